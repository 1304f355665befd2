/*
 * Data holder with getters and no setters, filled from a server response. getList yields module
 * items of the Component7 data type, while the nested ListBean carries one row's id, title,
 * creation time and cell style.
 */
package com.lanriren.xlib.module.bean;

import java.util.List;

/**
 * One page of a news list: its page number and items. The all-news page shows ListBean rows.
 */
public class NewsListResult {

    private int page;
    private List<ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX> list;

    public int getPage() {
        return page;
    }

    public List<ModuleListBean.ComponentDetailsBean.Component7Bean.DataBeanXXXXXXX> getList() {
        return list;
    }

    /**
     * Plain read-only row of the list page; its fields are filled by deserialization, as nothing
     * here sets them.
     */
    public static class ListBean {
        private long id;
        private String title;
        private long createTime;
        private int cellStyle;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getCellStyle() {
            return cellStyle;
        }
    }
}
