/*
 * Shows a program schedule in a bottom sheet sized to 60% of the screen height, with a title above
 * a LiveProgramListAdapter list. The caller must call setData before the dialog is created.
 * onCreateDialog hands the stored list and title to the views only once, so later setData calls
 * only grow the field.
 */
package com.galmedex.tr897.live;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galmedex.tr897.R;
import com.galmedex.tr897.net.model.RadioProgramBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播相关:直播间--直播间时间表
 */
public class LiveProgramListDialog extends BottomSheetDialogFragment {
    private LiveProgramListAdapter adapter;
    private RecyclerView recyclerView;
    private TextView title;
    private String strTitle = "";
    /**
     * Entries accumulate, so two setData calls before showing list every program twice.
     */
    List<RadioProgramBean> list = new ArrayList<>();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.item_live_room_program_list_layout, null);
        dialog.setContentView(contentView);
        // Clears the default background of the sheet container, leaving the drawable set on the
        // parent below as the visible background.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior.from((View) contentView.getParent());
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Example: a display 2000 px tall gives a sheet 1200 px tall; the cast drops any fraction.
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        contentView.setLayoutParams(layoutParams);
        initView(contentView);
        ((View) contentView.getParent()).setBackgroundResource(R.drawable.bg_live_room_program_list);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initView(View parent) {
        parent.findViewById(R.id.image_close).setOnClickListener(v -> dismiss());
        recyclerView = parent.findViewById(R.id.recycler_view);
        title = parent.findViewById(R.id.txt_room_name);
        adapter = new LiveProgramListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The adapter copies the entries, so later changes to list do not reach the screen.
        adapter.setData(list);
        title.setText(strTitle);
    }

    public void setData(List<RadioProgramBean> list, String strTitle) {
        if (list != null) {
            this.list.addAll(list);
        }
        // The title is replaced even when list is null, and a null title is passed straight to
        // setText.
        this.strTitle = strTitle;
    }
}
