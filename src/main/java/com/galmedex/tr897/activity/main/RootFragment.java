/*
 * Hosts the main screen's bottom tab bar and switches five child fragments inside one container.
 * The children are created in initChildFragment unless onAttachFragment has already picked up an
 * attached instance of the same type. showFragment hides all five and shows the chosen one in a
 * single transaction. lastFragmentIndex records the current tab (1 to 5, starting at 3 for the
 * main index tab). Tapping the tab that is already current asks its fragment to refresh, and
 * webBack uses the index to decide where back presses go. jump lets outside code switch tabs by a
 * string type, and an application-wide gray flag tints the tab icons and labels.
 */
package com.galmedex.tr897.activity.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galmedex.tr897.R;
import com.galmedex.tr897.activity.MainActivity;
import com.galmedex.tr897.activity.friendcircle.fragment.IndexHostFragment;
import com.galmedex.tr897.activity.mainindex.fragment.NewRoadFragment;
import com.galmedex.tr897.net.model.RHJumpBean;
import com.lanriren.xlib.BaseApplication;
import com.lanriren.xlib.utils.OnDelayClickListener;
import com.lanriren.xlib.utils.Utils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class RootFragment extends Fragment {
    /**
     * Bundle key under which onSaveInstanceState stores whether this fragment is hidden.
     */
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";

    /**
     * One child fragment per tab. Each is null until created or recovered, and resetFragment hides
     * every one of them, so all five must be set before the first showFragment call.
     */
    private Fragment mListenFragment;
    private Fragment mVideoLiveFragment;
    private Fragment mMainFragment;
    private Fragment mRadioFragment;
    private Fragment mRoadBroadcastFragment;

    /**
     * Tab containers wired to the shared click listener; the main tab (mMainTab) is a single image
     * with no label.
     */
    private View mVideoTab, mMapTab, mServiceTab, mCommunityTab;
    private ImageView mIvVideo, mIvMap, mIvService, mIvCommunity, mMainTab;
    private TextView mTvVideo, mTvMap, mTvService, mTvCommunity;

    public static RootFragment newInstance() {
        RootFragment fragment = new RootFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The children are created before initView because initView ends by showing the main
        // fragment.
        View view = inflater.inflate(R.layout.fragment_main, null);
        initChildFragment();
        initView(view);
        return view;
    }

    private void initChildFragment() {
        // Each field is filled only while still null, so instances picked up by onAttachFragment
        // are kept rather than replaced by new, unattached ones.
        if (mVideoLiveFragment == null) mVideoLiveFragment = VideoLiveFragment.newInstance();
        if (mListenFragment == null) mListenFragment = IndexHostFragment.newInstance();
        if (mMainFragment == null) mMainFragment = MainIndexFragment.newInstance();
        if (mRadioFragment == null) mRadioFragment = RadioFragment.newInstance();
        if (mRoadBroadcastFragment == null) mRoadBroadcastFragment = NewRoadFragment.newInstance(0, "");
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        // Called as each child attaches. A field that is already set is left alone, so only the
        // first attached instance of each type is kept.
        if (mVideoLiveFragment == null && childFragment instanceof VideoLiveFragment) {
            mVideoLiveFragment = childFragment;
        }

        if (mListenFragment == null && childFragment instanceof IndexHostFragment) {
            mListenFragment = childFragment;
        }

        if (mMainFragment == null && childFragment instanceof MainIndexFragment) {
            mMainFragment = childFragment;
        }

        if (mRadioFragment == null && childFragment instanceof RadioFragment) {
            mRadioFragment = childFragment;
        }

        if (mRoadBroadcastFragment == null && childFragment instanceof NewRoadFragment) {
            mRoadBroadcastFragment = childFragment;
        }
    }

    /**
     * Switches tabs for a jump type string; an unknown type matches no case and changes nothing.
     * "indexNews" and "communityModule" both show the main index fragment and then ask it to move
     * to news or the circle. Unlike a tab click, a jump never triggers a refresh.
     */
    public void jump(RHJumpBean jumpBean) {
        switch (jumpBean.jumpType) {
            case "indexNews":
                showFragment(mMainFragment);
                // Index numbers follow the click handler: 1 video, 2 listen, 3 main, 4 road, 5
                // radio.
                lastFragmentIndex = 3;
                if (mMainFragment instanceof MainIndexFragment) {
                    ((MainIndexFragment) mMainFragment).jumpNews();
                }
                break;
            case "communityModule":
                showFragment(mMainFragment);
                lastFragmentIndex = 3;
                if (mMainFragment instanceof MainIndexFragment) {
                    ((MainIndexFragment) mMainFragment).jumpCircle();
                }
                break;
            case "roadModule":
                showFragment(mRoadBroadcastFragment);
                // Selection is set after showFragment, because its resetView call clears every tab
                // first.
                mTvMap.setSelected(true);
                mIvMap.setSelected(true);
                lastFragmentIndex = 4;
                break;
            case "radioModule":
                showFragment(mRadioFragment);
                mIvCommunity.setSelected(true);
                mTvCommunity.setSelected(true);
                lastFragmentIndex = 5;
                break;
            case "albumModule":
                showFragment(mListenFragment);
                mTvService.setSelected(true);
                mIvService.setSelected(true);
                lastFragmentIndex = 2;
                break;
        }
    }

    /**
     * The whole tab bar, shown or hidden by setTabVisible.
     */
    private AutoLinearLayout rl_tab;
    private AutoRelativeLayout rl_center;

    private void initView(View view) {
        rl_center = view.findViewById(R.id.rl_center);
        mVideoTab = view.findViewById(R.id.main_shipin);
        mServiceTab = view.findViewById(R.id.main_fuwu);
        mMapTab = view.findViewById(R.id.main_faxian);
        mCommunityTab = view.findViewById(R.id.main_shequ);

        mIvVideo = view.findViewById(R.id.main_shipin_image);
        mIvService = view.findViewById(R.id.main_fuwu_image);
        mIvMap = view.findViewById(R.id.main_faxian_image);
        mIvCommunity = view.findViewById(R.id.main_shequ_image);

        mTvVideo = view.findViewById(R.id.main_shipin_text);
        mTvService = view.findViewById(R.id.main_fuwu_text);
        mTvMap = view.findViewById(R.id.main_faxian_text);
        mTvCommunity = view.findViewById(R.id.main_shequ_text);
        mMainTab = view.findViewById(R.id.main_yuyin);

        rl_tab = view.findViewById(R.id.rl_tab);

        // Under the app-wide gray style, each tab icon gets the gray matrix filter and each label
        // a fixed gray text colour.
        if (BaseApplication.isGrayStyle) {
            mMainTab.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvVideo.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvService.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvMap.setColorFilter(Utils.getGrayMatrixColorFilter());
            mIvCommunity.setColorFilter(Utils.getGrayMatrixColorFilter());

            mTvVideo.setTextColor(Color.parseColor("#A3A3A3"));
            mTvService.setTextColor(Color.parseColor("#A3A3A3"));
            mTvMap.setTextColor(Color.parseColor("#A3A3A3"));
            mTvCommunity.setTextColor(Color.parseColor("#A3A3A3"));
        }

        // A single listener serves every tab, told apart by view id.
        View.OnClickListener onClickListener = new OnDelayClickListener(200) {
            @Override
            public void singleClick(View view) {
                int viewId = view.getId();
                // Computed before lastFragmentIndex is updated, so it is true only when the tapped
                // tab was already current. For example, with index 1 and the video tab tapped
                // again, VideoLiveFragment.clickRefresh runs.
                Boolean isClickSelect = false;
                if (viewId == R.id.main_shipin) {
                    isClickSelect = lastFragmentIndex == 1;
                    showFragment(mVideoLiveFragment);
                    mIvVideo.setSelected(true);
                    mTvVideo.setSelected(true);
                    lastFragmentIndex = 1;
                    if (isClickSelect && mVideoLiveFragment instanceof VideoLiveFragment) {
                        ((VideoLiveFragment) mVideoLiveFragment).clickRefresh();
                    }
                } else if (viewId == R.id.main_fuwu) {
                    isClickSelect = lastFragmentIndex == 2;
                    showFragment(mListenFragment);
                    mTvService.setSelected(true);
                    mIvService.setSelected(true);
                    lastFragmentIndex = 2;
                    if (isClickSelect && mListenFragment instanceof IndexHostFragment) {
                        ((IndexHostFragment) mListenFragment).clickRefresh();
                    }
                } else if (viewId == R.id.main_yuyin) {
                    isClickSelect = lastFragmentIndex == 3;
                    showFragment(mMainFragment);
                    lastFragmentIndex = 3;
                    if (isClickSelect && mMainFragment instanceof MainIndexFragment) {
                        ((MainIndexFragment) mMainFragment).clickRefresh();
                    }
                } else if (viewId == R.id.main_faxian) {
                    isClickSelect = lastFragmentIndex == 4;
                    showFragment(mRoadBroadcastFragment);
                    mTvMap.setSelected(true);
                    mIvMap.setSelected(true);
                    lastFragmentIndex = 4;
                    if (isClickSelect && mRoadBroadcastFragment instanceof NewRoadFragment) {
                        ((NewRoadFragment) mRoadBroadcastFragment).clickRefresh();
                    }
                } else if (viewId == R.id.main_shequ) {
                    isClickSelect = lastFragmentIndex == 5;
                    showFragment(mRadioFragment);
                    mIvCommunity.setSelected(true);
                    mTvCommunity.setSelected(true);
                    lastFragmentIndex = 5;
                    if (isClickSelect && mRadioFragment instanceof RadioFragment) {
                        ((RadioFragment) mRadioFragment).clickRefresh();
                    }
                }
            }
        };

        mVideoTab.setOnClickListener(onClickListener);
        mMapTab.setOnClickListener(onClickListener);
        mServiceTab.setOnClickListener(onClickListener);
        mCommunityTab.setOnClickListener(onClickListener);
        mCommunityTab.setOnClickListener(onClickListener);
        mMainTab.setOnClickListener(onClickListener);

        // Opens on the main index tab, matching the initial lastFragmentIndex of 3; resetView
        // leaves no tab selected, and the main tab has no selected state to set.
        showFragment(mMainFragment);

    }

    /**
     * Current tab number, read by the click handler and webBack; package-private and starting at
     * 3.
     */
    int lastFragmentIndex = 3;

    public Fragment getMainFragment() {
        return mMainFragment;
    }

    /**
     * One transaction hides every child and then shows the target, first adding it to main_frame
     * if it was never added. commitAllowingStateLoss lets this run after state has been saved, at
     * the cost that the change is not kept if the fragment is then restored.
     */
    public void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Clears every tab's selected state, so callers must set the new selection after this
        // call.
        resetView();
        resetFragment(transaction);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.main_frame, fragment)
                    .show(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    private void resetFragment(FragmentTransaction transaction) {
        // The fragment about to be shown is hidden here too; the show added later in the same
        // transaction leaves it visible.
        transaction.hide(mVideoLiveFragment);
        transaction.hide(mRoadBroadcastFragment);
        transaction.hide(mMainFragment);
        transaction.hide(mRadioFragment);
        transaction.hide(mListenFragment);
    }

    private void resetView() {
        mIvVideo.setSelected(false);
        mIvService.setSelected(false);
        mIvMap.setSelected(false);
        mIvCommunity.setSelected(false);
        mTvVideo.setSelected(false);
        mTvService.setSelected(false);
        mTvCommunity.setSelected(false);
        mTvMap.setSelected(false);
    }

    /**
     * Calls MainActivity.openUniApp with two nulls only when the host is a MainActivity; otherwise
     * it does nothing.
     */
    public void openUniApp() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).openUniApp(null, null);
        }
    }

    /**
     * Needs initView to have run first, since rl_tab is assigned there.
     */
    public void setTabVisible(boolean isVisible) {
        rl_tab.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Back presses go to MainIndexFragment.webBack only while the main index tab is current; on
     * any other tab this returns false. The cast relies on mMainFragment being created by
     * MainIndexFragment.newInstance or recovered only as a MainIndexFragment.
     */
    public boolean webBack() {
        if (lastFragmentIndex == 3) {
            return ((MainIndexFragment) mMainFragment).webBack();
        }
        return false;
    }
}
