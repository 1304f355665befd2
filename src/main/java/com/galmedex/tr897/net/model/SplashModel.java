/*
 * Splash screen payload: the ads to show plus displayDuration as an int.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class SplashModel{
    public List<NewAdModel.AdBean> showAdvertList;
    public int displayDuration;

}
