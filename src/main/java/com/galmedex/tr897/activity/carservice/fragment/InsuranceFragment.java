/*
 * Supplies 保险公司 as the complaint object for the shared complaint form.
 */
package com.galmedex.tr897.activity.carservice.fragment;

/**
 * 保险维权: a complaint about a 保险公司.
 */
public class InsuranceFragment extends CarComplainFragment {
    @Override
    protected String complainObject() {
        return "保险公司";
    }
}
