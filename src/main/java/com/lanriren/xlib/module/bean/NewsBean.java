/*
 * Adds only a camel-case setter to the inherited module data item.
 */
package com.lanriren.xlib.module.bean;

/**
 * One cell of the ads and five-grid modules: the module data item it is read from, set field by
 * field from the module's JSON.
 */
public class NewsBean extends ModuleListBean.ComponentDetailsBean.Component1Bean.DataBeanX {

    /**
     * Delegates to the inherited setCell_style_num.
     */
    public void setCellStyleNum(String cellStyleNum) {
        setCell_style_num(cellStyleNum);
    }
}
