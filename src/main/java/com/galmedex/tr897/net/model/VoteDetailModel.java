/*
 * Vote detail response carrying a VoteInfo in domain.
 */
package com.galmedex.tr897.net.model;

import com.galmedex.tr897.data.VoteInfo;

/**
 * @Description: 投票详情
 */
public class VoteDetailModel {

    public VoteInfo domain;
}
