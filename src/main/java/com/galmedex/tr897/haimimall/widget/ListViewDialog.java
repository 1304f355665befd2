/*
 * Dialog that lists fixed order-cancel reasons, lets the user pick one, and reports cancel or
 * confirm through MyInterfaceListener. The constructor inflates the layout before wiring the list
 * and buttons, because the wiring uses the views that initView finds. Tapping a row stores its
 * text in itemContent, which the OK button passes on. Each time the window gains focus, its height
 * is capped at three fifths of the screen.
 */
package com.galmedex.tr897.haimimall.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.galmedex.tr897.R;
import com.galmedex.tr897.haimimall.ui.adapter.CancleReasonAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListViewDialog extends Dialog {

    private ListView mListView;
    private final Context mContext;

    private Button btnCancle;
    private Button btnOk;

    /**
     * Optional; both button handlers skip the callback when it is null, so without a listener the
     * buttons do nothing.
     */
    private MyInterfaceListener myInterfaceListener;

    public void setMyInterfaceListener(MyInterfaceListener myInterfaceListener) {
        this.myInterfaceListener = myInterfaceListener;
    }

    private CancleReasonAdapter cancleReasonAdapter;
    /**
     * Text of the last tapped reason; it stays null until a row is tapped, so clickOK then
     * receives null.
     */
    private String itemContent;

    public ListViewDialog(Context context) {
        super(context);
        this.mContext=context;
        initView();
        initListView();
    }

    private void initView(){
        View view = View.inflate(mContext, R.layout.content_dialog,null);
        mListView = (ListView) view.findViewById(R.id.lv);
        btnCancle = (Button) view.findViewById(R.id.btn_reason_cancle);
        btnOk = (Button) view.findViewById(R.id.btn_reason_ok);
        setContentView(view);

    }
    private void initListView() {
        final List<String> stringArray = new ArrayList<>();
        // The loop body runs once, so the list holds the five reasons in this order.
        for (int i = 0; i < 1; i++) {
            stringArray.add("我不想买了");
            stringArray.add("信息填写错误，重新拍");
            stringArray.add("卖家缺货");
            stringArray.add("同城见面交易");
            stringArray.add("其他原因");
        }
        cancleReasonAdapter = new CancleReasonAdapter(mContext, stringArray);
        mListView.setAdapter(cancleReasonAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Instrumentation enter and exit calls bracket the handler body; the same pairing
                // wraps both button handlers.
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                // The adapter is given the selected position, and is invalidated so the list
                // rebuilds its rows with the new selection.
                cancleReasonAdapter.setSelectedPosition(position);
                cancleReasonAdapter.notifyDataSetInvalidated();
                itemContent = stringArray.get(position);
                NBSActionInstrumentation.onItemClickExit();
            }
        });
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (myInterfaceListener!=null){
                    myInterfaceListener.clickCancle();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (myInterfaceListener!=null){
                    myInterfaceListener.clickOK(itemContent);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only a gain of focus triggers the resize, and it runs again on every later gain.
        if (!hasFocus) {
            return;
        }
        setHeight();
    }

    public interface MyInterfaceListener{
        void clickCancle();
        void clickOK(String reason);
    }

    /**
     * 对话框高度不小于屏幕的 3/5 时，将其调整为屏幕的 3/5
     */
    private void setHeight() {
        Window dialogWindow = getWindow();
        DisplayMetrics d = mContext.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int top = dialogWindow.getDecorView().getHeight();
        double v = d.heightPixels * 0.6;
        // Example: on a 2000-pixel-high screen the cap is 1200. A 1500-pixel decor view is set to
        // 1200, while an 800-pixel one keeps its height, though the attributes are still
        // reapplied.
        if (top >= ((int) v)) {

            double topHeight = d.heightPixels * 0.6;
            lp.height = (int) topHeight;
        }

        dialogWindow.setAttributes(lp);
    }

}
