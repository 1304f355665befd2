/*
 * ButterKnife binding for HaimiMallActivity that looks up the required BottomBar into
 * target.bottomBar and throws if the layout lacks it. unbind nulls that field and the target, and
 * a second unbind throws IllegalStateException.
 */
package com.galmedex.tr897.haimimall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.widget.BottomBar;

public class HaimiMallActivity_ViewBinding<T extends HaimiMallActivity> implements Unbinder{
    protected T target;

    public HaimiMallActivity_ViewBinding(final T target,View source){
        this.target=target;

        target.bottomBar=Utils.findRequiredViewAsType(source,R.id.bottomBar,"field 'bottomBar'",BottomBar.class);
    }

    @Override
    public void unbind(){
        T target=this.target;
        if (target==null) throw new IllegalStateException("Bindings already cleared.");
        target.bottomBar=null;

        this.target=null;
    }
}
