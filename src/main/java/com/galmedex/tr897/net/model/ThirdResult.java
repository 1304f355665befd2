package com.galmedex.tr897.net.model;

/**
 * @Description: 第三方登录 返回结果
 */
public class ThirdResult {

    /**
     * Holds LoginBean.ThirdBean, a different class from this package's ThirdBean.
     */
    public LoginBean.ThirdBean domain;
}
