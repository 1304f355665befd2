/*
 * Keeps child classes in two lists: a bound list and a not-bound list.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class ChildClassModel {

    public List<ClassModel.ChildClassBean> bindClassifiedList;

    public List<ClassModel.ChildClassBean> noBindClassifiedList;

}
