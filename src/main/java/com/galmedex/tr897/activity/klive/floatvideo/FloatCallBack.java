/*
 * Operations a floating video window exposes to FloatController: state query, refresh, show and
 * hide.
 */
package com.galmedex.tr897.activity.klive.floatvideo;

public interface FloatCallBack {

    int getFloatVideoState();

    void refershVideo(String url, int position);

    void show();

    void hide(boolean fullClean);
}
