/*
 * Declares the single start hook that every contract Presenter interface here extends.
 */
package com.galmedex.tr897.haimimall.base;

public interface BasePresenter {
    void start();
}
