/*
 * A fragment with a form of address and note inputs, three tag labels and a publish button.
 * onCreateView inflates the layout, binds the fields through ButterKnife and then sets the three
 * tag texts; onDestroyView releases that binding. Tapping a tag turns it blue_common and the other
 * two color_333, so the chosen tag exists only as a text colour. onResume and onPause pass the
 * host activity to UmengUtils.
 */
package com.galmedex.tr897.activity.mainindex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galmedex.tr897.R;
import com.galmedex.tr897.util.UmengUtils;

public class RoadWorkFragment extends Fragment {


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
     * Set in onCreateView and used by onDestroyView, so onDestroyView relies on a prior successful
     * onCreateView.
     */
    Unbinder unbinder;

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with the onPauseToFragment call in onPause, both passing the host activity.
        UmengUtils.onResumeToFragment(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        UmengUtils.onPauseToFragment(getActivity());
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_road_work, container, false);
         // Binding must come before initView, which writes to the bound text views.
         unbinder = ButterKnife.bind(this, view);
         initView();
        return view;
    }
    private void   initView(){
        tvTag1.setText("影响通行");
        tvTag2.setText("无法通行");
        tvTag3.setText("长期施工");
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the fragment's references to the destroyed view tree; the next onCreateView binds
        // a fresh set.
        unbinder.unbind();
    }
    @OnClick({R.id.tv_tag1, R.id.tv_tag2, R.id.tv_tag3, R.id.btn_fabu})
    public void onClick(View view) {
        // Each tag branch sets all three colours, so tapping tag 2 after tag 1 leaves only tag 2
        // blue.
        switch (view.getId()) {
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
            case R.id.btn_fabu:
                break;
        }
    }
}
