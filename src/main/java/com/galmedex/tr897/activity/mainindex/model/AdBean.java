package com.galmedex.tr897.activity.mainindex.model;

import com.lanriren.xlib.module.bean.ModuleListBean;

/**
 * An advertisement banner item: the same fields as the home banner module's items (image, link,
 * share config and the news it opens).
 */
public class AdBean extends ModuleListBean.ComponentDetailsBean.Component4Bean.DataBeanXXXX {
}
