/*
 * Runs the live room for one programme. onCreate binds views, sets up the comment, goods and gift
 * lists, then loads the room info, which fills the header, counts, featured good and comments.
 * Goods and gifts are fetched each time their panels open. Giving a gift calls the gift API, and a
 * gift paid in money goes on to fetch an Alipay sign and run PayTask; sending a comment reloads
 * the full room info. onClick maps view ids to these actions, and every result reaches the views
 * on the main thread.
 */
package com.galmedex.tr897.activity.klive.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.activity.klive.adapter.GiftPagerAdapter;
import com.galmedex.tr897.activity.klive.adapter.HostLiveCommentAdapter;
import com.galmedex.tr897.activity.klive.adapter.HostLiveGiftAdapter;
import com.galmedex.tr897.activity.klive.adapter.HostLiveGoodsAdapter;
import com.galmedex.tr897.activity.klive.model.ChatRoomMessage;
import com.galmedex.tr897.activity.klive.model.HostLiveComment;
import com.galmedex.tr897.activity.klive.model.HostLiveGift;
import com.galmedex.tr897.activity.klive.model.HostLiveInfoResult;
import com.galmedex.tr897.data.ApiSubscriber;
import com.galmedex.tr897.data.live.LiveDataRemoteSource;
import com.galmedex.tr897.data.live.LiveDataRepository;
import com.galmedex.tr897.data.live.LiveDataSource;
import com.galmedex.tr897.support.BubbleView;
import com.galmedex.tr897.widget.InputCommentDialog;
import com.jimmy.common.util.ToastUtils;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.view.RoundImageView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * An anchor's live room (extra "programId"): the anchor, the room's comments, its goods and the
 * gifts a user gives with points or pays for by Alipay.
 */
public class HostLiveActivity extends BaseActivity {
    /**
     * These views are filled by ButterKnife.bind in onCreate and are null before it.
     */
    FrameLayout fl_video_container;
    ImageView iv_host_bg;
    AutoRelativeLayout rl_host_info;
    RoundImageView iv_host_head;
    TextView tv_host_name, tv_host_num;
    ImageView iv_host_watch;
    TextView tv_host_watched, tv_content;
    BubbleView bubble;
    ImageView iv_support;
    TextView tv_support_num;
    ImageView iv_goods, iv_gift;
    TextView tv_gift_tip, tv_goods_num;
    AutoRelativeLayout rl_goods_current;
    RoundImageView iv_goods_current;
    TextView tv_goods_current_name, tv_goods_current_price;
    RecyclerView rv_comment;
    AutoRelativeLayout rl_tip;
    ImageView iv_tip_order;
    TextView tv_tip_order;
    AutoRelativeLayout rl_gift_one;
    RoundImageView iv_gift_head;
    TextView tv_gift_username, tv_gift_name;
    ImageView iv_gift_show;
    TextView tv_gift_num_tip_one, tv_gift_num_one;
    AutoRelativeLayout rl_gift_two;
    RoundImageView iv_gift_head_two;
    TextView tv_gift_username_two, tv_gift_name_two;
    ImageView iv_gift_show_two;
    TextView tv_gift_num_tip_two, tv_gift_num_two;
    AutoRelativeLayout rl_red_package;
    ImageView iv_red_package;
    TextView tv_red_package_result;
    ImageView iv_red_package_sure;
    AutoRelativeLayout rl_goods_list;
    RecyclerView rv_goods_list;
    AutoRelativeLayout rl_coin;
    TextView tv_coin_tip, tv_coin_value, tv_coin_value_count, tv_coin_buy_tip;
    EditText et_coin_num;
    TextView tv_coin_buy;
    ImageView iv_coin_reduce, iv_coin_add, iv_coin_close;
    TextView tv_coin_value_tip;
    AutoRelativeLayout rl_gift;
    ViewPager vp_gift_panel;
    AutoRelativeLayout rl_live_end;
    TextView tv_live_review;

    /**
     * Every request below goes through this source and returns an Rx Observable.
     */
    private final LiveDataSource mLiveDataSource = LiveDataRepository.getInstance(LiveDataRemoteSource.getInstance());
    /**
     * Read once from the intent extra and sent as "programId" with every request. A missing extra
     * puts a null value in the map.
     */
    private String programId;
    private HostLiveCommentAdapter commentAdapter;
    private HostLiveGoodsAdapter goodsAdapter;
    private HostLiveGiftAdapter giftAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host_live);
        // Must follow setContentView, since binding looks the views up in the layout just set.
        ButterKnife.bind(this);
        programId = getIntent().getStringExtra("programId");
        bubble.setHostLiveDrawableList();
        commentAdapter = new HostLiveCommentAdapter(this);
        rv_comment.setLayoutManager(new LinearLayoutManager(this));
        rv_comment.setAdapter(commentAdapter);
        goodsAdapter = new HostLiveGoodsAdapter(this);
        rv_goods_list.setLayoutManager(new LinearLayoutManager(this));
        rv_goods_list.setAdapter(goodsAdapter);
        giftAdapter = new HostLiveGiftAdapter(this);
        // A tap on a gift calls giveGift with that gift.
        giftAdapter.setGiftClickListener(this::giveGift);
        // The gift panel is a single four-column grid page inside the ViewPager.
        RecyclerView giftGrid = new RecyclerView(this);
        giftGrid.setLayoutManager(new GridLayoutManager(this, 4));
        giftGrid.setAdapter(giftAdapter);
        vp_gift_panel.setAdapter(new GiftPagerAdapter(Collections.singletonList(giftGrid), this));
        // Called after the adapters exist, since showHostLiveInfo writes into commentAdapter.
        getHostLiveInfo();
    }

    private Map<String, String> programParams() {
        // A new map on each call, so callers can add their own keys without touching other
        // requests.
        Map<String, String> params = new HashMap<>();
        params.put("programId", programId);
        return params;
    }

    private void getHostLiveInfo() {
        // Runs on the io scheduler and delivers to the main thread, where onNext changes views.
        mLiveDataSource.getHostLiveInfo(programParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<HostLiveInfoResult>() {
                    @Override
                    public void onNext(HostLiveInfoResult result) {
                        showHostLiveInfo(result);
                    }
                });
    }

    private void showHostLiveInfo(HostLiveInfoResult result) {
        HostLiveInfoResult.LiveDetail live = result.getLiveInfo();
        // Without live detail, the name, images and end panel keep their previous state; the
        // counts and comments below are still set.
        if (live != null) {
            tv_host_name.setText(live.getCompere());
            GlideUtils.loadPic(this, live.getCompereHeadPic(), iv_host_head);
            GlideUtils.loadPic(this, live.getBackgroundImage(), iv_host_bg);
            // State "2" is a programme that is over: the end panel offers the replay.
            rl_live_end.setVisibility("2".equals(live.getState()) ? View.VISIBLE : View.GONE);
        }
        tv_host_num.setText(result.getLookCount());
        tv_support_num.setText(result.getLikeCount());
        tv_goods_num.setText(result.getGoodCount());
        HostLiveInfoResult.Goods good = result.getMainGood();
        // No main good hides the featured row. A main good shows its name, price and picture.
        rl_goods_current.setVisibility(good == null ? View.GONE : View.VISIBLE);
        if (good != null) {
            tv_goods_current_name.setText(good.getItemName());
            tv_goods_current_price.setText(good.getPrice());
            GlideUtils.loadPic(this, good.getItemImage(), iv_goods_current);
        }
        // Server comments become the chat message type the adapter shows. A null list yields an
        // empty one, which clears the shown comments.
        List<ChatRoomMessage.Content> comments = new ArrayList<>();
        if (result.getComments() != null) {
            for (HostLiveComment comment : result.getComments()) {
                comments.add(new ChatRoomMessage.Content(comment.getUserName(), comment.getContent()));
            }
        }
        commentAdapter.setData(comments);
    }

    private void showGoods() {
        // Shown before the request so the panel opens at once. The list fills when the answer
        // arrives, and every opening fetches it again.
        rl_goods_list.setVisibility(View.VISIBLE);
        mLiveDataSource.getHostLiveGoods(programParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<com.galmedex.tr897.activity.klive.model.HostLiveGoodsResult>() {
                    @Override
                    public void onNext(com.galmedex.tr897.activity.klive.model.HostLiveGoodsResult result) {
                        goodsAdapter.setData(result.getGoods());
                    }
                });
    }

    private void showGifts() {
        rl_gift.setVisibility(View.VISIBLE);
        mLiveDataSource.getHostLiveGifts(programParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<com.galmedex.tr897.activity.klive.model.HostLiveGiftResult>() {
                    @Override
                    public void onNext(com.galmedex.tr897.activity.klive.model.HostLiveGiftResult result) {
                        // The user's coin balance is set before the gift list.
                        giftAdapter.setCurrentUserCoin(result.getUserCoin());
                        giftAdapter.setData(result.getGifts());
                    }
                });
    }

    /**
     * Gives the gift; one paid in money (chargeType other than "1") is then paid by Alipay.
     */
    private void giveGift(HostLiveGift gift) {
        Map<String, String> params = programParams();
        params.put("giftId", gift.getId());
        // One gift per tap.
        params.put("num", "1");
        mLiveDataSource.sendHostLiveGift(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<com.galmedex.tr897.data.BaseResult<com.galmedex.tr897.activity.klive.model.HostLiveGiftOrder>>() {
                    @Override
                    public void onNext(com.galmedex.tr897.data.BaseResult<com.galmedex.tr897.activity.klive.model.HostLiveGiftOrder> result) {
                        // Any code other than "200" shows the server message and stops. A points
                        // gift (chargeType "1") is done at this point and shows the tip. Any other
                        // gift has its order number paid through payGift.
                        if (!"200".equals(result.getCode())) {
                            ToastUtils.showShortToast(HostLiveActivity.this, result.getMessage());
                        } else if ("1".equals(gift.getChargeType())) {
                            showGiftTip(gift);
                        } else {
                            payGift(gift, result.getResult().getOrderNo());
                        }
                    }
                });
    }

    private void payGift(HostLiveGift gift, String orderNo) {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        // The sign response is moved to the io scheduler because PayTask.payV2 blocks until the
        // Alipay flow ends and must not run on the main thread. Its true flag asks the SDK to show
        // its loading view, and the result map comes back on the main thread.
        mLiveDataSource.getAlipaySign(params)
                .observeOn(Schedulers.io())
                .map(result -> new PayTask(this).payV2(result.getResult().getSignString(), true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<Map<String, String>>() {
                    @Override
                    public void onNext(Map<String, String> payResult) {
                        // "9000" is Alipay's success status. Any other status, a cancel included,
                        // shows the not-completed toast and no gift tip.
                        if ("9000".equals(payResult.get("resultStatus"))) {
                            showGiftTip(gift);
                        } else {
                            ToastUtils.showShortToast(HostLiveActivity.this, "支付未完成");
                        }
                    }
                });
    }

    private void showGiftTip(HostLiveGift gift) {
        // Once shown, the tip stays visible; nothing in this screen hides it.
        tv_gift_tip.setText("送出" + gift.getName());
        tv_gift_tip.setVisibility(View.VISIBLE);
    }

    private void showCommentInput() {
        InputCommentDialog dialog = new InputCommentDialog(this, R.style.dialog_notitle);
        dialog.setmOnTextSendListener(new InputCommentDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                // An empty comment keeps the dialog open and shows a prompt. Otherwise the dialog
                // closes before the request is made.
                if (TextUtils.isEmpty(msg)) {
                    ToastUtils.showShortToast(HostLiveActivity.this, "请输入评论内容");
                    return;
                }
                dialog.dismiss();
                sendComment(msg);
            }

            // The dialog's own dismiss callback needs no action here.
            @Override
            public void dismiss() {
            }
        });
        dialog.show();
    }

    private void sendComment(String msg) {
        Map<String, String> params = programParams();
        params.put("content", msg);
        mLiveDataSource.sendHostLiveComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<com.galmedex.tr897.data.BaseResult>() {
                    @Override
                    public void onNext(com.galmedex.tr897.data.BaseResult result) {
                        if ("200".equals(result.getCode())) {
                            // On success the whole room info is reloaded, so the comment list
                            // shows what the server now holds.
                            getHostLiveInfo();
                        } else {
                            ToastUtils.showShortToast(HostLiveActivity.this, result.getMessage());
                        }
                    }
                });
    }

    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

    public void onClick(View view) {
        // Both the goods icon and the featured good open the goods list, and a tap on its
        // backdrop, rl_goods_list, closes it. iv_shutdown and tv_live_back both leave the screen.
        switch (view.getId()) {
            case R.id.tv_content:
                showCommentInput();
                break;
            case R.id.iv_goods:
            case R.id.rl_goods_current:
                showGoods();
                break;
            case R.id.rl_goods_list:
                rl_goods_list.setVisibility(View.GONE);
                break;
            case R.id.iv_gift:
                showGifts();
                break;
            case R.id.iv_gift_close:
                rl_gift.setVisibility(View.GONE);
                break;
            case R.id.iv_red_package_sure:
            case R.id.iv_red_package_close:
                rl_red_package.setVisibility(View.GONE);
                break;
            case R.id.iv_shutdown:
            case R.id.tv_live_back:
                finish();
                break;
            default:
                break;
        }
    }
}
