/*
 * Shows system messages read from the local database in a list, loaded once when the view is
 * created. There is no refresh or network call, so new rows appear only when the view is created
 * again. onDestroyView unbinds the views.
 */
package com.galmedex.tr897.activity.mymessage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.mymessage.XitongxiaoxiAdapter;
import com.galmedex.tr897.activity.sql.DataBaseHelper;
import com.galmedex.tr897.activity.sql.MsgBean;
import com.galmedex.tr897.util.UmengUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class SystemMessageFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_no_data)
    AutoLinearLayout llNoData;
    private XitongxiaoxiAdapter mAdapter;


    public static SystemMessageFragment newInstance() {
        SystemMessageFragment fragment = new SystemMessageFragment();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        UmengUtils.onResumeToFragment(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        UmengUtils.onPauseToFragment(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_system_message, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new XitongxiaoxiAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);
        // The query runs synchronously inside onCreateView, before the view is returned.
        List<MsgBean> mgsList = DataBaseHelper.getInstance().querySysMsg();
        // On a null result neither branch runs, so the adapter stays empty and the no-data view
        // keeps its layout visibility.
        if (mgsList != null) {
            // An empty list shows the no-data view and leaves the adapter without data; a
            // non-empty list hides it and hands the rows to the adapter.
            if (mgsList.size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
                mAdapter.setData(mgsList);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }
}
