/*
 * Adds one setter over ImageAdapter that overrides its inherited cell size. The context is kept
 * only to read the screen scale.
 */
package com.galmedex.tr897.activity.friendcircle.adapter;

import android.content.Context;

import com.galmedex.tr897.activity.friendcircle.support.ImageAdapter;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.List;

/**
 * Picture grid of a post or comment (at most nine, a tap opens the big-picture viewer); setWidth
 * gives square cells of a fixed design width instead of the width from the picture count.
 */
public class NewImgAdapter extends ImageAdapter {

    private final Context context;

    public NewImgAdapter(Context context, List<String> dataList) {
        super(context, dataList);
        this.context = context;
    }

    public void setWidth(int width) {
        // Design width times DisplayUtil.getRateWid, truncated to an int: 100 at rate 1.5 gives
        // 150, and the height copies it to make a square cell.
        itemWidth = (int) (width * DisplayUtil.getRateWid(context));
        itemHeight = itemWidth;
    }
}
