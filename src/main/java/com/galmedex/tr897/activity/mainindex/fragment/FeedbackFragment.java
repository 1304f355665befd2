/*
 * Shows a bottom sheet that asks why a recommended item is not wanted, with the item's title
 * passed in through newInstance. The sheet cannot be closed by the user. It closes only when one
 * of four options is tapped. Every option shows the same thank-you toast and dismisses the sheet,
 * and no other action is taken.
 */
package com.galmedex.tr897.activity.mainindex.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galmedex.tr897.R;

public class FeedbackFragment extends BottomSheetDialogFragment {
    /**
     * Put the title into the arguments Bundle rather than a field, because Android restores
     * arguments when it recreates the fragment.
     */
    public static FeedbackFragment newInstance(String title) {
        Bundle args = new Bundle();
        //将数据交给args
        args.putSerializable("title", title);
        FeedbackFragment feedbackFragment = new FeedbackFragment();
        feedbackFragment.setArguments(args);
        return feedbackFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Back presses and taps outside the sheet do not close it, so one of the four options must
        // be chosen.
        dialog.setCancelable(false);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_feedback, null);
        dialog.setContentView(view);
        //去掉底部的灰色背景
        ((View) view.getParent()).setBackgroundResource(R.color.color_transparent);
        //初始化页面组件
        TextView tvTitle = view.findViewById(R.id.tv_title);
        // The arguments can be missing when the fragment is created without newInstance, and the
        // title then stays as set in the layout.
        if (getArguments() != null) {
            //渲染数据
            tvTitle.setText(getArguments().getString("title"));
        }
        // Each of the four options runs the same code: a toast, then dismiss.
        view.findViewById(R.id.ll_unlike).setOnClickListener(v -> {
            Toast.makeText(getContext(), "收到反馈，我们将为您优化推荐", Toast.LENGTH_SHORT).show();
            dismiss();
        });
        view.findViewById(R.id.ll_low).setOnClickListener(v -> {
            Toast.makeText(getContext(), "收到反馈，我们将为您优化推荐", Toast.LENGTH_SHORT).show();
            dismiss();
        });
        view.findViewById(R.id.ll_repeat).setOnClickListener(v -> {
            Toast.makeText(getContext(), "收到反馈，我们将为您优化推荐", Toast.LENGTH_SHORT).show();
            dismiss();
        });
        view.findViewById(R.id.ll_report).setOnClickListener(v -> {
            Toast.makeText(getContext(), "收到反馈，我们将为您优化推荐", Toast.LENGTH_SHORT).show();
            dismiss();
        });
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    private void setData() {

    }

}
