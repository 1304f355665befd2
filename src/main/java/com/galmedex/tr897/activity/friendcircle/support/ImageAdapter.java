/*
 * Adapter that shows up to nine image URLs as fixed-size grid cells. The constructor sizes every
 * cell from the screen width, two spacing values and the image count: one image fills the row, two
 * share it, and three or more form square cells in three columns. Binding resizes the cell's image
 * view, loads the URL through Glide at that size, and on click opens the big-picture browser on
 * the same list and position.
 */
package com.galmedex.tr897.activity.friendcircle.support;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.bigpic.BrowseBigPicActivity;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.view.RoundImageView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImgViewHolder> {

    /**
     * At most nine entries: a new copy when the caller's list is longer, otherwise the caller's
     * own list reference.
     */
    private List<String> imgList;
    private Context mContext;
    /**
     * Size of the caller's list before truncation, so it can exceed nine; it only chooses the cell
     * layout.
     */
    private int imgSize;

    /**
     * Placeholder sizes; every constructor path overwrites both.
     */
    protected int itemWidth = 230;
    protected int itemHeight = 230;
    private boolean isSetDynamicColumn;


    public ImageAdapter(Context context, List<String> dataList) {
        // Default spacing: 20 for the side margins and 10 for the gaps between images.
        this(context, dataList, 20, 10);
    }


    public ImageAdapter(Context context, List<String> dataList, int labSpaceInt, int poSpaceInt) {
        this(context, dataList, labSpaceInt, poSpaceInt, true);
    }

    public ImageAdapter(Context context, List<String> dataList, int labSpaceInt, int poSpaceInt, boolean isSetDynamicColumn) {
        mContext = context;
        this.isSetDynamicColumn = isSetDynamicColumn;

        // Images past the ninth are dropped, so positions, item count and the browser list all
        // cover at most nine.
        if (dataList != null && dataList.size() > 9) {
            imgList = new ArrayList<>(dataList.subList(0, 9));
        } else {
            imgList = dataList;
        }
        imgSize = dataList != null ? dataList.size() : 0;

        int screenWidthInt = DisplayUtil.getsdisplay(mContext).widthPixels;
        // The width rate is truncated to an int before it is multiplied, then doubled to cover
        // both side margins.
        int labSpace = (int) DisplayUtil.getRateWid(context) * 2 * labSpaceInt;
        int poSpace = (int) DisplayUtil.getRateWid(context) * poSpaceInt;

        // Example with a 1080 px screen, rate 1, labSpace 40 and poSpace 10: one image gives a
        // 1040 x 582 cell, two give 505 x 282, and three or more give 333 x 333. A count of zero
        // also takes the three-column branch.
        if (isSetDynamicColumn) {
            if (imgSize == 1) {//一张图
                itemWidth = screenWidthInt - labSpace;
                itemHeight = (itemWidth * 56) / 100;
            } else if (imgSize == 2) {//二张图
                itemWidth = (screenWidthInt - labSpace - 3 * poSpace) / 2;
                itemHeight = (itemWidth * 56) / 100;
            } else {
                itemWidth = (screenWidthInt - labSpace - 4 * poSpace) / 3;
                itemHeight = itemWidth;
            }
        } else {
            itemWidth = (screenWidthInt - labSpace - 4 * poSpace) / 3;
            itemHeight = itemWidth;
        }
    }

    @NonNull
    @Override
    public ImgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_room_image_grid, parent, false);
        return new ImgViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ImgViewHolder holder, final int position) {

        // Decoding at the cell size with centerCrop fills the cell exactly.
        RequestOptions requestOptions = new RequestOptions()
                .override(itemWidth, itemHeight)
                .dontAnimate()
                .placeholder(R.mipmap.icon_placeholder)
                .centerCrop();

        // The cell is resized before the load starts so the image lands in a view of the final
        // size.
        setLayoutParams(holder.imgWb, itemWidth, itemHeight);

        GlideUtils.loadPic(mContext, imgList.get(position), holder.imgWb, requestOptions);

        holder.imgWb.setOnClickListener(new OnDelayClickListener(400) {
            @Override
            public void singleClick(View v) {
                Intent intent = new Intent(mContext, BrowseBigPicActivity.class);
                // Passes the truncated list, so the position below indexes the same entries the
                // grid shows.
                intent.putExtra("tpll", (Serializable) imgList);
                intent.putExtra("tpindex", position);
                mContext.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        if (imgList != null) {
            return imgList.size();
        } else {
            return 0;
        }
    }

    class ImgViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_wb)
        RoundImageView imgWb;

        ImgViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Only these three layout-param types are resized; a view with any other type keeps its size
     * unchanged.
     */
    private void setLayoutParams(View view, int width, int height) {
        if (view.getLayoutParams() instanceof AutoLinearLayout.LayoutParams) {
            AutoLinearLayout.LayoutParams vlp = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
            vlp.width = width;
            vlp.height = height;
            view.setLayoutParams(vlp);
        } else if (view.getLayoutParams() instanceof AutoRelativeLayout.LayoutParams) {
            AutoRelativeLayout.LayoutParams vlp = (AutoRelativeLayout.LayoutParams) view.getLayoutParams();
            vlp.width = width;
            vlp.height = height;
            view.setLayoutParams(vlp);
        } else if (view.getLayoutParams() instanceof AutoFrameLayout.LayoutParams) {
            AutoFrameLayout.LayoutParams vlp = (AutoFrameLayout.LayoutParams) view.getLayoutParams();
            vlp.width = width;
            vlp.height = height;
            view.setLayoutParams(vlp);
        }
    }

}
