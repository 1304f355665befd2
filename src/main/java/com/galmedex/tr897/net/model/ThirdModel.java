package com.galmedex.tr897.net.model;

import java.util.List;

/**
 * @Description: 第三方登录 列表
 */
public class ThirdModel {

    /**
     * List of login options. It is null when absent.
     */
    public List<ThirdBean> mapList;
}
