/*
 * Supplies 4S店 as the complaint object for the shared complaint form.
 */
package com.galmedex.tr897.activity.carservice.fragment;

/**
 * 4S店维权: a complaint about a 4S店.
 */
public class FourStoreFragment extends CarComplainFragment {
    @Override
    protected String complainObject() {
        return "4S店";
    }
}
