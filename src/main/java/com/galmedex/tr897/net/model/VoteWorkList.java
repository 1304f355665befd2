/*
 * List of VoteWork entries in mapList, with no paging fields.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class VoteWorkList {

    public List<VoteWork> mapList;
}
