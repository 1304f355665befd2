/*
 * Displays fixed-height rows whose title comes only from the row position, so the string list
 * decides how many rows there are and not what they say. The list passed to the constructor is
 * kept and, through addData, appended to in place.
 */
package com.galmedex.tr897.activity.carservice.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.zhy.autolayout.utils.DisplayUtil;

import java.util.List;

public class CarBaiKeAdapter extends RecyclerView.Adapter<CarBaiKeAdapter.CarBaiKeHolder> {

    private List<String> mData;
    private LayoutInflater inflater;

    public CarBaiKeAdapter(Context context, List<String> data) {
        this.mData=data;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Neither setData nor addData calls a notify method, so the caller must do that before the
     * RecyclerView shows the change.
     */
    public void setData(List<String> data){
        this.mData=data;
    }
    public void addData(List<String> data){
        mData.addAll(data);
    }

    @Override
    public CarBaiKeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_car_bai_ke_item,null);
        // The row height is 250 design units times the screen's height ratio, so a ratio of 2.0
        // gives 500 px.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (250 * DisplayUtil.getRateHei(parent.getContext()))));
        return new CarBaiKeHolder(view);
    }

    @Override
    public void onBindViewHolder(CarBaiKeHolder holder, int position) {
        // For example, position 3 shows "标题3"; the string stored at that position is not read.
        holder.tv_title.setText("标题"+position);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return mData!=null?mData.size():0;
    }

    class CarBaiKeHolder extends RecyclerView.ViewHolder{
        private TextView tv_title;
        private TextView tv_time;
        private TextView tv_look_num;
        private TextView tv_comment_num;
        private ImageView iv_look;
        private ImageView iv_comment;
        private ImageView iv_car_pic;

        public CarBaiKeHolder(View itemView) {
            super(itemView);
            tv_title=itemView.findViewById(R.id.tv_title);
            tv_time=itemView.findViewById(R.id.tv_time);
            tv_look_num=itemView.findViewById(R.id.tv_look_num);
            tv_comment_num=itemView.findViewById(R.id.tv_comment_num);
            iv_look=itemView.findViewById(R.id.iv_look);
            iv_comment=itemView.findViewById(R.id.iv_comment);
            iv_car_pic=itemView.findViewById(R.id.iv_car_pic);
        }
    }
}
