/*
 * Vote header with a read-only id, title and int total.
 */
package com.galmedex.tr897.data;

import java.util.List;

/**
 * A live show's vote: title, votes in all, its options, and isVote 1 when the user has voted.
 */
public class VoteInfo {

    private long id;
    private String title;
    private int voteTotal;
    /**
     * details and isVote are public without accessors, so callers read and change them directly.
     */
    public List<VoteDetail> details;
    public int isVote;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getVoteTotal() {
        return voteTotal;
    }
}
