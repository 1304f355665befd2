/*
 * Adds no behaviour to ViewPager; with only the attribute-set constructor, it is inflated from XML
 * layouts.
 */
package com.lanriren.xlib.module.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The gallery module's ViewPager (its pages overlap through a negative page margin and a
 * scaling page transformer that the container sets).
 */
public class CustomViewpager extends ViewPager {

    public CustomViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
