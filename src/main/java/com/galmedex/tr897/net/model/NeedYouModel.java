/*
 * One page of NeedYouBean posts along with its paging counters.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class NeedYouModel {
  public List<NeedYouBean> mapList;
  public int listSize;
  public int page;
  public int rows;
  public int totalPage;
}
