/*
 * An empty subclass of BaseFragment that adds no behaviour of its own.
 */
package com.galmedex.tr897.activity.main;

import com.lanriren.xlib.module.fragment.BaseFragment;

public class MapFoodFragment extends BaseFragment {
}
