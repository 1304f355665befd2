/*
 * Handles the response to reporting a moment from the discover tab. When a non-null result
 * arrives, it shows a short "report succeeded" toast using the fragment's context.
 */
package com.galmedex.tr897.activity.friendcircle.fragment;

import com.jimmy.common.util.ToastUtils;
import com.galmedex.tr897.data.ApiSubscriber;
import com.galmedex.tr897.data.BaseResult;

/**
 * 首页 - 发现 - 举报动态内容
 */

class IndexMomentsFragmentReportSubscriber extends ApiSubscriber<BaseResult> {
    final IndexMomentsFragment fragment;

    IndexMomentsFragmentReportSubscriber(IndexMomentsFragment indexMomentsFragment) {
        this.fragment = indexMomentsFragment;
    }

    @Override
    public void onNext(BaseResult baseResult) {
        // A null result shows no message, and nothing else in the result is checked.
        if (baseResult == null) return;

        ToastUtils.showShortToast(fragment.mContext, "举报成功");
    }

}
