/*
 * Lets the user pick one of four fixed RTMP push addresses from a list and returns the choice to
 * the calling screen. onCreate wraps each address in a StreamUrl named by its 1-based position.
 * The adapter's selection callback puts the chosen address in the result intent and finishes the
 * activity.
 */
package com.galmedex.tr897.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmedex.tr897.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播相关
 */
public class LiveUrlDialogActivity extends AppCompatActivity {
    /**
     * Array order fixes the display order and the numbers in the row names.
     */
    private static final String[] STREAM_URLS = {
            "rtmp://video-center.alivecdn.com/live/TD1?vhost=live.example&auth_key=YOUR_AUTH_KEY",
            "rtmp://video-center.alivecdn.com/live/TD2?vhost=live.example&auth_key=YOUR_AUTH_KEY",
            "rtmp://video-center.alivecdn.com/live/TD3?vhost=live.example&auth_key=YOUR_AUTH_KEY",
            "rtmp://video-center.alivecdn.com/live/TD4?vhost=live.example&auth_key=YOUR_AUTH_KEY"};
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    /**
     * Carries no extras; the list comes entirely from STREAM_URLS.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, LiveUrlDialogActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_url_dialog);
        ButterKnife.bind(this);
        List<StreamUrl> itemList = new ArrayList<>();
        for (int i = 0; i < STREAM_URLS.length; i++) {
            StreamUrl item = new StreamUrl();
            // Example: index 0 gets the suffix 1, so the four rows are numbered 1 through 4.
            item.setName("链接" + (i + 1));
            item.setUrl(STREAM_URLS[i]);
            itemList.add(item);
        }
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.setAdapter(new LiveUrlListAdapter(itemList, selectedUrl -> {
            Intent intent = new Intent();
            // Callers read the address under this key when the result code is RESULT_OK; backing
            // out without a tap sets no result here.
            intent.putExtra("selected_url_key", selectedUrl);
            setResult(RESULT_OK, intent);
            finish();
        }));
    }
}
