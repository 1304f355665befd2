/*
 * Channel lists split into bound and unbound ClassBean entries, plus the int fixedNum.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class UserClassModel{
    public int fixedNum;
    public List<ClassModel.ClassBean> bindColumnList;
    public List<ClassModel.ClassBean> noBindColumnList;
}
