/*
 * Wraps a single VoteWork in domain.
 */
package com.galmedex.tr897.net.model;

public class VoteWorkModel {

    public VoteWork domain;
}
