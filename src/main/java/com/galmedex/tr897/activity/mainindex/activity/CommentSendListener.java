/*
 * Handles the send button of a reply keyboard for one comment: non-empty text is posted as a reply
 * to that comment once a login check reports success, and the returned comment goes back to the
 * activity at the stored list position. The work runs through a static callback on the application
 * object, which is installed first and then triggered by a login check on the activity.
 */
package com.galmedex.tr897.activity.mainindex.activity;

import android.text.TextUtils;

import com.jimmy.common.util.ToastUtils;
import com.galmedex.tr897.TrafficRadioApplication;
import com.galmedex.tr897.data.ApiSubscriber;
import com.galmedex.tr897.data.CommentReply;
import com.galmedex.tr897.support.KeyboardSimpleFragment;
import com.galmedex.tr897.userinfo.UserInfo;
import com.galmedex.tr897.util.ProgressDialog;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

class CommentSendListener implements KeyboardSimpleFragment.OnSendClickListener {
    private final RoadConditionDetailsActivity activity;
    /**
     * Parent comment the reply is attached to; passed unchanged to addParentCommentReply.
     */
    private final CommentReply.Comment comment;
    private final int position;

    CommentSendListener(RoadConditionDetailsActivity activity, CommentReply.Comment comment, int position) {
        this.activity = activity;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onSendClicked(String content) {
        // Empty or null text stops here with a toast, so no login check or request is started.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShortToast(activity, "请输入内容");
            return;
        }
        TrafficRadioApplication.onLoginInterface = (state, info) -> {
            // Clears itself before anything else so a later login report cannot resend the same
            // reply; a failed login ends here silently.
            TrafficRadioApplication.onLoginInterface = null;
            if (!state) {
                return;
            }

            ProgressDialog.instance(activity, RoadConditionDetailsActivity.TAG).show();
            Subscription subscription = activity.mCommentDataSource.addParentCommentReply(info, content, comment)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscriber<CommentReply>() {
                        @Override
                        public void onNext(CommentReply commentData) {
                            ProgressDialog.dismiss(RoadConditionDetailsActivity.TAG);
                            // A null result only dismisses the dialog; the list is left as it was.
                            if (commentData == null) {
                                return;
                            }
                            activity.setCommentReplyMessage(commentData.getComment(),position);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ProgressDialog.dismiss(RoadConditionDetailsActivity.TAG);
                        }
                    });
            activity.mSubscriptions.add(subscription);
        };
        UserInfo.isSyncLogin(activity);
    }
}
