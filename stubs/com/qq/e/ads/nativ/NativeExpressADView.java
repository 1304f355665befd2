// Stand-in for a GDT template ad view. The loader here never delivers one; the type is what the
// app's listener is written against.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {

    public NativeExpressADView(Context context) {
        super(context);
    }
}
