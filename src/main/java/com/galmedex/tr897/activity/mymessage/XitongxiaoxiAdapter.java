/*
 * Adapter for system messages stored as MsgBean. Each row renders the message's temp text as HTML
 * in a WebView and shows its time as a formatted date. setData swaps in a new list and redraws all
 * rows.
 */
package com.galmedex.tr897.activity.mymessage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.sql.MsgBean;
import com.galmedex.tr897.util.DateUtils;
import com.lanriren.xlib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class XitongxiaoxiAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MsgBean> data;

    public XitongxiaoxiAdapter(Context context) {
        this.context = context;
        // Starts empty, so getItemCount returns 0 before setData.
        data = new ArrayList<>();
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the caller's list is stored by
     * reference.
     */
    public void setData(List<MsgBean> data) {
        if (data == null) {
            return;
        }
        this.data = data;
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the XML root params are lost, so full-width, wrap-content params are
        // set by hand.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_system_message_item, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            MyHolder viewholder = (MyHolder) holder;
            MsgBean msgBean = data.get(position);
            String content = msgBean.getTemp();
            // The text goes through bigText2Html and then getHtmlFormatNewContent before display.
            String bigText2Html = Utils.bigText2Html(content);
            // With a null base URL the WebView uses about:blank as the base, so relative links in
            // the HTML resolve against nothing. The data is read as UTF-8 HTML.
            viewholder.webView.loadDataWithBaseURL(null, (Utils.getHtmlFormatNewContent(bigText2Html)), "text/html", "UTF-8", null);
            // The pattern gives year-month-day with a 24-hour hour:minute.
            viewholder.tv_date.setText(DateUtils.timeStamp2Date(msgBean.getTime(), "yyyy-MM-dd HH:mm"));


        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Views are looked up once per holder and reused for every row it shows.
     */
    private class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv_date;
        private WebView webView;

        public MyHolder(View view) {
            super(view);
            tv_date = view.findViewById(R.id.tv_date);
            webView = view.findViewById(R.id.webView);

        }
    }
}
