/*
 * Holds a list of column classes, each possibly with ChildClassBean children. Both nested types
 * are Serializable, so the whole tree can be serialized together.
 */
package com.galmedex.tr897.net.model;

import java.io.Serializable;
import java.util.List;

public class ClassModel implements Serializable {
    public List<ClassBean> mapList;

    public static class ClassBean implements Serializable {

        public String id;

        public String otherId;//树形结点id  没有子分类就是栏目的ID

        public String otherName;

        public String columnName;

        public String address;

        public String openThreeName;

        public int childConfigFlag;

        public int haveChild;

        public int dataType;

        public int fixedFlag;

        /**
         * ChildClassBean holds no list of its own, so this model nests at most two levels.
         */
        public List<ChildClassBean> childClassList;

    }

    public static class ChildClassBean implements Serializable {

        public String id;

        public String className;

        public String treeLevel;

        public String otherId;

        public String parentName;

        public String coverImg;

        public int haveChild;

        public int fixedFlag;

    }
}
