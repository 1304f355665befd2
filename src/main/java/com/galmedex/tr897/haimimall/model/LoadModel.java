/*
 * Base model interface whose load takes a raw OnLoadListener, so no result type is checked.
 */
package com.galmedex.tr897.haimimall.model;

import com.galmedex.tr897.haimimall.presenter.OnLoadListener;

/**
 * model接口
 */
public interface LoadModel {
    void load(OnLoadListener listener);
}
