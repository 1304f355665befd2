/*
 * Holds a view reference: setView attaches it and onDestroy clears it to null.
 */
package com.galmedex.tr897.haimimall.basic;

public abstract class BasePresenter<V> {
    protected V mView;

    public void setView(V mView) {
        this.mView = mView;
    }

    public void onDestroy(){
        this.mView=null;
    }
}
