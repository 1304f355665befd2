// Stand-in for GSYVideoPlayer's GSYRenderView: the TextureView a player view shows the picture in.
// The stand-in kernel draws nothing into it.
package com.shuyu.gsyvideoplayer.render;

import android.content.Context;
import android.view.TextureView;
import android.view.ViewGroup;

public class GSYRenderView {
    private TextureView showView;

    /**
     * The TextureView always fills the container here; the library sizes it from the video size
     * and GSYVideoType's show type.
     */
    public void addView(Context context, ViewGroup container, TextureView.SurfaceTextureListener listener) {
        showView = new TextureView(context);
        showView.setSurfaceTextureListener(listener);
        container.addView(showView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** A TextureView needs nothing on resume (a GL view would restart its rendering). */
    public void onResume() {
    }

    public void requestLayout() {
        if (showView != null) {
            showView.requestLayout();
        }
    }
}
