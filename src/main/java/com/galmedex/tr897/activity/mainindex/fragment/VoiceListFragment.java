/*
 * A bottom sheet that lists audio items and lets the user pick one. newInstance stores the list in
 * the arguments under "data", onCreate reads it back and sets the dialog style, and onViewCreated
 * loads it into a VoiceListAdapter, with the initial highlight taken from a VoicePlayActivity
 * host. Tapping an item moves the highlight and reports the item through the optional
 * VoiceCallBack. The host may call setSelect and setOrder at any time; setOrder's text is kept and
 * re-applied in onResume, while setSelect has no effect until the adapter exists.
 */
package com.galmedex.tr897.activity.mainindex.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.mainindex.activity.VoicePlayActivity;
import com.galmedex.tr897.activity.mainindex.adpter.VoiceListAdapter;
import com.galmedex.tr897.net.model.AudioMediaBean;

import java.io.Serializable;
import java.util.List;

public class VoiceListFragment extends BottomSheetDialogFragment {


    @BindView(R.id.rv_voice_list)
    RecyclerView rvVoiceList;
    Unbinder unbinder;

    @BindView(R.id.tv_order)
    TextView tv_order;
    /**
     * Null when the fragment was created without arguments; it is handed to the adapter as is.
     */
    private List<AudioMediaBean> mVoiceList;

    /**
     * Optional; when null, a tap only moves the highlight.
     */
    private VoiceCallBack mVoiceCallBack;

    private VoiceListAdapter mAdapter;

    public void setVoiceCallBack(VoiceCallBack voiceCallBack) {
        mVoiceCallBack = voiceCallBack;
    }


    public interface VoiceCallBack {
        /**
         * Called after the adapter's highlight has moved, with the tapped position and its item.
         */
        void updateVoiceData(int position, AudioMediaBean mAudioMediaBean);
    }

    /**
     * Initial highlight; stays 0 unless the host is a VoicePlayActivity.
     */
    private int mSelPosition = 0;
    /**
     * Kept in a field so that text passed to setOrder before the view exists still reaches
     * tv_order in onResume.
     */
    private String orderString ="顺序播放";

    public VoiceListFragment() {
        // Required empty public constructor
    }

    /**
     * The list is cast to Serializable, so the List passed in must be serializable or the cast
     * throws ClassCastException; keeping it in the arguments lets the framework restore it when
     * the fragment is recreated.
     */
    public static VoiceListFragment newInstance(List<AudioMediaBean> audioMediaBeans) {
        VoiceListFragment fragment = new VoiceListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) audioMediaBeans);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the voiceDialog style applies to it.
        setStyle(STYLE_NORMAL,R.style.voiceDialog);
        if (getArguments() != null) {
            // Unchecked cast; the "data" key must match the one used in newInstance.
            mVoiceList = (List<AudioMediaBean>) getArguments().getSerializable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_voice_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a VoicePlayActivity host can supply the current position.
        if (getActivity() instanceof VoicePlayActivity) {
            mSelPosition = ((VoicePlayActivity)getActivity()).getSelPosition();
        }
        mAdapter = new VoiceListAdapter(getActivity());
        rvVoiceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvVoiceList.setAdapter(mAdapter);
        mAdapter.setData(mVoiceList);
        mAdapter.setDefaultPosition(mSelPosition);
        // The highlight is moved before the callback so the list already shows the new choice when
        // the host reacts.
        mAdapter.setOnSelectedItemListener((position, bean) -> {
            mAdapter.setSelectPosition(position);
            if (mVoiceCallBack != null) {
                mVoiceCallBack.updateVoiceData(position, bean);
            }
        });

        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        // Any key event dismisses the sheet; returning false lets the event continue to normal
        // handling.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            dialog.dismiss();
            return false;
        });
    }

    /**
     * Before onViewCreated the adapter is null and the position is dropped, not stored.
     */
    public void setSelect(int position) {
        if (mAdapter != null) {
            mAdapter.setSelectPosition(position);
        }
    }

    /**
     * A null order is ignored; the value is saved before the view check so onResume can apply it
     * later.
     */
    public void setOrder(String order) {
        if (order == null)
            return;
            orderString = order;
        if (tv_order != null) {
            tv_order.setText( orderString);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on each resume to cover a setOrder call made while tv_order was still
        // unbound; an empty string is skipped.
        if (tv_order != null && !TextUtils.isEmpty(orderString)) {
            tv_order.setText (orderString);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.tv_close)
    public void onViewClicked() {
        // Guards against the dialog being absent or already hidden.
        if (getDialog() != null && getDialog().isShowing()) {
            getDialog().dismiss();
        }
    }
}
