/*
 * Backs a ListView with article-list rows, choosing one of nine row layouts for each item from its
 * cell-style string. Callers fill it with setData or addData. getItemViewType turns the cell style
 * into an enum ordinal, and getView uses that number three times: to inflate a layout, to fetch a
 * recycled holder, and to pick the bind method. Each init method looks up a layout's child views
 * once and stores them as the row's tag. Each bind method copies title, time, source, cover images
 * and counts from the data bean into those views. Image loading goes through loadPic, and source
 * text goes through setShowCreateUser.
 */
package com.lanriren.xlib.module.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanriren.xlib.R;
import com.lanriren.xlib.module.bean.ModuleListBean;
import com.lanriren.xlib.utils.GlideRoundTransform;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.ScreenUtils;
import com.lanriren.xlib.utils.Utils;
import com.lanriren.xlib.view.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯列表界面
 */
public class ModuleMultiAdapter extends BaseAdapter {

    /**
     * Created once in the constructor and only cleared or appended to afterwards, so getCount,
     * getItem and getView all read this same list.
     */
    private List<ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX> list;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Date pattern handed to Utils.getSimpleDate whenever a row's createTime parses as a number of
     * type long.
     */
    private String createTimeParent = "MM-dd HH:mm";

    /**
     * Caches one LayoutInflater from the given context, and keeps the context for building views
     * in code (the three-image row and its dividers) and for Glide loads.
     */
    public ModuleMultiAdapter(Context context) {
        this.mContext = context;
        list = new ArrayList<ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the whole contents. addAll copies the elements into the adapter's own ArrayList, so
     * later changes to the caller's list do not show until the next setData or addData.
     */
    public void setData(List<ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX> data) {
        if (null == list) return;
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current items, for paging. notifyDataSetChanged makes the ListView ask for
     * count and views again.
     */
    public void addData(List<ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX> data) {
        if (null == list) return;
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The returned number must stay inside [0, getViewTypeCount()), because ListView recycles rows
     * per type. It must also match the literal cases 0 to 8 in getView, which follow the
     * declaration order of CELL_STYLE_TYPE.
     */
    @Override
    public int getItemViewType(int position) {
        // A switch on a String needs a non-null value; a null cell style throws
        // NullPointerException here.
        String cellStyle = list.get(position).getCellStyle();
        int type = -1;
        switch (cellStyle) {
            // 左文章右单图
            case CELL_STYLE.SINGLE_IMG_LEFT:
                type = CELL_STYLE_TYPE.SINGLE_IMG_LEFT.ordinal();
                break;
            // 左单图右文章
            case CELL_STYLE.SINGLE_IMG_RIGHT:
                type = CELL_STYLE_TYPE.SINGLE_IMG_RIGHT.ordinal();
                break;
            // 上文章下三图
            case CELL_STYLE.TRIBLE_IMGS_BOTTOM:
                type = CELL_STYLE_TYPE.TRIBLE_IMGS_BOTTOM.ordinal();
                break;
            // 大图文章
            case CELL_STYLE.SINGLE_IMG_BG:
                type = CELL_STYLE_TYPE.SINGLE_IMG_BG.ordinal();
                break;
            // 上单图下文章
            case CELL_STYLE.SINGLE_IMG_TOP:
                type = CELL_STYLE_TYPE.SINGLE_IMG_TOP.ordinal();
                break;
            // 大图视频
            case CELL_STYLE.ITEM_BIG_IMG_VIDEO:
                type = CELL_STYLE_TYPE.ITEM_BIG_IMG_VIDEO.ordinal();
                break;
            // 大图音频
            case CELL_STYLE.ITEM_LEFT_VOICE:
                type = CELL_STYLE_TYPE.ITEM_LEFT_VOICE.ordinal();
                break;
            // 多图文章
            case CELL_STYLE.ITEM_BIGRAPH:
                type = CELL_STYLE_TYPE.ITEM_BIGRAPH.ordinal();
                break;
            // 广告
            case CELL_STYLE.ITEM_ADVERTISE:
                type = CELL_STYLE_TYPE.ITEM_ADVERTISE.ordinal();
                break;
            // BaseAdapter returns 0 here, so an unrecognised style such as "300" is treated as
            // type 0 and uses the item_home_list_view1 layout and its binder.
            default:
                type = super.getItemViewType(position);
                break;
        }
        return type;
    }

    /**
     * CELL_STYLE_TYPE has nine constants, so this returns 9 and the ordinals 0 to 8 from
     * getItemViewType are all valid.
     */
    @Override
    public int getViewTypeCount() {
        return CELL_STYLE_TYPE.values().length;
    }

    @Override
    public int getCount() {
        // The list is never set to null after construction, so this is list.size() in practice; an
        // empty list gives 0 rows.
        return null == list ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * The position doubles as the id, so ids move when items are inserted before a row.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Resolves the type, gets a view and holder for it, either new or recycled, then binds the
     * item. Only one of the nine holder variables is non-null after the first two switches, and
     * the third switch passes exactly that one on.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        View view = convertView;
        //视图
        VH_SIL vh_sil = null;
        VH_SIR vh_sir = null;
        VH_TISB vh_tisb = null;
        VH_SIB vh_sib = null;
        VH_SIT vh_sit = null;
        VideoHolder videoHolder = null;
        VoiceHolder voiceHolder = null;
        BigraphHolder bigraphHolder = null;
        AdvertiseHolder advertiseHolder = null;
        // A null convertView means ListView has no recycled row of this type, so a layout is
        // inflated and its init method finds the child views and stores the holder as the tag.
        if (view == null) {
            switch (type) {
                // 左单图右文章
                case 0:
                    vh_sil = new VH_SIL();
                    // Inflating with a null root drops the layout_* attributes of the XML root;
                    // the ListView gives the row default list layout params instead.
                    view = inflater.inflate(R.layout.item_home_list_view1, null);
                    initVhSil(view, vh_sil);
                    break;
                // 左文章右单图
                case 1:
                    vh_sir = new VH_SIR();
                    view = inflater.inflate(R.layout.item_home_list_view2, null);
                    initVhSir(view, vh_sir);
                    break;
                // 上文章下三图
                case 2:
                    vh_tisb = new VH_TISB();
                    view = inflater.inflate(R.layout.item_home_list_view3, null);
                    initVhTisb(view, vh_tisb);
                    break;
                // 大图文章
                case 3:
                    vh_sib = new VH_SIB();
                    view = inflater.inflate(R.layout.item_home_list_view4, null);
                    initVhSib(view, vh_sib);
                    break;
                // 上单图下文章
                case 4:
                    vh_sit = new VH_SIT();
                    view = inflater.inflate(R.layout.item_home_list_view5, null);
                    initVhSit(view, vh_sit);
                    break;
                // 视频
                case 5:
                    videoHolder = new VideoHolder();

                    view = inflater.inflate(R.layout.item_news_video, null);
                    initViewVideo(view, videoHolder);
                    break;
                // 音频
                case 6:
                    voiceHolder = new VoiceHolder();

                    view = inflater.inflate(R.layout.item_news_voice, null);
                    initViewVoice(view, voiceHolder);
                    break;
                // 多图文章
                case 7:
                    bigraphHolder = new BigraphHolder();

                    view = inflater.inflate(R.layout.item_news_bigraph, null);
                    initBigraphView(view, bigraphHolder);
                    break;
                // 广告
                case 8:
                    advertiseHolder = new AdvertiseHolder();
                    view = inflater.inflate(R.layout.item_news_advertise, null);
                    initAdvertise(view, advertiseHolder);
                    break;
                // An out-of-range type inflates nothing, so view stays whatever convertView was,
                // here null.
                default:
                    break;
            }
        } else {
            // ListView only passes back a convertView created for the same view type, so the tag
            // here holds the holder class that the matching init method stored. A type mapping
            // that changes between calls would make these casts fail.
            switch (type) {
                case 0:
                    vh_sil = (VH_SIL) view.getTag();
                    break;
                case 1:
                    vh_sir = (VH_SIR) view.getTag();
                    break;
                case 2:
                    vh_tisb = (VH_TISB) view.getTag();
                    break;
                case 3:
                    vh_sib = (VH_SIB) view.getTag();
                    break;
                case 4:
                    vh_sit = (VH_SIT) view.getTag();
                    break;
                case 5:
                    videoHolder = (VideoHolder) view.getTag();
                    break;
                case 6:
                    voiceHolder = (VoiceHolder) view.getTag();
                    break;
                case 7:
                    bigraphHolder = (BigraphHolder) view.getTag();
                    break;
                case 8:
                    advertiseHolder = (AdvertiseHolder) view.getTag();
                    break;
                default:
                    break;
            }
        }

        // Binding runs for both fresh and recycled rows, so each bind method must set, or hide,
        // every view it touches, or the row shows values from an earlier item.
        ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX data = list.get(position);
        switch (type) {
            case 0:
                inflaterDataSil(data, vh_sil, position);
                break;
            case 1:
                inflaterDataSir(data, vh_sir, position);
                break;
            case 2:
                inflaterDataTisb(data, vh_tisb, position);
                break;
            case 3:
                inflaterDataSib(data, vh_sib, position);
                break;
            case 4:
                inflaterDataSit(data, vh_sit, position);
                break;
            case 5:
                initDataVideo(data, videoHolder);
                break;
            case 6:
                initDataVoice(data, voiceHolder);
                break;
            case 7:
                initDataBigraph(data, bigraphHolder);
                break;
            case 8:
                initAdvertiseData(data, advertiseHolder);
                break;
            default:
                break;
        }
        // For a type with no case this is convertView unchanged, null when nothing was recycled.
        return view;
    }

    //////////////////////左单图右文章//////////////////////////
    private void initVhSil(View view, VH_SIL vh_sil) {
        // These lookups run only once per inflated row; after that getView reads the views from
        // the VH_SIL tag.
        vh_sil.imageView = (RoundImageView) view.findViewById(R.id.imv_itemHomeList1);
        vh_sil.ivPicTag = (ImageView) view.findViewById(R.id.iv_pic_tag);
        vh_sil.tvCommentCount = (TextView) view.findViewById(R.id.tv_itemHomeList1_comment);
        vh_sil.tv_source = (TextView) view.findViewById(R.id.tv_source);
        vh_sil.tvReadCount = (TextView) view.findViewById(R.id.tv_itemHomeList1_read);
        vh_sil.tvTitle = (TextView) view.findViewById(R.id.tv_itemHomeList1_title);
        vh_sil.tvCreatTime = (TextView) view.findViewById(R.id.tv_itemHomeList1_creattime);
        // FIT_XY stretches the cover to the view's bounds without keeping its aspect ratio.
        vh_sil.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The tag is what the recycle branch of getView casts back to VH_SIL.
        view.setTag(vh_sil);
    }


    /**
     * Fills a type-0 row. Order of steps: title, media badge, time, source, first cover image,
     * then read and comment counts defaulting to "0".
     */
    private void inflaterDataSil(ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX data, VH_SIL vh_sil, int position) {
        vh_sil.tvTitle.setText(data.getTitle());
        // Per the existing note, "1" marks video and "2" voice, and each gets a small badge
        // drawable. Any other value hides the badge so a recycled row does not keep one. A null
        // value throws from the String switch.
        String type = data.getValueInfoType();
//        1视频，2语音
        switch (type) {
            case "1":
                vh_sil.ivPicTag.setVisibility(View.VISIBLE);
                vh_sil.ivPicTag.setImageResource(R.drawable.ic_video_list);
                break;
            case "2":
                vh_sil.ivPicTag.setImageResource(R.drawable.ic_voice_list);
                vh_sil.ivPicTag.setVisibility(View.VISIBLE);
                break;
            default:
                vh_sil.ivPicTag.setVisibility(View.GONE);
                break;
        }
        // An empty or null createTime hides the time view; otherwise it is made visible again,
        // since a recycled row may have hidden it.
        String sCreateTime = data.getCreateTime();
        if (!TextUtils.isEmpty(sCreateTime)) {
            vh_sil.tvCreatTime.setVisibility(View.VISIBLE);
            try {
                // A numeric string such as "1500000000000" is read as a long and formatted with
                // createTimeParent; a non-numeric one such as "abc" throws NumberFormatException
                // here.
                long ltime = Long.valueOf(sCreateTime);
                vh_sil.tvCreatTime.setText(Utils.getSimpleDate(ltime, createTimeParent));
            } catch (Exception e) {
                // A createTime that is not a number is shown exactly as received.
                vh_sil.tvCreatTime.setText(sCreateTime);
            }
        } else {
            vh_sil.tvCreatTime.setVisibility(View.GONE);
        }
        // Shows "来源：" plus the creator name, or hides the source view when there is no name.
        setShowCreateUser(data, vh_sil.tv_source);
        String coverImg = data.getCoverImg();

        if (!TextUtils.isEmpty(coverImg)) {
            // coverImg holds image addresses separated by ';'. For "a.jpg;b.jpg" the split gives
            // ["a.jpg", "b.jpg"], and only "a.jpg" is shown in this single-image row.
            String[] split = coverImg.split(";");
            if (split.length > 0) {
                loadPic(vh_sil.imageView, split[0]);
            } else {
                // split drops trailing empty strings, so a value made only of separators, such as
                // ";;", gives a zero-length array and lands here.
                loadPic(vh_sil.imageView, "");
            }
        } else {
            loadPic(vh_sil.imageView, "");
        }
        // Null or empty counts show "0"; other values are shown as given, without parsing.
        String readNum = TextUtils.isEmpty(data.getReadNum()) ? "0" : data.getReadNum();
        vh_sil.tvReadCount.setText(readNum);
        String commentNum = TextUtils.isEmpty(data.getCommentCount()) ? "0" : data.getCommentCount();
        vh_sil.tvCommentCount.setText(commentNum);
    }
    /////////////////////左文章右单图/////////////////////////////

    private void initVhSir(View view, VH_SIR vh_sir) {
        // Same lookup as initVhSil but with the item_home_list_view2 ids and a plain ImageView, so
        // loadPic applies its rounding transform to this cover.
        vh_sir.imageView = (ImageView) view.findViewById(R.id.imv_itemHomeList2);
        vh_sir.ivPicTag = (ImageView) view.findViewById(R.id.iv_pic_tag);
        vh_sir.tvCommentCount = (TextView) view.findViewById(R.id.tv_itemHomeList2_comment);
        vh_sir.tv_source = (TextView) view.findViewById(R.id.tv_source);
        vh_sir.tvReadCount = (TextView) view.findViewById(R.id.tv_itemHomeList2_read);
        vh_sir.tvTitle = (TextView) view.findViewById(R.id.tv_itemHomeList2_title);
        vh_sir.tvCreatTime = (TextView) view.findViewById(R.id.tv_itemHomeList2_creattime);
        vh_sir.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setTag(vh_sir);
    }

    /**
     * Binds a type-1 row with the same steps as inflaterDataSil: badge from valueInfoType, time,
     * source, first cover image and counts.
     */
    private void inflaterDataSir(ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX data, VH_SIR vh_sir, int position) {
        vh_sir.tvTitle.setText(data.getTitle());
        String sCreateTime = data.getCreateTime();
        String type = data.getValueInfoType();
//        1视频，2语音
        switch (type) {
            case "1":
                vh_sir.ivPicTag.setVisibility(View.VISIBLE);
                vh_sir.ivPicTag.setImageResource(R.drawable.ic_video_list);
                break;
            case "2":
                vh_sir.ivPicTag.setImageResource(R.drawable.ic_voice_list);
                vh_sir.ivPicTag.setVisibility(View.VISIBLE);
                break;
            default:
                vh_sir.ivPicTag.setVisibility(View.GONE);
                break;
        }
        // Same time rule as the other rows: hidden when empty, formatted when numeric, raw text
        // otherwise.
        if (!TextUtils.isEmpty(sCreateTime)) {
            vh_sir.tvCreatTime.setVisibility(View.VISIBLE);
            try {
                long ltime = Long.valueOf(sCreateTime);
                vh_sir.tvCreatTime.setText(Utils.getSimpleDate(ltime, createTimeParent));
            } catch (Exception e) {
                vh_sir.tvCreatTime.setText(sCreateTime);
            }
        } else {
            vh_sir.tvCreatTime.setVisibility(View.GONE);
        }
        setShowCreateUser(data, vh_sir.tv_source);
        String coverImg = data.getCoverImg();

        if (!TextUtils.isEmpty(coverImg)) {
            // Only split[0] is used; with ";b.jpg" that is the empty string, which is passed on to
            // loadPic as is.
            String[] split = coverImg.split(";");
            if (split.length > 0) {
                loadPic(vh_sir.imageView, split[0]);
            } else {
                loadPic(vh_sir.imageView, "");
            }
        } else {
            loadPic(vh_sir.imageView, "");
        }
        String readNum = TextUtils.isEmpty(data.getReadNum()) ? "0" : data.getReadNum();
        vh_sir.tvReadCount.setText(readNum);
        String commentNum = TextUtils.isEmpty(data.getCommentCount()) ? "0" : data.getCommentCount();
        vh_sir.tvCommentCount.setText(commentNum);
    }
    //////////////////////上文章下三图-左右略间距//////////////////////////

    private void initVhTisb(View view, VH_TISB vh_tisb) {
        // This layout has no fixed image views; linImv is the container that inflaterDataTisb
        // refills with three ImageViews on every bind.
        vh_tisb.linImv = (LinearLayout) view.findViewById(R.id.lin_itemHomeList3_imv);
        vh_tisb.tvCommentCount = (TextView) view.findViewById(R.id.tv_itemHomeList3_comment);
        vh_tisb.tv_source = (TextView) view.findViewById(R.id.tv_source);
        vh_tisb.tvReadCount = (TextView) view.findViewById(R.id.tv_itemHomeList3_read);
        vh_tisb.tvTitle = (TextView) view.findViewById(R.id.tv_itemHomeList3_title);
        vh_tisb.tvCreatTime = (TextView) view.findViewById(R.id.tv_itemHomeList3_creattime);
        view.setTag(vh_tisb);
    }

    /**
     * Binds a type-2 row: title, time and source, then three equal-size images built in code, then
     * the counts. This row never shows the media badge.
     */
    private void inflaterDataTisb(ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX data, VH_TISB vh_tisb, int position) {
        vh_tisb.tvTitle.setText(data.getTitle());
        String sCreateTime = data.getCreateTime();
        if (!TextUtils.isEmpty(sCreateTime)) {
            vh_tisb.tvCreatTime.setVisibility(View.VISIBLE);
            try {
                long ltime = Long.valueOf(sCreateTime);
                vh_tisb.tvCreatTime.setText(Utils.getSimpleDate(ltime, createTimeParent));
            } catch (Exception e) {
                vh_tisb.tvCreatTime.setText(sCreateTime);
            }
        } else {
            vh_tisb.tvCreatTime.setVisibility(View.GONE);
        }
        setShowCreateUser(data, vh_tisb.tv_source);
        // A recycled row still holds the previous item's images and dividers, so the container is
        // emptied before five new children are added.
        vh_tisb.linImv.removeAllViews();
        ImageView imageView;
        String coverImg = data.getCoverImg();
        if (!TextUtils.isEmpty(coverImg)) {
            String[] split = coverImg.split(";");
            // Each image gets a third of the screen width left after the margins and dividers,
            // computed again on every bind.
            int imageWidth = calculateImageWidth(mContext);
            // Fixed 224:150 aspect ratio. A width of 334 gives 334 * 150 / 224 = 223 after integer
            // division.
            int imageHeight = imageWidth * 150 / 224;
            // One LayoutParams object is shared by all three ImageViews, so all three get the same
            // size.
            AutoLinearLayout.LayoutParams layoutParams =
                    new AutoLinearLayout.LayoutParams(
                            imageWidth, imageHeight);
            // Always adds three images, with a divider after the first and second, giving the
            // child order image, divider, image, divider, image.
            for (int i = 0; i < 3; i++) {
                imageView = new ImageView(mContext);
                imageView.setLayoutParams(layoutParams);
                // Addresses missing from coverImg load an empty string. "a;b" gives images a, b
                // and an empty third.
                if (i < split.length) {
                    loadPic(imageView, split[i]);
                } else {
                    loadPic(imageView, "");
                }
                vh_tisb.linImv.addView(imageView);
                // Dividers only go between images, so there is no spacer before the first or after
                // the last.
                if (i == 0 || i == 1) {
                    View divider = getDivider(mContext);
                    vh_tisb.linImv.addView(divider);
                }
            }
        } else {
            // With no coverImg, three empty images with the same size and spacing still keep the
            // row height constant.
            int imageWidth = calculateImageWidth(mContext);
            int imageHeight = imageWidth * 150 / 224;
            AutoLinearLayout.LayoutParams layoutParams =
                    new AutoLinearLayout.LayoutParams(
                            imageWidth, imageHeight);
            for (int i = 0; i < 3; i++) {
                imageView = new ImageView(mContext);
                imageView.setLayoutParams(layoutParams);
                // CENTER_CROP is set only in this branch; the images built in the branch above
                // keep the ImageView default scale type.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                loadPic(imageView, "");
                vh_tisb.linImv.addView(imageView);
                if (i == 0 || i == 1) {
                    View divider = getDivider(mContext);
                    vh_tisb.linImv.addView(divider);
                }
            }
        }
        String readNum = TextUtils.isEmpty(data.getReadNum()) ? "0" : data.getReadNum();
        vh_tisb.tvReadCount.setText(readNum);
        String commentNum = TextUtils.isEmpty(data.getCommentCount()) ? "0" : data.getCommentCount();
        vh_tisb.tvCommentCount.setText(commentNum);
    }

    /**
     * Width = (screen width − 2 × 28 × rate − 2 × 10 × rate) / 3, with rate truncated to an int.
     * For a 1080-pixel screen and rate 1: (1080 − 56 − 20) / 3 = 334.
     */
    private int calculateImageWidth(Context context) {
        // The cast truncates, so a rate of 1.5 becomes 1, and every term below scales by that
        // integer.
        int padding = (int) DisplayUtil.getRateWid(context);
        // The 2 × 10 term matches the two dividers from getDivider, which are also (int) rate × 10
        // wide.
        int itemImageWidth = (DisplayUtil.getsdisplay(context).widthPixels
                - padding * 28 * 2 -
                padding * 10 * 2
        ) / 3;
        // If the scaled result is zero or negative, for example on a very narrow or not yet
        // measured display, the width is recomputed from ScreenUtils with unscaled 28 and 10.
        if (itemImageWidth <= 0) {
            itemImageWidth = (ScreenUtils.getScreenWidth(context) - 28 * 2 -
                    10 * 2) / 3;
        }
        return itemImageWidth;
    }

    private View getDivider(Context context) {
        // The cast applies before the multiply, so a rate of 1.5 gives 1 × 10 = 10 pixels, not 15.
        int width = (int) DisplayUtil.getRateWid(context) * 10;
        View view = new View(context);
        // Fixed-width spacer that fills the container's height and draws nothing.
        view.setLayoutParams(new ViewGroup.LayoutParams(width,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
    //////////////////////大图文章//////////////////////////

    private void initVhSib(View view, VH_SIB vh_sib) {
        // Finds the views of the item_home_list_view4 layout. This holder has no tv_source, so no
        // source line is shown for this row type.
        vh_sib.imageView = (ImageView) view.findViewById(R.id.imv_itemHomeList4);
        vh_sib.tvCommentCount = (TextView) view.findViewById(R.id.tv_itemHomeList4_comment);
        vh_sib.tvReadCount = (TextView) view.findViewById(R.id.tv_itemHomeList4_read);
        vh_sib.tvTitle = (TextView) view.findViewById(R.id.tv_itemHomeList4_title);
        vh_sib.tvCreatTime = (TextView) view.findViewById(R.id.tv_itemHomeList4_creattime);
        vh_sib.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setTag(vh_sib);
    }

    /**
     * Binds a type-3 row: title, time, first cover image and counts, with no badge and no source
     * name.
     */
    private void inflaterDataSib(ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX data, VH_SIB vh_sib, int position) {
        vh_sib.tvTitle.setText(data.getTitle());
        String sCreateTime = data.getCreateTime();
        if (!TextUtils.isEmpty(sCreateTime)) {
            vh_sib.tvCreatTime.setVisibility(View.VISIBLE);
            try {
                long ltime = Long.valueOf(sCreateTime);
                vh_sib.tvCreatTime.setText(Utils.getSimpleDate(ltime, createTimeParent));
            } catch (Exception e) {
                vh_sib.tvCreatTime.setText(sCreateTime);
            }
        } else {
            vh_sib.tvCreatTime.setVisibility(View.GONE);
        }
        // As in the other single-image rows, only the first ';'-separated address is loaded; an
        // empty or all-separator value loads "".
        String coverImg = data.getCoverImg();
        if (!TextUtils.isEmpty(coverImg)) {
            String[] split = coverImg.split(";");
            if (split.length > 0) {
                loadPic(vh_sib.imageView, split[0]);
            } else {
                loadPic(vh_sib.imageView, "");
            }
        } else {
            loadPic(vh_sib.imageView, "");
        }
        String readNum = TextUtils.isEmpty(data.getReadNum()) ? "0" : data.getReadNum();
        vh_sib.tvReadCount.setText(readNum);
        String commentNum = TextUtils.isEmpty(data.getCommentCount()) ? "0" : data.getCommentCount();
        vh_sib.tvCommentCount.setText(commentNum);
    }
    //////////////////////上单图下文章//////////////////////////

    private void initVhSit(View view, VH_SIT vh_sit) {
        // Finds the views of the item_home_list_view5 layout. No scale type is set, so the cover
        // keeps whatever the layout declares.
        vh_sit.imageView = (ImageView) view.findViewById(R.id.imv_itemHomeList5);
        vh_sit.tvCommentCount = (TextView) view.findViewById(R.id.tv_itemHomeList5_comment);
        vh_sit.tv_source = (TextView) view.findViewById(R.id.tv_source);
        vh_sit.tvReadCount = (TextView) view.findViewById(R.id.tv_itemHomeList5_read);
        vh_sit.tvTitle = (TextView) view.findViewById(R.id.tv_itemHomeList5_title);
        vh_sit.tvCreatTime = (TextView) view.findViewById(R.id.tv_itemHomeList5_creattime);
        view.setTag(vh_sit);
    }

    private void initAdvertise(View view, AdvertiseHolder vh_ad) {

        // The ad layout has a RoundImageView, so loadPic loads it without the extra rounding
        // transform.
        vh_ad.iv_ad = (RoundImageView) view.findViewById(R.id.iv_ad);

        vh_ad.tv_advertise = (TextView) view.findViewById(R.id.tv_advertise);

        vh_ad.tv_info = (TextView) view.findViewById(R.id.tv_info);
        view.setTag(vh_ad);
    }

    /**
     * Binds a type-4 row: title, time, source, first cover image and counts, with no media badge.
     */
    private void inflaterDataSit(ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX data, VH_SIT vh_sit, int position) {
        vh_sit.tvTitle.setText(data.getTitle());
        String sCreateTime = data.getCreateTime();
        if (!TextUtils.isEmpty(sCreateTime)) {
            vh_sit.tvCreatTime.setVisibility(View.VISIBLE);
            try {
                long ltime = Long.valueOf(sCreateTime);
                vh_sit.tvCreatTime.setText(Utils.getSimpleDate(ltime, createTimeParent));
            } catch (Exception e) {
                vh_sit.tvCreatTime.setText(sCreateTime);
            }
        } else {
            vh_sit.tvCreatTime.setVisibility(View.GONE);
        }
        setShowCreateUser(data, vh_sit.tv_source);
        String coverImg = data.getCoverImg();
        if (!TextUtils.isEmpty(coverImg)) {
            String[] split = coverImg.split(";");
            if (split.length > 0) {
                loadPic(vh_sit.imageView, split[0]);
            } else {
                loadPic(vh_sit.imageView, "");
            }
        } else {
            loadPic(vh_sit.imageView, "");
        }
        String readNum = TextUtils.isEmpty(data.getReadNum()) ? "0" : data.getReadNum();
        vh_sit.tvReadCount.setText(readNum);
        String commentNum = TextUtils.isEmpty(data.getCommentCount()) ? "0" : data.getCommentCount();
        vh_sit.tvCommentCount.setText(commentNum);
    }


    //////////////////////上图下文章上下三图//////////////////////////

    private void initVhSibtt(View view, VH_SIBTT vh_sibtt) {
        // Finds the views of the item_home_list_view6 layout and tags the row with a VH_SIBTT,
        // like the other init methods.
        vh_sibtt.imageView = (ImageView) view.findViewById(R.id.imv_itemHomeList6);
        vh_sibtt.tvCommentCount = (TextView) view.findViewById(R.id.tv_itemHomeList6_comment);
        vh_sibtt.tvReadCount = (TextView) view.findViewById(R.id.tv_itemHomeList6_read);
        vh_sibtt.tvTitle = (TextView) view.findViewById(R.id.tv_itemHomeList6_title);
        vh_sibtt.tvCreatTime = (TextView) view.findViewById(R.id.tv_itemHomeList6_creattime);
        vh_sibtt.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setTag(vh_sibtt);
    }

    /**
     * Binds a VH_SIBTT holder: title, time, first cover image and counts, with no source name.
     */
    private void inflaterDataSibtt(ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX data, VH_SIBTT vh_sibtt, int position) {
        vh_sibtt.tvTitle.setText(data.getTitle());
        String sCreateTime = data.getCreateTime();
        if (!TextUtils.isEmpty(sCreateTime)) {
            vh_sibtt.tvCreatTime.setVisibility(View.VISIBLE);
            try {
                long ltime = Long.valueOf(sCreateTime);
                vh_sibtt.tvCreatTime.setText(Utils.getSimpleDate(ltime, createTimeParent));
            } catch (Exception e) {
                vh_sibtt.tvCreatTime.setText(sCreateTime);
            }
        } else {
            vh_sibtt.tvCreatTime.setVisibility(View.GONE);
        }
        String coverImg = data.getCoverImg();
        if (!TextUtils.isEmpty(coverImg)) {
            String[] split = coverImg.split(";");
            if (split.length > 0) {
                loadPic(vh_sibtt.imageView, split[0]);
            } else {
                loadPic(vh_sibtt.imageView, "");
            }
        } else {
            loadPic(vh_sibtt.imageView, "");
        }
        String readNum = TextUtils.isEmpty(data.getReadNum()) ? "0" : data.getReadNum();
        vh_sibtt.tvReadCount.setText(readNum);
        String commentNum = TextUtils.isEmpty(data.getCommentCount()) ? "0" : data.getCommentCount();
        vh_sibtt.tvCommentCount.setText(commentNum);
    }

    //////////////////////大图视频//////////////////////////

    private void initViewVideo(View view, VideoHolder videoHolder) {
        // Binds the item_news_video layout; its cover is a RoundImageView.
        videoHolder.ivVideoBg = (RoundImageView) view.findViewById(R.id.iv_video_bg);
        videoHolder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
        videoHolder.tv_source = (TextView) view.findViewById(R.id.tv_source);
        videoHolder.ll_info = (LinearLayout) view.findViewById(R.id.ll_info);
        videoHolder.tvTime = (TextView) view.findViewById(R.id.tv_time);
        videoHolder.tvBrowseNum = (TextView) view.findViewById(R.id.tv_browse_num);
        videoHolder.tvCommentNum = (TextView) view.findViewById(R.id.tv_comment_num);

        view.setTag(videoHolder);
    }

    /**
     * Binds a type-5 row. Time and source follow the shared rules, and ll_info is always hidden.
     */
    private void initDataVideo(ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX bean, VideoHolder holder) {
        holder.tvTitle.setText(bean.getTitle());

        String sCreateTime = bean.getCreateTime();
        if (!TextUtils.isEmpty(sCreateTime)) {
            holder.tvTime.setVisibility(View.VISIBLE);
            try {
                long ltime = Long.valueOf(sCreateTime);
                holder.tvTime.setText(Utils.getSimpleDate(ltime, createTimeParent));
            } catch (Exception e) {
                holder.tvTime.setText(sCreateTime);
            }
        } else {
            holder.tvTime.setVisibility(View.GONE);
        }
        // Hidden for every item, so tvBrowseNum and tvCommentNum are filled but not shown, if they
        // sit inside ll_info in the layout.
        holder.ll_info.setVisibility(View.GONE);
        setShowCreateUser(bean, holder.tv_source);
        String coverImg = bean.getCoverImg();

        if (!TextUtils.isEmpty(coverImg)) {
            // The whole coverImg string goes to loadPic without splitting on ';', and no load is
            // made when it is empty.
            loadPic(holder.ivVideoBg, coverImg);
        }

        String readNum = TextUtils.isEmpty(bean.getReadNum()) ? "0" : bean.getReadNum();
        holder.tvBrowseNum.setText(readNum);
        String commentNum = TextUtils.isEmpty(bean.getCommentCount()) ? "0" : bean.getCommentCount();
        holder.tvCommentNum.setText(commentNum);
    }

    //////////////////////大图音频//////////////////////////

    private void initViewVoice(View view, VoiceHolder holder) {
        // Binds the item_news_voice layout; its cover is a plain ImageView, so loadPic adds the
        // rounding transform.
        holder.ivVoiceBg = (ImageView) view.findViewById(R.id.iv_voice_bg);
        holder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
        holder.tv_source = (TextView) view.findViewById(R.id.tv_source);
        holder.ll_info = (LinearLayout) view.findViewById(R.id.ll_info);
        holder.tvTime = (TextView) view.findViewById(R.id.tv_time);
        holder.tvBrowseNum = (TextView) view.findViewById(R.id.tv_browse_num);
        holder.tvCommentNum = (TextView) view.findViewById(R.id.tv_comment_num);

        view.setTag(holder);
    }

    /**
     * Binds a type-6 row exactly as initDataVideo does, with ivVoiceBg as the cover.
     */
    private void initDataVoice(ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX bean, VoiceHolder holder) {
        holder.tvTitle.setText(bean.getTitle());

        String sCreateTime = bean.getCreateTime();
        if (!TextUtils.isEmpty(sCreateTime)) {
            holder.tvTime.setVisibility(View.VISIBLE);
            try {
                long ltime = Long.valueOf(sCreateTime);
                holder.tvTime.setText(Utils.getSimpleDate(ltime, createTimeParent));
            } catch (Exception e) {
                holder.tvTime.setText(sCreateTime);
            }
        } else {
            holder.tvTime.setVisibility(View.GONE);
        }
        holder.ll_info.setVisibility(View.GONE);
        setShowCreateUser(bean, holder.tv_source);
        String coverImg = bean.getCoverImg();
        if (!TextUtils.isEmpty(coverImg)) {
            // As for video, the unsplit coverImg is loaded only when it is non-empty.
            loadPic(holder.ivVoiceBg, coverImg);
        }

        String readNum = TextUtils.isEmpty(bean.getReadNum()) ? "0" : bean.getReadNum();
        holder.tvBrowseNum.setText(readNum);
        String commentNum = TextUtils.isEmpty(bean.getCommentCount()) ? "0" : bean.getCommentCount();
        holder.tvCommentNum.setText(commentNum);
    }

    //////////////////////多图文//////////////////////////

    private void initBigraphView(View view, BigraphHolder holder) {

        // The multi-image layout has two fixed image slots, left and right.
        holder.ivLeftPic = (ImageView) view.findViewById(R.id.iv_left_pic);
        holder.ivRightPic = (ImageView) view.findViewById(R.id.iv_right_pic);
        holder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
        holder.tv_source = (TextView) view.findViewById(R.id.tv_source);
        holder.ll_info = (LinearLayout) view.findViewById(R.id.ll_info);
        holder.tvTime = (TextView) view.findViewById(R.id.tv_time);
        holder.tvBrowseNum = (TextView) view.findViewById(R.id.tv_browse_num);
        holder.tvCommentNum = (TextView) view.findViewById(R.id.tv_comment_num);

        view.setTag(holder);
    }

    /**
     * Binds a type-7 row: title, time, source and counts as in the video row, plus up to two cover
     * images.
     */
    private void initDataBigraph(ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX bean, BigraphHolder holder) {

        holder.tvTitle.setText(bean.getTitle());

        String sCreateTime = bean.getCreateTime();
        if (!TextUtils.isEmpty(sCreateTime)) {
            holder.tvTime.setVisibility(View.VISIBLE);
            try {
                long ltime = Long.valueOf(sCreateTime);
                holder.tvTime.setText(Utils.getSimpleDate(ltime, createTimeParent));
            } catch (Exception e) {
                holder.tvTime.setText(sCreateTime);
            }
        } else {
            holder.tvTime.setVisibility(View.GONE);
        }
        holder.ll_info.setVisibility(View.GONE);
        setShowCreateUser(bean, holder.tv_source);
        String coverImg = bean.getCoverImg();
        if (!TextUtils.isEmpty(coverImg)) {
            String[] split = coverImg.split(";");
            // Images load only when coverImg splits into exactly two entries. "a;b" fills both
            // slots; "a" or "a;b;c" loads none.
            if (split.length == 2) {
                loadPic(holder.ivLeftPic, split[0]);
                loadPic(holder.ivRightPic, split[1]);
            }

        }
        String readNum = TextUtils.isEmpty(bean.getReadNum()) ? "0" : bean.getReadNum();
        holder.tvBrowseNum.setText(readNum);
        String commentNum = TextUtils.isEmpty(bean.getCommentCount()) ? "0" : bean.getCommentCount();
        holder.tvCommentNum.setText(commentNum);
    }

    //////////////////////广告//////////////////////////

    private void initAdvertiseData(ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX bean, AdvertiseHolder holder) {

        // The ad cover is passed through without an emptiness check or splitting; GlideUtils
        // receives it as is.
        loadPic(holder.iv_ad, bean.getCoverImg());
        holder.tv_info.setText(bean.getTitle());
        // Only the exact string "1" shows the ad label; null or any other value hides it.
        if ("1".equals(bean.getShowAdvert())) {
            holder.tv_advertise.setVisibility(View.VISIBLE);
        } else {
            holder.tv_advertise.setVisibility(View.GONE);
        }
    }

    /**
     * Loads through GlideUtils with icon_default for both drawable arguments. A RoundImageView
     * target is loaded plainly; any other ImageView gets a GlideRoundTransform with 5.
     */
    private void loadPic(ImageView imageView, String imgStr) {
        if (imageView instanceof RoundImageView) {
            GlideUtils.loadPic(mContext, imgStr, imageView, R.drawable.icon_default, R.drawable.icon_default);
        } else {
            GlideUtils.loadPic(mContext, imgStr, imageView, R.drawable.icon_default, R.drawable.icon_default,
                    new GlideRoundTransform(mContext, 5));
        }
    }

    /**
     * 设置显示发布者名字
     */
    private void setShowCreateUser(ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX dataBean, TextView textView) {
        // Both null checks return before touching the view, leaving its text and visibility as
        // they were.
        if (dataBean == null) {
            return;
        }
        if (textView == null) {
            return;
        }
        // A null or empty creator name hides the view, which also clears a name left from a
        // recycled row.
        if (!TextUtils.isEmpty(dataBean.getCreateUserName())) {
            textView.setText("来源：" + dataBean.getCreateUserName());
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * 左文章右单图
     */
    private class VH_SIL {
        /**
         * Media badge, set to the video or voice drawable or hidden, depending on valueInfoType.
         */
        ImageView ivPicTag;
        /**
         * Declared as RoundImageView, so loadPic loads this cover without the extra transform.
         */
        RoundImageView imageView;
        TextView tvCommentCount;
        TextView tvReadCount;
        TextView tv_source;
        TextView tvTitle;
        TextView tvCreatTime;

    }

    /**
     * 左单图右文章
     */
    private class VH_SIR {

        ImageView imageView;
        ImageView ivPicTag;
        TextView tvCommentCount;
        TextView tvReadCount;
        TextView tv_source;
        TextView tvTitle;
        TextView tvCreatTime;

    }

    /**
     * 上文章下三图
     */
    private class VH_TISB {
        TextView tv_source;
        TextView tvTitle;
        /**
         * Container for the three code-built ImageViews and two dividers; emptied on every bind.
         */
        LinearLayout linImv;
        TextView tvReadCount;
        TextView tvCommentCount;
        TextView tvCreatTime;
    }

    /**
     * 大图文章
     */
    private class VH_SIB {
        ImageView imageView;
        TextView tvTitle;
        TextView tvCreatTime;
        TextView tvReadCount;
        TextView tvCommentCount;
    }

    /**
     * 上单图下文章
     */
    private class VH_SIT {
        ImageView imageView;
        TextView tvTitle;
        TextView tv_source;
        TextView tvCreatTime;
        TextView tvReadCount;
        TextView tvCommentCount;
    }

    /**
     * 上图下文章上下三图
     */
    private class VH_SIBTT {
        ImageView imageView;
        TextView tvTitle;
        TextView tvCreatTime;
        TextView tvReadCount;
        TextView tvCommentCount;
    }

    /**
     * 大图视频
     */
    private class VideoHolder {
        RoundImageView ivVideoBg;

        TextView tvTitle;
        TextView tv_source;
        /**
         * Always set to GONE by initDataVideo.
         */
        LinearLayout ll_info;
        TextView tvTime;
        TextView tvBrowseNum;
        TextView tvCommentNum;

    }

    /**
     * 咨询音频
     */
    private class VoiceHolder {
        ImageView ivVoiceBg;

        TextView tvTitle;
        TextView tv_source;
        LinearLayout ll_info;
        TextView tvTime;
        TextView tvBrowseNum;
        TextView tvCommentNum;


    }

    /**
     * 多图文章
     */
    private class BigraphHolder {

        ImageView ivLeftPic;
        ImageView ivRightPic;
        TextView tvTitle;
        TextView tv_source;
        LinearLayout ll_info;
        TextView tvTime;
        TextView tvBrowseNum;
        TextView tvCommentNum;


    }

    private class AdvertiseHolder {

        /**
         * A RoundImageView, so loadPic uses the plain load for the ad image.
         */
        RoundImageView iv_ad;

        /**
         * Ad label, shown only when showAdvert is "1".
         */
        TextView tv_advertise;


        /**
         * Shows the bean's title as the ad text.
         */
        TextView tv_info;

    }

    /**
     * 单元格样式取值
     */
    private static final class CELL_STYLE {

        // 左文章右单图
        public static final String SINGLE_IMG_LEFT = "100";
        // 左单图右文章
        public static final String SINGLE_IMG_RIGHT = "101";
        // 上文章下三图
        public static final String TRIBLE_IMGS_BOTTOM = "102";
        // 大图文章
        public static final String SINGLE_IMG_BG = "103";
        // 上单图下文章
        public static final String SINGLE_IMG_TOP = "104";
        // 大图视频
        public static final String ITEM_BIG_IMG_VIDEO = "105";
        // 大图音频
        public static final String ITEM_LEFT_VOICE = "106";
        // 多图文章
        public static final String ITEM_BIGRAPH = "107";
        // 咨询列表 广告
        public static final String ITEM_ADVERTISE = "200";

    }

    /**
     * 风格类型
     */
    private enum CELL_STYLE_TYPE {
        // 左文章右单图
        SINGLE_IMG_LEFT,
        // 左单图右文章
        SINGLE_IMG_RIGHT,
        // 上文章下三图
        TRIBLE_IMGS_BOTTOM,
        // 大图文章
        SINGLE_IMG_BG,
        // 上单图下文章
        SINGLE_IMG_TOP,
        // 大图视频
        ITEM_BIG_IMG_VIDEO,
        // 大图音频
        ITEM_LEFT_VOICE,
        // 多图文章
        ITEM_BIGRAPH,
        // 广告
        ITEM_ADVERTISE
    }

}
