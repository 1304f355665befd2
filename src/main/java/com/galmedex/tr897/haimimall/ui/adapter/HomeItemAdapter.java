/*
 * Supplies category rows from CategoryBean.DataBean.DataListBean items to an AdapterView. getView
 * inflates item_good_list only for new rows and caches the name TextView and icon ImageView in a
 * ViewHold tag, so recycled rows are returned as they are.
 */
package com.galmedex.tr897.haimimall.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.model.entity.CategoryBean;

import java.util.List;

public class HomeItemAdapter extends BaseAdapter {
    private Context context;
    private List<CategoryBean.DataBean.DataListBean> foodDatas;


    public HomeItemAdapter(Context context, List<CategoryBean.DataBean.DataListBean> list) {
        this.context = context;
        this.foodDatas=list;
    }

    @Override
    public int getCount() {
        // With a null list the count is 10; otherwise it is the list size.
        return (foodDatas != null) ? foodDatas.size() : 10; //返回多少个条目
    }

    @Override
    public Object getItem(int position) {
        return foodDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so it changes whenever items move.
        return position;//返回条目id
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {//返回条目布局、
        CategoryBean.DataBean.DataListBean bean=foodDatas.get(position);// 快速获取一个条目数据

        View view = null;
        // Inflation and view lookup happen only for a fresh row. A recycled row is returned
        // directly, with its holder still in the tag.
        if (convertView == null) {
            // 将布局item_good_list转换成view对象
            view = View.inflate(context, R.layout.item_good_list, null);
            ViewHold viewHold=new ViewHold();
            viewHold.tv_name= (TextView) view.findViewById(R.id.item_home_name);
            viewHold.iv_icon= (ImageView) view.findViewById(R.id.item_album);
            view.setTag(viewHold);
        } else {
            view = convertView;
            ViewHold viewHold= (ViewHold) view.getTag();
        }

        return view;
    }
    /**
     * Being static, it holds no reference to the enclosing adapter.
     */
    private  static  class ViewHold{
        private TextView tv_name;
        private ImageView iv_icon;

    }
}
