/*
 * Shows a list of contact entries, each with a round avatar, VIP badge, name, status text and one
 * of three relationship layouts chosen by the entry's type code. The owner supplies rows through
 * setData and, optionally, an AttentionInterface that receives follow clicks. Tapping a whole row
 * opens that user's dynamics screen through IntentUtils. Every bind reads the list by index, so
 * the list must not change size without a notify call.
 */
package com.galmedex.tr897.activity.friendcircle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmedex.tr897.R;
import com.galmedex.tr897.data.ContactsListResult;
import com.galmedex.tr897.util.IntentUtils;
import com.galmedex.tr897.util.Util;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class CarePeopleListAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private Context context;
    List<ContactsListResult.ResultBean>  friendsList;
    public CarePeopleListAdapter(Context context) {
        //LayoutInflater 是用来找layout下xml布局文件，并且实例化
        inflater = LayoutInflater.from(context);
        this.context = context;
        // Starts empty so getItemCount returns 0 before setData is first called.
        friendsList=new ArrayList<>();
    }
    /**
     * The passed list is kept as given, not copied, and must not be null because getItemCount
     * reads its size. The old list, unless it is the passed one, is emptied before the swap, so
     * anyone still holding it sees it empty.
     */
    public void setData(List<ContactsListResult.ResultBean> friendsList){
        if (this.friendsList != friendsList && this.friendsList.size()>0){
            this.friendsList.clear();
        }
        this.friendsList=friendsList;
        notifyDataSetChanged();
    }

    private AttentionInterface attentionInterface;
    public interface AttentionInterface{
        /**
         * Receives the clicked entry's user id and the follow flag worked out for its type when
         * the row was bound.
         */
        void attention(int userId,boolean isAttent);
    }

    public void setAttentionInterface(AttentionInterface attentionInterface) {
        this.attentionInterface = attentionInterface;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the row height is set here by hand: 126 scaled by the height
        // rate DisplayUtil returns for the parent's context.
        View view = inflater.inflate(R.layout.adapter_care_people_list_item, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (126 * DisplayUtil.getRateHei(viewGroup.getContext()))));
        MyHolder holder=new MyHolder(view);
        return holder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MyHolder myHolder = (MyHolder) viewHolder;
        ContactsListResult.ResultBean fans = friendsList.get(i);
        boolean isAttent=true;
        // Every bound entry has its attent flag set to true here, whatever its type; the local
        // isAttent below may still turn false.
        fans.setAttent(isAttent);
        RequestOptions options = new RequestOptions().circleCrop();
        Glide.with(context).load(fans.getHeadPic()).apply(options).into(myHolder.ivHead);
        myHolder.tvName.setText(fans.getNickname());
        Util.setHeadImageForVip(fans.getIsVip(), myHolder.ivVip);
        myHolder.tvContent.setText(fans.getWhatIsUp());
        String type = fans.getType();
        // Type must not be null, since a string switch on null throws NullPointerException. Codes
        // 0 and 2 leave isAttent true, while code 1 and any other code make it false. For an
        // unknown code the three layouts keep whatever visibility the recycled holder last had.
        switch (type) {
            case "0":
                myHolder.layoutAttention.setVisibility(View.GONE);
                myHolder.llCare.setVisibility(View.GONE);
                myHolder.layoutCancel.setVisibility(View.VISIBLE);
                break;
            case "1":
                myHolder.layoutAttention.setVisibility(View.VISIBLE);
                myHolder.layoutCancel.setVisibility(View.GONE);
                myHolder.llCare.setVisibility(View.GONE);
                isAttent=false;
                break;
            case "2":
                myHolder.layoutAttention.setVisibility(View.GONE);
                myHolder.layoutCancel.setVisibility(View.GONE);
                myHolder.llCare.setVisibility(View.VISIBLE);
                break;
            default:
                isAttent=false;
                break;
        }
        // The click listener is attached only if an interface is already set at bind time, so
        // setAttentionInterface should be called before rows are bound. A copy of isAttent is
        // taken because the listener needs a value that no longer changes.
        if (attentionInterface!=null){
            boolean finalIsAttent = isAttent;
            myHolder.layoutAttent.setOnClickListener(new OnDelayClickListener() {
                @Override
                public void singleClick(View v) {
                    attentionInterface.attention(fans.getUserId(), finalIsAttent);
                }
            });
        }
        myHolder.itemView.setOnClickListener(v -> IntentUtils.toHostAllDynamicActivity(context,String.valueOf(fans.getUserId()),fans.getIsVip()));
    }
    @Override
    public int getItemCount() {
        return friendsList.size();
    }
    /**
     * Fields are package-private because the generated binding class assigns them directly.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.iv_vip)
        ImageView ivVip;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.layout_attention)
        AutoLinearLayout layoutAttention;
        @BindView(R.id.ll_care)
        AutoLinearLayout llCare;
        @BindView(R.id.layout_cancel)
        AutoLinearLayout layoutCancel;
        @BindView(R.id.layout_attent)
        AutoLinearLayout layoutAttent;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //在View的构造方法中获取控件。
        }
    }
}
