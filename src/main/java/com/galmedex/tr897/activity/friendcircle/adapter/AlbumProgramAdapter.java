/*
 * Lists an album's programs with index, title, counts, duration, publish date and a sample tag.
 * Tapping a row routes to the voice play screen with the program, the album and the row position.
 * If the album cannot be listened to, only sample programs open, and the others show a toast. The
 * caller sets the album id and the listen flag. Both are read when a row is tapped, not when it is
 * bound.
 */
package com.galmedex.tr897.activity.friendcircle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.utils.ToastUtil;
import com.galmedex.tr897.net.model.AudioMediaBean;
import com.lanriren.xlib.utils.DateFormatUtil;
import com.lanriren.xlib.utils.OnDelayClickListener;

import java.util.Date;
import java.util.List;

public class AlbumProgramAdapter extends RecyclerView.Adapter<AlbumProgramAdapter.MyHolder> {
    private Context mContext;
    /**
     * Stays null until setData, and getItemCount reports 0 until then. addData appends to this
     * same list, so setData must come first.
     */
    private List<AudioMediaBean> mData;
    private LayoutInflater inflater;
    /**
     * Starts true, so every row opens until setCanListen(false) is called.
     */
    private boolean isCanListen = true;
    /**
     * Sent through String.valueOf, so if it was never set the route receives the text "null".
     */
    private String albumId;
    public AlbumProgramAdapter(Context context){
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setData(List<AudioMediaBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void addData(List<AudioMediaBean> mList){
        mData.addAll(mList);
        notifyDataSetChanged();
    }

    public List<AudioMediaBean> getData() {
        return mData;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup p0, int p1) {

        View view = inflater.inflate(R.layout.item_host_voice_program, null);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        AudioMediaBean info = mData.get(position);
        // The shown index is 1-based: position 0 displays "1".
        holder.tv_index.setText(String.valueOf(position + 1));
        holder.tv_name.setText(info.title);
        holder.tv_listen_num.setText(info.viewCount);
        // Multiplying by 1000L does the math in long, so large durations cannot overflow int; 90
        // becomes 90000.
        holder.tv_voice_time.setText(DateFormatUtil.formatTime(info.duration*1000L));
        holder.tv_comment_num.setText(info.commentCount);
        // The Date constructor takes epoch milliseconds, and the result is shown as a
        // year-month-day date.
        holder.tv_time.setText(DateFormatUtil.format(new Date(info.publishTime), "yyyy-MM-dd"));
        // feeType 1 marks a sample, which shows the tag and can always be played.
        boolean isSample = info.feeType == 1;
        if(isSample){
            holder.tv_type.setVisibility(View.VISIBLE);
        }else {
            holder.tv_type.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // Blocks only when listening is off and the program is not a sample.
                if(!isCanListen && !isSample) {
                    ToastUtil.showShortToast(mContext, "您暂时无法收听");
                    return;
                }
                // isPlayOneSample is the inverse of the listen flag. The position is the one
                // captured at bind time.
                ARouter.getInstance().build("/com897/VoicePlayActivity")
                        .withString("programId", String.valueOf(info.id))
                        .withString("albumId", String.valueOf(albumId))
                        .withInt("albumPosition", position)
                        .withBoolean("isPlayOneSample", !isCanListen)
                        .navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * Looks each view up once per holder, so binding only sets values.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv_index;
        private TextView tv_name;
        private TextView tv_type;
        private TextView tv_listen_num;
        private TextView tv_voice_time;
        private TextView tv_comment_num;
        private TextView tv_time;
        public MyHolder(View itemView) {
            super(itemView);
            tv_index = (TextView) itemView.findViewById(R.id.tv_index);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_listen_num = (TextView) itemView.findViewById(R.id.tv_listen_num);
            tv_voice_time = (TextView) itemView.findViewById(R.id.tv_voice_time);
            tv_comment_num = (TextView) itemView.findViewById(R.id.tv_comment_num);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Changes only the flag; existing rows pick it up on their next tap without a rebind.
     */
    public void setCanListen(boolean canListen) {
        isCanListen = canListen;
    }
}
