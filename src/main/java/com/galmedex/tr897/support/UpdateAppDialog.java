/*
 * Shows an update prompt built from layout_update_app, with a confirm text and a cancel image that
 * each report a choice through the supplied Callback and then cancel the dialog. The constructor
 * inflates and wires the views, so setContent, setVersion and hiddenClose can be called any time
 * after construction. setContent and setVersion return the dialog so they can be chained before
 * show().
 */
package com.galmedex.tr897.support;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmedex.tr897.R;
import com.galmedex.tr897.feature.Callback;

public class UpdateAppDialog extends Dialog {

    Callback callback;


    /**
     * Hides the cancel image so the only choice left in the layout is the confirm button, which
     * reports 1.
     */
    public void hiddenClose() {
        cancleBtn.setVisibility(View.GONE);
    }

    public UpdateAppDialog(Context context, Callback callback) {
        super(context, R.style.CustomDialog2);
        this.callback = callback;
        setCustomDialog();
    }

    private TextView sureBtn;
    private ImageView cancleBtn;
    private TextView content;
    private TextView tvVersion;


    /**
     * Must run from the constructor before any setter, because it assigns the view fields those
     * setters dereference.
     */
    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.layout_update_app, null);
        sureBtn = (TextView) mView.findViewById(R.id.tv_sure);
        cancleBtn = (ImageView) mView.findViewById(R.id.iv_cancel);
        content = (TextView) mView.findViewById(R.id.tv_content);
        tvVersion = (TextView) mView.findViewById(R.id.tv_version);

        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reports 1 and cancel reports 0; the callback runs before cancel(), so it
                // fires while the dialog is still showing.
                callback.callback(1);
                cancel();
            }
        });

        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.callback(0);
                cancel();
            }
        });

        super.setContentView(mView);
    }

    public UpdateAppDialog setContent(String text) {
        content.setText(text);
        return this;
    }


    public UpdateAppDialog setVersion(String version) {
        tvVersion.setText(version);
        return this;
    }
}
