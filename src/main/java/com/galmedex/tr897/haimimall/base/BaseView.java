/*
 * Declares the initView hook that every contract View interface here extends.
 */
package com.galmedex.tr897.haimimall.base;

public interface BaseView {
    void initView();
}
