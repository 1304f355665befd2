/*
 * Shows a RecyclerView list of collected goods, each row with a name, price, picture and a
 * swipe-open delete area. Data arrives through setData, which replaces the list, or addData, which
 * appends to it. Both redraw all rows. Each bound row forwards its swipe changes to one shared
 * SlideManager. On a delete or row tap, the row first stores a one-shot login callback on the
 * application and then asks UserInfo for a login check. Only when that callback reports a login
 * does the row close and hand the item's ids to the listener.
 */
package com.galmedex.tr897.haimimall.ui.adapter;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.d.lib.slidelayout.SlideLayout;
import com.d.lib.slidelayout.SlideManager;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.haimimall.model.entity.my_collect.MyCollect;
import com.galmedex.tr897.userinfo.OnLoginInterface;
import com.galmedex.tr897.userinfo.UserInfo;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.GlideUtils;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCollectAdapter extends RecyclerView.Adapter<MyCollectAdapter.MyCollectHolder> {

    /**
     * Starts empty. After setData it is the caller's own list object, so later addData calls
     * append into that same object.
     */
    private List<MyCollect.MapListBean> list;
    private Context context;
    /**
     * One instance shared by every row; each row's state listener forwards its open, close and
     * close-all events here.
     */
    private SlideManager manager;
    private MyInterfaceListener myInterfaceListener;

    public MyCollectAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
        manager = new SlideManager();
    }

    /**
     * A null argument is ignored and the current rows stay. Otherwise the list is kept by
     * reference, not copied.
     */
    public void setData(List<MyCollect.MapListBean> datas) {
        if (datas == null)
            return;
        this.list = datas;
        notifyDataSetChanged();
    }

    /**
     * A null argument is ignored. If setData ran before, this also grows the list the caller
     * passed to it.
     */
    public void addData(List<MyCollect.MapListBean> datas) {
        if (datas == null)
            return;
        this.list.addAll(datas);
        notifyDataSetChanged();
    }


    public void setMyInterfaceListener(MyInterfaceListener myInterfaceListener) {
        this.myInterfaceListener = myInterfaceListener;
    }

    /**
     * checkDeleteCallBack receives the bound position and the record's getId value.
     * jumpDetailCallBack receives the getItemId value.
     */
    public interface MyInterfaceListener {
        void checkDeleteCallBack(int position, String mycollects);

        void jumpDetailCallBack(String key);
    }


    @Override
    public MyCollectHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_mycollect_list, parent, false);
        return new MyCollectHolder(view);

    }

    @Override
    public void onBindViewHolder(final MyCollectHolder holder, final int position) {
        final MyCollect.MapListBean bean = list.get(position);
        holder.tvMyCollectGoodsName.setText(bean.getGoodsName());

        // In mourn mode the price is forced to black; otherwise the layout's own color stays.
        if (BaseApplication.isMournModel) {
            holder.tvMyCollectGoodsPrice.setTextColor(context.getResources().getColor(R.color.black));
        }
        // Only an item type of exactly "normal" gets a leading ¥. Any other type, null included,
        // puts the 积分 suffix after the price, so a price of 100 shows as 100积分.
        if ("normal".equals(bean.getItemType())) {
            holder.tvMyCollectGoodsPrice.setText("¥" + bean.getGoodsPrice());
        }else {
            holder.tvMyCollectGoodsPrice.setText(bean.getGoodsPrice()+"积分");
        }


        holder.ivMyCollectGoods.setScaleType(ImageView.ScaleType.FIT_XY);
        // FIT_XY, set just above, stretches the loaded picture to fill the view regardless of its
        // aspect ratio.
        GlideUtils.loadPic(context, list.get(position).getImageDefaultId(), holder.ivMyCollectGoods);
        //滑动初始化
        holder.slideLayout.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {
            @Override
            public void onChange(SlideLayout v, boolean isOpen) {
                manager.onChange(v, isOpen);
            }

            @Override
            public boolean closeAll(SlideLayout v) {
                // Returns the shared manager's answer unchanged, so all rows follow the same
                // close-all decision.
                return manager.closeAll(v);
            }
        });

        //删除收藏
        //Delete the collected item
        holder.llAddressDealete.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {

                // The callback lives in a static field on the application class and clears itself
                // on first use. A second tap before the result arrives replaces it, so only the
                // latest tap acts.
                TrafficRadioApplication.onLoginInterface = new OnLoginInterface() { //登录状态回调
                    @Override
                    public void onLoginResult(boolean isLogin, UserInfo userinfo) {
                        TrafficRadioApplication.onLoginInterface = null; //登录状态回调 null
                        if (!isLogin) {
                            return; //返回登录失败的情况不操作
                        }
                        if (myInterfaceListener != null) {
                            // The swiped row is closed before the listener is told, so it does not
                            // stay open over whatever the listener changes.
                            holder.slideLayout.close();
                            myInterfaceListener.checkDeleteCallBack(position, bean.getId());
                        }
                    }
                };

                // The cast requires the adapter's context to be an Activity. The delete itself
                // runs only later, when the login check reports back through the callback set
                // above.
                UserInfo.isSyncLogin((Activity) context);
            }
        });
        //查询商品
        //Check goods details
        holder.rlMycollectHead.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                TrafficRadioApplication.onLoginInterface = (isLogin, userinfo) -> { //登录状态回调
                    TrafficRadioApplication.onLoginInterface = null;

                    if (!isLogin) {
                        return; //返回登录失败的情况不操作
                    }
                    if (myInterfaceListener != null) {
                        holder.slideLayout.close();
                        // Passes the goods item id, which differs from the collection record id
                        // used for delete.
                        myInterfaceListener.jumpDetailCallBack(bean.getItemId());
                    }
                };
                UserInfo.isSyncLogin((Activity) context);
            }
        });

    }


    @Override
    public int getItemCount() {
        // Reads whatever list is current, so it reflects setData or addData at once.
        return list.size();
    }

    static class MyCollectHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_mycollect_goods_name)
        TextView tvMyCollectGoodsName;
        @BindView(R.id.tv_mycollect_goods_price)
        TextView tvMyCollectGoodsPrice;
        @BindView(R.id.iv_mycollect_goods)
        ImageView ivMyCollectGoods;
        @BindView(R.id.slideLayout)
        SlideLayout slideLayout;
        @BindView(R.id.ll_address_delete)
        AutoLinearLayout llAddressDealete;
        @BindView(R.id.rl_mycollect_head)
        AutoRelativeLayout rlMycollectHead;

        public MyCollectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
