/*
 * Read-only option record; its voteTotal is a string, while VoteInfo keeps its total as an int.
 */
package com.galmedex.tr897.data;

/**
 * One option of a live show's vote, with its votes so far.
 */
public class VoteDetail {

    private long id;
    private String voteTitle;
    private String voteTotal;

    public long getId() {
        return id;
    }

    public String getVoteTitle() {
        return voteTitle;
    }

    public String getVoteTotal() {
        return voteTotal;
    }
}
