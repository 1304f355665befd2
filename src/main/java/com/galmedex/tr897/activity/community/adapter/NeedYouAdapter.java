/*
 * Lists NeedYouMyList.ListBean requests with title, content and relative time, and opens
 * NeedYouDetailsActivity for a tapped row. While setMyList(true) is in effect, each row also shows
 * a delete icon. Tapping it sends the item's id through CircleHelper.deleteMyNeed under a
 * ProgressDialog and, on success, removes that bean with a single-row animation. setData and
 * addDatas both ignore null, copy entries into the adapter's own list and redraw everything.
 */
package com.galmedex.tr897.activity.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.community.activity.NeedYouDetailsActivity;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.DataSource;
import com.galmedex.tr897.net.api.CircleHelper;
import com.galmedex.tr897.net.model.NeedYouMyList;
import com.galmedex.tr897.util.ProgressDialog;
import com.galmedex.tr897.util.RelativeDateFormat;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 说明：需要你的Adapter
 */
public class NeedYouAdapter extends RecyclerView.Adapter{


    private Context mContext;
    private List<NeedYouMyList.ListBean> mData;

    /**
     * Read on every bind to show or hide the delete icon.
     */
    private boolean  isMyList;

    //提供公共方法
    public  void  setMyList(boolean isMy){
        // Does not notify the adapter, so rows already on screen change only when rebound; call it
        // before setData or follow it with a refresh.
        isMyList =  isMy;
    }

    public NeedYouAdapter(Context mContext){
        this.mContext = mContext;
        mData = new ArrayList<>();
    }

    public void addDatas(List<NeedYouMyList.ListBean> datas){

        if(datas == null)
            return;

        mData.addAll(datas);
        notifyDataSetChanged();
    }

    public void setData(List<NeedYouMyList.ListBean> datas){

        if(datas == null)
            return;
        // Clear plus addAll keeps the adapter's own list object, so deleteItem's indexOf searches
        // the same list the rows were bound from.
        mData.clear();
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops the row's XML layout params, and no replacements are
        // set here.
        View view = LayoutInflater.
                from(mContext).
                inflate(R.layout.adapter_need_you,null);

        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if(holder instanceof  MyHolder) {

            MyHolder myHoder = (MyHolder) holder;

            //填充需要你数据
            final NeedYouMyList.ListBean bean = mData.get(position);
            myHoder.tv_title_item.setText(bean.title);
            myHoder.tv_content_item.setText(bean.content);
            myHoder.tv_time_item.setText(RelativeDateFormat.format(new Date(bean.domainDate)));

            // Both branches are needed so a recycled row loses a delete icon it showed before.
            if (isMyList) {
                myHoder.iv_delete_item.setVisibility(View.VISIBLE);
            } else {
                myHoder.iv_delete_item.setVisibility(View.GONE);
            }

                // The listener is attached even when the icon is GONE; a gone view takes no taps,
                // so deletion is reachable only in my-list mode.
                myHoder.iv_delete_item.setOnClickListener(new OnDelayClickListener(500) {
                @Override
                public void singleClick(View v) {
                    deleteItem(bean);
                }
            });
               //这条需要你的列表项  点击
                holder.itemView.setOnClickListener(new OnDelayClickListener(400) {
                    @Override
                    public void singleClick(View v) {
                        Intent intent = new Intent(mContext, NeedYouDetailsActivity.class);
                        intent.putExtra("classId", String.valueOf(30));
                        intent.putExtra("domainId", String.valueOf(bean.id));
                        mContext.startActivity(intent);
                    }
                });
        }
    }

    @Override
    public int getItemCount() {
        return mData == null?0:mData.size();
    }

    private class  MyHolder extends RecyclerView.ViewHolder{
        private TextView tv_title_item;
        private TextView tv_content_item;
        private TextView tv_time_item;
        private ImageView iv_delete_item;

        public MyHolder(View itemView) {
            super(itemView);
            tv_title_item = (TextView) itemView.findViewById(R.id.tv_title_item);
            tv_content_item = (TextView) itemView.findViewById(R.id.tv_content_item);
            tv_time_item = (TextView) itemView.findViewById(R.id.tv_time_item);
            iv_delete_item = (ImageView) itemView.findViewById(R.id.iv_delete_item);
        }
    }


    //删除item——》更新数据
    private void deleteItem(final NeedYouMyList.ListBean
                                    bean) {
        // The dialog stays up until the server answers; both callbacks dismiss it.
        ProgressDialog.instance(mContext).show();
        Map<String,String> params = new HashMap<>();
        params.put("id",String.valueOf(bean.id));

        // Only the item's id is sent, as the id parameter.
        CircleHelper.deleteMyNeed(params, new DataSource.CallTypeBack<Object>() {
            @Override
            public void onMsg(int code, String msg) {
                // Shows the server's message as a toast and leaves the list unchanged.
                ProgressDialog.dismiss();
                ToastUtil.showShortToast(mContext,msg);
            }

            @Override
            public void onSuccess(Object result) {
                Log.d("NeedYouAdapter","成功");
                // look up the current position, earlier removals shift the bound one
                int index = mData.indexOf(bean);
                // A negative index means the bean is no longer in the list, for example after
                // setData replaced it, so nothing is removed. With beans A, B, C, deleting A and
                // then B finds B at index 0, not its original 1.
                if (index >= 0) {
                    mData.remove(index);
                    // Animates just this row instead of rebinding the whole list.
                    notifyItemRemoved(index);
                }
                ProgressDialog.dismiss();
            }


           });

   }




}
