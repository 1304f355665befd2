/*
 * Shows an accident report form with an address field, three accident type tags, a remarks field
 * and a publish button. ButterKnife binds the views in onCreateView and releases them in
 * onDestroyView. Tapping a tag turns it blue and the other two grey, and no choice is stored apart
 * from those colours. The publish button does nothing yet. onResume and onPause report the page to
 * Umeng for analytics.
 */
package com.galmedex.tr897.activity.mainindex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galmedex.tr897.R;
import com.galmedex.tr897.util.UmengUtils;

public class AccidentFragment extends Fragment {

    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_tag1)
    TextView tvTag1;
    @BindView(R.id.tv_tag2)
    TextView tvTag2;
    @BindView(R.id.tv_tag3)
    TextView tvTag3;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.btn_fabu)
    Button btnFabu;
    /**
     * Set in onCreateView and used in onDestroyView; it is null before the view is created.
     */
    Unbinder unbinder;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_accident, container, false);
        // Must run before initView, because the tag fields are null until they are bound.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPauseToFragment in onPause, so each visit is counted once.
        UmengUtils.onResumeToFragment(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        UmengUtils.onPauseToFragment(getActivity());
    }

    private void initView() {
        tvTag1.setText("单车事故");
        tvTag2.setText("多车事故");
        tvTag3.setText("严重事故");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields, so no code may touch them after this; calling unbind a second
        // time throws.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_tag1, R.id.tv_tag2, R.id.tv_tag3, R.id.btn_fabu})
    public void onClick(View view) {
        switch (view.getId()) {
            // Only one tag is blue at a time, because every case also resets the other two to the
            // grey colour.
            case R.id.tv_tag1:
                tvTag1.setTextColor(getResources().getColor(R.color.blue_common));
                tvTag2.setTextColor(getResources().getColor(R.color.color_333));
                tvTag3.setTextColor(getResources().getColor(R.color.color_333));
                break;
            case R.id.tv_tag2:
                tvTag2.setTextColor(getResources().getColor(R.color.blue_common));
                tvTag1.setTextColor(getResources().getColor(R.color.color_333));
                tvTag3.setTextColor(getResources().getColor(R.color.color_333));
                break;
            case R.id.tv_tag3:
                tvTag3.setTextColor(getResources().getColor(R.color.blue_common));
                tvTag2.setTextColor(getResources().getColor(R.color.color_333));
                tvTag1.setTextColor(getResources().getColor(R.color.color_333));
                break;
            // No action is wired to publish, so a tap has no effect.
            case R.id.btn_fabu:
                break;
        }
    }
}
