/*
 * Shows an activity's title and description from a LiveDetailModel.LiveDetailBean passed in
 * through the fragment arguments. newInstance stores the bean under the "bean" key. onCreateView
 * inflates the layout, binds the two text views and reads the bean back. onActivityCreated runs
 * after the view exists and copies roomName and content into the views, and onDestroyView releases
 * the bindings and the subscription container.
 */
package com.galmedex.tr897.activity.klive.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galmedex.tr897.R;
import com.galmedex.tr897.net.model.LiveDetailModel;

import rx.subscriptions.CompositeSubscription;

/**
 * Description:    活动介绍
 */
public class IntroduceOfActivityFragment extends Fragment {

    @BindView(R.id.tv_title_item)
    TextView tvTitleItem;
    @BindView(R.id.tv_content_item)
    TextView tvContentItem;
    Unbinder unbinder;

    /**
     * Created with each new view in onCreateView and unsubscribed, cleared and nulled with that
     * view in onDestroyView.
     */
    private CompositeSubscription mSubscriptions;

    private String domainId;
    private LiveDetailModel.LiveDetailBean liveDetailBean;

    /**
     * A null bean is stored as null, and onActivityCreated then leaves both text views with their
     * layout text.
     */
    public static IntroduceOfActivityFragment newInstance(LiveDetailModel.LiveDetailBean bean){
        IntroduceOfActivityFragment comment = new IntroduceOfActivityFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        comment.setArguments(bundle);
        return comment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_introduce_activity, container, false);
        unbinder = ButterKnife.bind(this, view);
        mSubscriptions = new CompositeSubscription();
        initView();
        return view;
    }

    private void initView() {
        // Arguments are absent when the fragment was not built through newInstance, and
        // liveDetailBean then stays null.
        if (getArguments() != null) {
            liveDetailBean = (LiveDetailModel.LiveDetailBean) getArguments().getSerializable("bean");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both views were bound in onCreateView, which the fragment lifecycle runs before this
        // callback.
        if (liveDetailBean != null) {
            tvTitleItem.setText(liveDetailBean.roomName);
            tvContentItem.setText(liveDetailBean.content);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The null check lets the teardown run only once per created container, since the field is
        // nulled afterwards.
        if (this.mSubscriptions != null) {
            this.mSubscriptions.unsubscribe();
            this.mSubscriptions.clear();
            this.mSubscriptions = null;
        }
    }
}
