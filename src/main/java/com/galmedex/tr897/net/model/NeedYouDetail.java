/*
 * Wraps a single NeedYouBean under result, not under domain as MapMakerDetail does.
 */
package com.galmedex.tr897.net.model;

//求助详情
public class NeedYouDetail {
  public NeedYouBean result;
}
