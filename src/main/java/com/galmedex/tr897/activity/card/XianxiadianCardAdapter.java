/*
 * Adapts one list of strings to a RecyclerView, picking one of three item layouts from a type
 * marker inside each string. getItemViewType looks for type1, type2 or type3, and
 * onCreateViewHolder inflates the matching layout. The list is the caller's own object, so the
 * caller adds entries and calls notifyDataSetChanged.
 */
package com.galmedex.tr897.activity.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;

import java.util.List;

public class XianxiadianCardAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<String> data;

    public XianxiadianCardAdapter(List<String> data, Context context) {
        this.data = data;
        this.context = context;
    }

    /**
     * Inflates without a parent, so the width is set here to match the parent and the height to
     * wrap content.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if(viewType==1){
            view = LayoutInflater.from(context).inflate(R.layout.item_weishiyong, null);
        }else if(viewType==2){
            view = LayoutInflater.from(context).inflate(R.layout.item_yishiyong, null);
        }else{
            view = LayoutInflater.from(context).inflate(R.layout.item_yishixiao, null);
        }
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ShangchengCardHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Checks the markers in order and returns 3 when none matches, so strings without a marker use
     * the third layout.
     */
    @Override
    public int getItemViewType(int position) {
        if(data.get(position).contains("type1")) {
            return 1;
        }else if(data.get(position).contains("type2")){
            return 2;
        }else if(data.get(position).contains("type3")){
            return 3;
        }else{
            return 3;
        }

    }

    private class ShangchengCardHolder extends RecyclerView.ViewHolder {

        public ShangchengCardHolder(View itemView) {
            super(itemView);
        }
    }
}
