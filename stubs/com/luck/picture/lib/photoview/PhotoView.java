// Stand-in for PictureSelector 2.x's PhotoView: the image view the app's big-picture pages show.
// Callers use only ImageView's own members; the library's pinch and double-tap zoom are not reproduced.
package com.luck.picture.lib.photoview;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    /**
     * Only a Context constructor here, unlike the library's PhotoView, which also takes an
     * AttributeSet, so a layout can't inflate this stub.
     */
    public PhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
