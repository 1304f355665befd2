/*
 * Menu screen with two cards and a back control. Each card opens its own card activity, and the
 * back control closes this screen. getSupportSwipeBack returning true turns on swipe-to-go-back
 * for this screen. onCreate sets the layout and status bar style, then initView looks up the three
 * views and attaches their click handlers.
 */
package com.galmedex.tr897.activity.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.BaseActivity;
import com.galmedex.tr897.util.StatusBarUtil;
import com.lanriren.xlib.utils.OnDelayClickListener;

public class CardActivity extends BaseActivity {
    private View card_xianxiadian;
    private View card_shangcehng;
    private View goback;

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, CardActivity.class);
        return intent;
    }

    @Override
    protected boolean getSupportSwipeBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card);
        StatusBarUtil.StatusBarLightMode(this, true);
        // initView must follow setContentView, because findViewById searches the layout set there.
        initView();

    }

    private void initView() {
        card_xianxiadian = findViewById(R.id.card_xianxiadian);
        card_shangcehng = findViewById(R.id.card_shangcehng);
        goback = findViewById(R.id.goback);
        card_xianxiadian.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                // Each tap starts a new instance of the card activity on top of this screen, which
                // stays open underneath.
                startActivity(new Intent(CardActivity.this,XianxiadianCardActivity.class));
            }
        });
        card_shangcehng.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                startActivity(new Intent(CardActivity.this,ShangchengCardActivity.class));
            }
        });
        goback.setOnClickListener(new OnDelayClickListener() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
    }

    /**
     * Returns the layout's root_view container, which exists only after setContentView has run.
     */
    @Override
    public View getRootView() {
        return findViewById(R.id.root_view);
    }

}
