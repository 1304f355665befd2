/*
 * Vote page payload, Serializable: activity detail, ads and the newest works.
 */
package com.galmedex.tr897.net.model;

import java.io.Serializable;
import java.util.List;

public class VoteModel implements Serializable {
   public VoteDetail domain;
   public NewAdModel advertList;
   public List<VoteWork> newList;

}
