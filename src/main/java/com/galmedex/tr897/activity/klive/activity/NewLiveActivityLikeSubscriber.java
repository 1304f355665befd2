/*
 * Receives the reply to a like request made from NewLiveActivity and writes its effects back into
 * that activity's progress bar, like count text and audio fragment. It shows a failure toast when
 * the request fails.
 */
package com.galmedex.tr897.activity.klive.activity;

import com.galmedex.tr897.data.ApiSubscriber;
import com.galmedex.tr897.data.live.bean.AddLikeResult;
import com.galmedex.tr897.haimimall.utils.ToastUtil;

class NewLiveActivityLikeSubscriber extends ApiSubscriber<AddLikeResult> {
    /**
     * Shared with the activity: mProgressLike is read and written through this reference, so each
     * reply changes the activity's own value.
     */
    final NewLiveActivity activity;

    NewLiveActivityLikeSubscriber(NewLiveActivity newLiveActivity) {
        this.activity = newLiveActivity;
    }

    public void onNext(AddLikeResult addLikeResult) {
        // A null result counts as a failed like: a toast is shown and no progress or count
        // changes.
        if (addLikeResult == null) {
            ToastUtil.showShortToast(this.activity, "点赞失败");
            return;
        }
        // Each successful like lowers mProgressLike by mProgressKill, e.g. 100 and 10 give 90. The
        // bar and the fragment both show this same value.
        this.activity.mProgressLike -= this.activity.mProgressKill;
        this.activity.mProgressBar.setProgress(this.activity.mProgressLike);
        int count = addLikeResult.getCount();
        this.activity.mLiveDianzanNum.setText(String.valueOf(count));
        AudioPlayFragment fragment = this.activity.findAudioPlayFragment();
        // The fragment may be absent, and then only the activity's views update.
        if (fragment != null) {
            fragment.startBubbleAnim();
            fragment.changeProgramLikeNum(String.valueOf(count));
            fragment.changeLikeProgressBar(this.activity.mProgressLike);
        }
    }

    public void onError(Throwable e) {
        // The base handling runs first, then the failure toast.
        super.onError(e);
        ToastUtil.showShortToast(this.activity, "点赞失败");
    }
}
