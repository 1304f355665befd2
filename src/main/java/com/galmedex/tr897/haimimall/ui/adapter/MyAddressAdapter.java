/*
 * Shows a list of delivery addresses in a RecyclerView, and each row can be swiped to reveal its
 * actions. Rows are filled from the bound MapListBean. Every click on the row head or on the
 * default, edit or delete control first puts a one-shot login callback in a static field on
 * TrafficRadioApplication, then calls UserInfo.isSyncLogin. When that callback reports success, it
 * closes the row's slide layout and passes the user and address to the registered
 * MyInterfaceListener. All rows share one SlideManager for their open and close state.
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

import butterknife.ButterKnife;

import com.d.lib.slidelayout.SlideLayout;
import com.d.lib.slidelayout.SlideManager;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.galmedex.tr897.R;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.haimimall.model.entity.order_info.DefaltAddress;
import com.galmedex.tr897.userinfo.OnLoginInterface;
import com.galmedex.tr897.userinfo.UserInfo;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class MyAddressAdapter extends RecyclerView.Adapter<MyAddressAdapter.MyAwardHolder> {
    private Context                     context;
    /**
     * Starts empty. setData replaces this reference with the caller's list, so later addData calls
     * append to that same list object.
     */
    private List<DefaltAddress.MapListBean> list;
    private MyInterfaceListener         myInterfaceListener;
    /**
     * One manager for the whole adapter; every bound row forwards its slide events here.
     */
    private SlideManager manager;

    public MyAddressAdapter(Context context) {
        // Must be an Activity, because the click handlers cast it to Activity when they call
        // UserInfo.isSyncLogin.
        this.context = context;
        list = new ArrayList<>();
        manager = new SlideManager();

    }

    public void setData(List<DefaltAddress.MapListBean> list) {
        // A null list is ignored and the current rows stay; an empty list clears them.
        if (list == null) {
            return;
        }
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows and refreshes all rows; null is ignored.
     */
    public void addData(List<DefaltAddress.MapListBean> list) {
        if (list == null) {
            return;
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setMyInterfaceListener(MyInterfaceListener myInterfaceListener) {
        this.myInterfaceListener = myInterfaceListener;
    }

    @Override
    public MyAwardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout parameters but not attached, since RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_address_list, parent, false);
        MyAwardHolder holder = new MyAwardHolder(view);

        return holder;
    }


    @Override
    public void onBindViewHolder(MyAwardHolder holder, int position) {
        final DefaltAddress.MapListBean bean = list.get(position);
        ((Activity)context).isDestroyed();
        holder.tvAddressName.setText(bean.getName());
        if(BaseApplication.isMournModel){
            holder.tvAddressDefault.setBackgroundColor(context.getResources().getColor(R.color.gray));
        }
        // The default tag shows only when defAddr equals 1; any other value hides it.
        holder.tvAddressDefault.setVisibility(1==bean.getDefAddr()? View.VISIBLE : View.GONE);
        // Area and street address are joined with one space, e.g. area "X" and addr "Y" give "X
        // Y".
        holder.tvAddressDetail.setText(bean.getArea() + " " + bean.getAddr());
        holder.tvAddressTel.setText(bean.getMobile());
        holder.tvAddressDefault.setVisibility(1==bean.getDefAddr()? View.VISIBLE : View.GONE);
        // Both callbacks hand off to the shared manager, and the manager's closeAll result goes
        // back to the layout.
        holder.slideLayout.setOnStateChangeListener(new SlideLayout.OnStateChangeListener() {
            @Override
            public void onChange(SlideLayout v, boolean open) {
                manager.onChange(v, open);
            }

            @Override
            public boolean closeAll(SlideLayout v) {
                return manager.closeAll(v);
            }
        });
        holder.llDefaultAddress.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                // The callback is stored before isSyncLogin runs, so it is in place whenever the
                // login result arrives. The field is static, so a newer click replaces any
                // callback still waiting.
                TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                    @Override
                    public void onLoginResult(boolean success , UserInfo data) {
                        // Cleared first, so a later login result is not sent to this row.
                        TrafficRadioApplication.onLoginInterface = null;
                        if (success) {
                            if (myInterfaceListener != null) {
                                // The row is closed before the listener runs. The user id is
                                // turned into a String, while the address id stays a long.
                                holder.slideLayout.close();
                                myInterfaceListener.checkMyDefaultCallBack(String.valueOf(data.getId()), bean.getId());

                            }
                        }
                    }
                };
                UserInfo.isSyncLogin((Activity) context);


            }
        });
        // Unlike the other controls, this uses a plain click listener wrapped in instrumentation
        // enter and exit calls, and on login success it passes the whole bean instead of ids.
        holder.rlAddressHead.setOnClickListener(new View .OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                    @Override
                    public void onLoginResult(boolean success , UserInfo data) {
                        TrafficRadioApplication.onLoginInterface = null;
                        if (success) {
                            if (myInterfaceListener != null) {
                                holder.slideLayout.close();
                                myInterfaceListener. onItemClick(bean);

                            }
                        }
                    }
                };
                UserInfo.isSyncLogin((Activity) context);
                NBSActionInstrumentation.onClickEventExit();

            }
        });


        // Same login-then-callback pattern, reporting the address for deletion through
        // checkDeleteCallBack.
        holder.llAddressDealete.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                    @Override
                    public void onLoginResult(boolean success , UserInfo data) {
                        TrafficRadioApplication.onLoginInterface = null;
                        if (success) {
                            if (myInterfaceListener != null) {
                                holder.slideLayout.close();
                                myInterfaceListener.checkDeleteCallBack(String.valueOf(data.getId()), bean.getId());

                            }
                        }
                    }
                };
                UserInfo.isSyncLogin((Activity) context);


            }
        });
        // Same pattern for editing: the listener gets the user id and the address id.
        holder.ivAddressEdit.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View view) {
                TrafficRadioApplication.onLoginInterface = new OnLoginInterface() {
                    @Override
                    public void onLoginResult(boolean success , UserInfo data) {
                        TrafficRadioApplication.onLoginInterface = null;
                        if (success) {
                            if (myInterfaceListener != null) {
                                holder.slideLayout.close();
                                myInterfaceListener.checkEditCallBack(
                                        String.valueOf(data.getId()),
                                       bean.getId());

                            }
                        }
                    }
                };
                UserInfo.isSyncLogin((Activity) context);


            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Fields are package-private so the view binding class can assign them.
     */
    static class MyAwardHolder extends  RecyclerView.ViewHolder{
        TextView tvAddressName;
        TextView tvAddressTel;
        TextView tvAddressDetail;
        ImageView ivAddressEdit;
        SlideLayout slideLayout;
        AutoLinearLayout llAddressDealete;
        AutoLinearLayout llDefaultAddress;
        TextView tvAddressDefault;
        AutoRelativeLayout rlAddressHead;

        public MyAwardHolder(View view){
            super(view);
            // ButterKnife.bind finds the matching view binding for this holder, and that binding
            // fills the fields above.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the screen that hosts the list. Each method is called only after a successful
     * login, with the user id as a String and the address id as a long.
     */
    public interface MyInterfaceListener{


        void onItemClick(DefaltAddress.MapListBean bean );
        void checkEditCallBack( String id,long addressId);
        void checkDeleteCallBack(String id, long addressId);
        void checkMyDefaultCallBack(String id, long addressId);

    }


}
