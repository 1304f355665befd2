/*
 * Generic activity base that creates its presenter in onCreate and releases the presenter's view
 * reference in onDestroy.
 */
package com.galmedex.tr897.haimimall.basic;

import android.os.Bundle;

import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.haimimall.utils.ReflectUtils;

public abstract class BaseMVPActivity<P extends BasePresenter> extends BaseActivity {

    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter comes from ReflectUtils, called with this activity and type-argument index
        // 0, and only after super.onCreate has run.
        mPresenter = ReflectUtils.getParameterizeTypeInstance(BaseMVPActivity.this, 0);
        // The view is attached only when the concrete subclass implements basic.BaseView;
        // otherwise mView stays null.
        if (BaseMVPActivity.this instanceof BaseView) {
            mPresenter.setView(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
