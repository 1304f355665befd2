/*
 * Wraps a list of ClassModel.ChildClassBean entries in mapList.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class ChildClassList {
    public List<ClassModel.ChildClassBean> mapList;
}
