/*
 * Holds two lists of DianboModel.DianboBean, in mapList and noList.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class EditDianboModel {

    public List<DianboModel.DianboBean> mapList;
    public List<DianboModel.DianboBean> noList;
}
