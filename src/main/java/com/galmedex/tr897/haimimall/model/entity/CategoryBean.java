/*
 * Nested holders for the grid's categories and their entries; none of them declares fields yet.
 */
package com.galmedex.tr897.haimimall.model.entity;

/**
 * A category of the mall home's goods grid, with its entries.
 */
public class CategoryBean {

    public static class DataBean {

        public static class DataListBean {
        }
    }
}
