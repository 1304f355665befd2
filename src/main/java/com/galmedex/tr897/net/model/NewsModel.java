/*
 * Carries a list of NewsBean items in mapList, with no other state.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class NewsModel {
    public List<NewsBean> mapList;
}
