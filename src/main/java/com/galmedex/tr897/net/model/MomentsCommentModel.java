/*
 * Holds featured and other comment lists. getList returns a new list with only the entries from
 * other, empty when other is null.
 */
package com.galmedex.tr897.net.model;

import java.util.ArrayList;
import java.util.List;

public class MomentsCommentModel {
  public List<MomentsComment> momentsComment;//精选评论
  public List<MomentsComment> other;//全部评论

  public List<MomentsComment> getList(){
    List<MomentsComment> list = new ArrayList<>();
    if(other != null)list.addAll(other);

    return list;
  }
}
