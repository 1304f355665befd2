/*
 * Holds the parsed form of a JSON payload made of two parts: a details object whose keys "0" to
 * "8" each carry one component, and an ordered list of entries, each naming a class and an id.
 * Gson fills the tree by matching JSON keys to field names or to @SerializedName values. Each of
 * the nine components has its own set of types for a "class" string, a classSetup object and a
 * list of data items. No method computes, validates or converts anything: getters return stored
 * references and setters store the given reference, lists included, without copying. All null
 * checks and text-to-number conversions therefore fall to callers.
 */
package com.lanriren.xlib.module.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the parsed tree. Under Gson's default field naming, the capitalised field names are
 * themselves the JSON keys, so the payload must spell "ComponentDetails" and "ComponentOrder" with
 * a capital C. A key in another case matches nothing, and both fields stay null without any error.
 * Renaming either field changes which key is read, while renaming the accessors does not.
 */
public class ModuleListBean {

    /**
     * Null when the key is missing or holds JSON null. Gson expects a JSON object here, so an
     * array or a string under this key makes the whole parse throw rather than giving an empty
     * ComponentDetailsBean.
     */
    private ComponentDetailsBean ComponentDetails;

    /**
     * Gson builds this list in the order of the JSON array and keeps duplicate entries. A missing
     * key gives null and [] gives an empty list, so a loop over it needs a null check first.
     * Nothing in this class ties an entry here to a slot of ComponentDetails, so any pairing by
     * class string or id must be done by the code that reads both fields.
     */
    private List<ComponentOrderBean> ComponentOrder;

    public ComponentDetailsBean getComponentDetails() {
        // Every step of a chain such as getComponentDetails().getComponent0().getData() can yield
        // null: first the details object, then the component under its key, then the component's
        // data list. Each link needs its own guard.
        return ComponentDetails;
    }

    /**
     * Replacing the details leaves ComponentOrder untouched. The two fields are independent, so
     * after a set they can describe different components.
     */
    public void setComponentDetails(ComponentDetailsBean ComponentDetails) {
        this.ComponentDetails = ComponentDetails;
    }

    /**
     * Returns the stored list itself. Sorting, removing or adding through the returned list
     * changes this bean for every other holder of it.
     */
    public List<ComponentOrderBean> getComponentOrder() {
        return ComponentOrder;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getComponentOrder. Passing null makes the bean look like a payload without the key.
     */
    public void setComponentOrder(List<ComponentOrderBean> ComponentOrder) {
        this.ComponentOrder = ComponentOrder;
    }

    /**
     * Each JSON key selects a fixed Java type: the object under "3" is always read as
     * Component3Bean, whatever its "class" value says. If a payload puts a differently shaped
     * component under a key, only the field names the two shapes share receive values. The rest
     * stay null or zero, and Gson raises no error. The exception is a shared name holding an
     * incompatible JSON type, such as an object where a String is expected, which makes the parse
     * throw.
     */
    public static class ComponentDetailsBean {

        /**
         * Gson fills this field from the JSON key "0". A Java field name cannot begin with a
         * digit, so the key appears only in the annotation. Renaming the field, or its
         * getComponent0/setComponent0 pair, leaves parsing unchanged. Editing the annotation string changes
         * which key is read. The same holds for keys "1" to "8" below.
         */
        @SerializedName("0")
        private Component0Bean component0;
        @SerializedName("1")
        private Component1Bean component1;
        @SerializedName("2")
        private Component2Bean component2;
        @SerializedName("3")
        private Component3Bean component3;
        @SerializedName("4")
        private Component4Bean component4;
        @SerializedName("5")
        private Component5Bean component5;
        @SerializedName("6")
        private Component6Bean component6;
        @SerializedName("7")
        private Component7Bean component7;
        /**
         * "8" is the highest key mapped. Gson skips any further digit key in the object without
         * error, and an absent key leaves its field null. Every getComponentN caller therefore has to
         * handle null.
         */
        @SerializedName("8")
        private Component8Bean component8;

        /**
         * The accessor names follow the field names, not the JSON keys. Gson binds through
         * fields, not accessors, so these names matter only to Java callers.
         */
        public Component0Bean getComponent0() {
            // The bean Gson built for key "0", or null if that key was absent or null. This is the
            // same object held here, so changes made through its setters are visible to every
            // other holder of this ComponentDetailsBean.
            return component0;
        }

        public void setComponent0(Component0Bean component0) {
            // Storing null makes this slot indistinguishable from a payload that lacked key "0".
            // The bean keeps no separate marker for a component that was present but empty.
            this.component0 = component0;
        }

        public Component1Bean getComponent1() {
            return component1;
        }

        public void setComponent1(Component1Bean component1) {
            this.component1 = component1;
        }

        public Component2Bean getComponent2() {
            return component2;
        }

        public void setComponent2(Component2Bean component2) {
            this.component2 = component2;
        }

        public Component3Bean getComponent3() {
            return component3;
        }

        public void setComponent3(Component3Bean component3) {
            this.component3 = component3;
        }

        public Component4Bean getComponent4() {
            // Only the item and share types under this key implement Serializable; Component4Bean
            // and its setup type do not. Its items can therefore go through Java serialization one
            // by one, while the component as a whole cannot.
            return component4;
        }

        public void setComponent4(Component4Bean component4) {
            this.component4 = component4;
        }

        public Component5Bean getComponent5() {
            return component5;
        }

        public void setComponent5(Component5Bean component5) {
            this.component5 = component5;
        }

        public Component6Bean getComponent6() {
            return component6;
        }

        public void setComponent6(Component6Bean component6) {
            this.component6 = component6;
        }

        public Component7Bean getComponent7() {
            // Key "7" is the only slot whose setup carries a categoryArr list and a
            // bottomRefreshEnable value. Code that needs those must reach them through this
            // getter.
            return component7;
        }

        public void setComponent7(Component7Bean component7) {
            this.component7 = component7;
        }

        public Component8Bean getComponent8() {
            // A payload may omit this slot like any other. No getter here falls back to another
            // slot or builds a default object, so null is the only signal of absence.
            return component8;
        }

        public void setComponent8(Component8Bean component8) {
            this.component8 = component8;
        }

        /**
         * This bean holds the same class/classSetup/data triple as the other components. Its
         * nested ClassSetupBean and DataBean share their simple names with the nested types of
         * Component0Bean, but they are distinct types with different fields. Code that uses both must
         * qualify them with the outer class name.
         */
        public static class Component8Bean {
            /**
             * "class" is a Java keyword, so the field cannot take the key's name, and the
             * annotation supplies it instead. The accessor is named getClassX because
             * Object.getClass() is final and returns Class, so a String getClass() cannot be
             * declared. The same holds for every "class" mapping in this class tree.
             */
            @SerializedName("class")
            private String className;
            /**
             * Null when the component's JSON lacks a classSetup object. An empty object {} gives a
             * ClassSetupBean whose 21 String fields are all null, so a non-null setup still does
             * not guarantee that any setting is present.
             */
            private ClassSetupBean classSetup;
            /**
             * Elements keep the JSON array order. A JSON null inside the array becomes a null
             * element in the list, so loops need a per-element check as well as a check on the
             * list.
             */
            private List<DataBean> data;

            public String getClassX() {
                return className;
            }

            public void setClassX(String className) {
                this.className = className;
            }

            public ClassSetupBean getClassSetup() {
                return classSetup;
            }

            public void setClassSetup(ClassSetupBean classSetup) {
                this.classSetup = classSetup;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * Holds the same 21 keys as the setup types of components 1, 2, 3, 5 and 6, declared
             * in a different order. Declaration order has no effect on which key fills which
             * field. Every value is a String, so Gson reads a JSON number 3 under column_count as
             * "3". A caller needing an int must call Integer.parseInt and handle null and
             * non-numeric text.
             */
            public static class ClassSetupBean {

                private String column_count;
                private String oneRow;
                private String viewTitle;
                private String viewTitleColor;
                private String viewTitleFont;
                private String viewMore;
                private String viewMoreColor;
                private String viewMoreFont;
                private String viewMorePushLink;
                private String viewBackgroundColor;
                /**
                 * Stored as text, so "0.5", "50" and "abc" all load without complaint. Nothing
                 * here checks range or format; any check happens where the value is converted.
                 */
                private String viewBackgroundAlpha;
                private String viewBottomMargin;
                private String viewBottomMarginColor;
                /**
                 * Text like every setting here. A caller that turns it into a number must parse
                 * it, and Long.parseLong(null) throws NumberFormatException, so an absent key
                 * needs its own branch.
                 */
                private String autoRollTime;
                private String leftThumbImgUrl;
                private String leftTitle;
                private String leftTitleTextColor;
                private String leftContentColor;
                private String rightThumbImgUrl;
                private String rightTitle;
                private String rightTitleColor;

                /**
                 * Returns the raw text with no fallback, so a setup that omits the key gives null
                 * here, not "0" or "1".
                 */
                public String getColumn_count() {
                    return column_count;
                }

                public void setColumn_count(String column_count) {
                    // Accepts any text without checking. Storing "abc" succeeds and only fails
                    // later, wherever the value is parsed.
                    this.column_count = column_count;
                }

                public String getOneRow() {
                    return oneRow;
                }

                public void setOneRow(String oneRow) {
                    this.oneRow = oneRow;
                }

                public String getViewTitle() {
                    return viewTitle;
                }

                public void setViewTitle(String viewTitle) {
                    this.viewTitle = viewTitle;
                }

                public String getViewTitleColor() {
                    return viewTitleColor;
                }

                public void setViewTitleColor(String viewTitleColor) {
                    this.viewTitleColor = viewTitleColor;
                }

                public String getViewTitleFont() {
                    return viewTitleFont;
                }

                public void setViewTitleFont(String viewTitleFont) {
                    this.viewTitleFont = viewTitleFont;
                }

                public String getViewMore() {
                    return viewMore;
                }

                public void setViewMore(String viewMore) {
                    this.viewMore = viewMore;
                }

                public String getViewMoreColor() {
                    return viewMoreColor;
                }

                public void setViewMoreColor(String viewMoreColor) {
                    this.viewMoreColor = viewMoreColor;
                }

                public String getViewMoreFont() {
                    return viewMoreFont;
                }

                public void setViewMoreFont(String viewMoreFont) {
                    this.viewMoreFont = viewMoreFont;
                }

                public String getViewMorePushLink() {
                    return viewMorePushLink;
                }

                public void setViewMorePushLink(String viewMorePushLink) {
                    this.viewMorePushLink = viewMorePushLink;
                }

                public String getViewBackgroundColor() {
                    return viewBackgroundColor;
                }

                public void setViewBackgroundColor(String viewBackgroundColor) {
                    this.viewBackgroundColor = viewBackgroundColor;
                }

                public String getViewBackgroundAlpha() {
                    return viewBackgroundAlpha;
                }

                public void setViewBackgroundAlpha(String viewBackgroundAlpha) {
                    this.viewBackgroundAlpha = viewBackgroundAlpha;
                }

                public String getViewBottomMargin() {
                    return viewBottomMargin;
                }

                public void setViewBottomMargin(String viewBottomMargin) {
                    this.viewBottomMargin = viewBottomMargin;
                }

                public String getViewBottomMarginColor() {
                    return viewBottomMarginColor;
                }

                public void setViewBottomMarginColor(String viewBottomMarginColor) {
                    this.viewBottomMarginColor = viewBottomMarginColor;
                }

                public String getAutoRollTime() {
                    return autoRollTime;
                }

                public void setAutoRollTime(String autoRollTime) {
                    this.autoRollTime = autoRollTime;
                }

                public String getLeftThumbImgUrl() {
                    return leftThumbImgUrl;
                }

                public void setLeftThumbImgUrl(String leftThumbImgUrl) {
                    this.leftThumbImgUrl = leftThumbImgUrl;
                }

                public String getLeftTitle() {
                    return leftTitle;
                }

                public void setLeftTitle(String leftTitle) {
                    this.leftTitle = leftTitle;
                }

                public String getLeftTitleTextColor() {
                    return leftTitleTextColor;
                }

                public void setLeftTitleTextColor(String leftTitleTextColor) {
                    this.leftTitleTextColor = leftTitleTextColor;
                }

                public String getLeftContentColor() {
                    return leftContentColor;
                }

                public void setLeftContentColor(String leftContentColor) {
                    this.leftContentColor = leftContentColor;
                }

                public String getRightThumbImgUrl() {
                    return rightThumbImgUrl;
                }

                public void setRightThumbImgUrl(String rightThumbImgUrl) {
                    this.rightThumbImgUrl = rightThumbImgUrl;
                }

                public String getRightTitle() {
                    return rightTitle;
                }

                public void setRightTitle(String rightTitle) {
                    this.rightTitle = rightTitle;
                }

                public String getRightTitleColor() {
                    return rightTitleColor;
                }

                public void setRightTitleColor(String rightTitleColor) {
                    this.rightTitleColor = rightTitleColor;
                }
            }

            /**
             * Item type for key "8". bigClassificationId and classificationId are int and id is
             * long, so a missing key reads as 0. A JSON null also leaves 0, because Gson does not
             * assign null to a primitive field. A quoted number such as "42" still parses into the
             * int, but a fractional value such as 4.5 or text such as "x" makes the whole parse
             * throw, not just this item.
             */
            public static class DataBean {

                private int bigClassificationId;
                private int classificationId;
                private String title;
                private String headlineImg;
                private String headlineTitle;
                private String headlineTitleColor;
                /**
                 * A long holds ids up to 9223372036854775807, and a JSON number beyond that makes
                 * parsing fail. Component4Bean's item type reads the same key as a String, so code
                 * that takes ids from both types must convert one side.
                 */
                private long id;
                private String time;
                private String slide;
                private String jump2Link;
                /**
                 * Gson builds these beans through their implicit no-argument constructor, which
                 * runs field initializers. A missing valueInfoType key therefore leaves "" here
                 * rather than null.
                 */
                private String valueInfoType = "";

                public String getValueInfoType() {
                    return valueInfoType;
                }

                public void setValueInfoType(String valueInfoType) {
                    this.valueInfoType = valueInfoType;
                }

                /**
                 * Declared between accessors, which changes nothing for Java or for Gson. It
                 * starts as "" just like valueInfoType and follows the same rule for absent and
                 * null keys.
                 */
                private String headlineType="";

                public int getBigClassificationId() {
                    return bigClassificationId;
                }

                public void setBigClassificationId(int bigClassificationId) {
                    this.bigClassificationId = bigClassificationId;
                }

                public int getClassificationId() {
                    return classificationId;
                }

                public void setClassificationId(int classificationId) {
                    this.classificationId = classificationId;
                }

                public String getHeadlineImg() {
                    return headlineImg;
                }

                public void setHeadlineImg(String headlineImg) {
                    this.headlineImg = headlineImg;
                }

                public String getHeadlineTitle() {
                    return headlineTitle;
                }

                public void setHeadlineTitle(String headlineTitle) {
                    this.headlineTitle = headlineTitle;
                }

                public String getHeadlineTitleColor() {
                    return headlineTitleColor;
                }

                public void setHeadlineTitleColor(String headlineTitleColor) {
                    this.headlineTitleColor = headlineTitleColor;
                }

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                /**
                 * No default, so a missing jump2Link key gives null here, while the two fields
                 * with "" defaults give "". Code checking for "no link" must test for null, not
                 * only for an empty string.
                 */
                public String getJump2Link() {
                    return jump2Link;
                }

                public void setJump2Link(String jump2Link) {
                    this.jump2Link = jump2Link;
                }

                public String getSlide() {
                    return slide;
                }

                public void setSlide(String slide) {
                    this.slide = slide;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getHeadlineType() {
                    return headlineType;
                }

                public void setHeadlineType(String headlineType) {
                    this.headlineType = headlineType;
                }
            }
        }

        /**
         * Component type for key "7". Beyond the shared setup keys, its setup adds
         * bottomRefreshEnable and a categoryArr list. Its items hold most of their values as text,
         * including classificationId, readNum and commentCount.
         */
        public static class Component7Bean {
            @SerializedName("class")
            private String className;
            private ClassSetupBeanXXXXXXX classSetup;
            private List<DataBeanXXXXXXX> data;

            public ClassSetupBeanXXXXXXX getClassSetup() {
                return classSetup;
            }

            public void setClassSetup(ClassSetupBeanXXXXXXX classSetup) {
                this.classSetup = classSetup;
            }

            public String getClassX() {
                return className;
            }

            public void setClassX(String className) {
                this.className = className;
            }

            public List<DataBeanXXXXXXX> getData() {
                return data;
            }

            public void setData(List<DataBeanXXXXXXX> data) {
                this.data = data;
            }

            /**
             * Twenty-three fields: the 21 setup keys common to most components, plus
             * bottomRefreshEnable and categoryArr. Because the plain fields match ClassSetupBeanX
             * by name, the same JSON setup object parses into either type, though the two extra
             * fields exist only here.
             */
            public static class ClassSetupBeanXXXXXXX {

                private String column_count;
                private String leftTitle;
                private String leftTitleTextColor;
                private String leftContentColor;
                private String rightTitle;
                private String rightTitleColor;
                private String viewMore;
                private String viewMoreColor;
                private String viewMoreFont;
                private String viewMorePushLink;
                private String viewTitle;
                private String viewTitleColor;
                private String viewTitleFont;
                private String viewBackgroundColor;
                private String viewBackgroundAlpha;
                private String viewBottomMargin;
                private String viewBottomMarginColor;
                private String leftThumbImgUrl;
                private String oneRow;
                private String rightThumbImgUrl;
                /**
                 * A String, so a JSON true is stored as "true" and a JSON 1 as "1". These are
                 * different texts, and a caller testing the value must decide which forms it
                 * accepts.
                 */
                private String bottomRefreshEnable;
                private String autoRollTime;
                /**
                 * Null when absent, and empty for []. Each element's classificationId is an int,
                 * while the items in data read classificationId as a String. Matching a category
                 * to an item therefore needs a conversion on one side, for example
                 * String.valueOf(12) to compare with "12".
                 */
                private List<CategoryArrBean> categoryArr;

                public String getColumn_count() {
                    return column_count;
                }

                public void setColumn_count(String column_count) {
                    this.column_count = column_count;
                }

                public String getLeftTitle() {
                    return leftTitle;
                }

                public void setLeftTitle(String leftTitle) {
                    this.leftTitle = leftTitle;
                }

                public String getLeftTitleTextColor() {
                    return leftTitleTextColor;
                }

                public void setLeftTitleTextColor(String leftTitleTextColor) {
                    this.leftTitleTextColor = leftTitleTextColor;
                }

                public String getLeftContentColor() {
                    return leftContentColor;
                }

                public void setLeftContentColor(String leftContentColor) {
                    this.leftContentColor = leftContentColor;
                }

                public String getRightTitle() {
                    return rightTitle;
                }

                public void setRightTitle(String rightTitle) {
                    this.rightTitle = rightTitle;
                }

                public String getRightTitleColor() {
                    return rightTitleColor;
                }

                public void setRightTitleColor(String rightTitleColor) {
                    this.rightTitleColor = rightTitleColor;
                }

                public String getViewMore() {
                    return viewMore;
                }

                public void setViewMore(String viewMore) {
                    this.viewMore = viewMore;
                }

                public String getViewMoreColor() {
                    return viewMoreColor;
                }

                public void setViewMoreColor(String viewMoreColor) {
                    this.viewMoreColor = viewMoreColor;
                }

                public String getViewMoreFont() {
                    return viewMoreFont;
                }

                public void setViewMoreFont(String viewMoreFont) {
                    this.viewMoreFont = viewMoreFont;
                }

                public String getViewMorePushLink() {
                    return viewMorePushLink;
                }

                public void setViewMorePushLink(String viewMorePushLink) {
                    this.viewMorePushLink = viewMorePushLink;
                }

                public String getViewTitle() {
                    return viewTitle;
                }

                public void setViewTitle(String viewTitle) {
                    this.viewTitle = viewTitle;
                }

                public String getViewTitleColor() {
                    return viewTitleColor;
                }

                public void setViewTitleColor(String viewTitleColor) {
                    this.viewTitleColor = viewTitleColor;
                }

                public String getViewTitleFont() {
                    return viewTitleFont;
                }

                public void setViewTitleFont(String viewTitleFont) {
                    this.viewTitleFont = viewTitleFont;
                }

                public String getViewBackgroundColor() {
                    return viewBackgroundColor;
                }

                public void setViewBackgroundColor(String viewBackgroundColor) {
                    this.viewBackgroundColor = viewBackgroundColor;
                }

                public String getViewBackgroundAlpha() {
                    return viewBackgroundAlpha;
                }

                public void setViewBackgroundAlpha(String viewBackgroundAlpha) {
                    this.viewBackgroundAlpha = viewBackgroundAlpha;
                }

                public String getViewBottomMargin() {
                    return viewBottomMargin;
                }

                public void setViewBottomMargin(String viewBottomMargin) {
                    this.viewBottomMargin = viewBottomMargin;
                }

                public String getViewBottomMarginColor() {
                    return viewBottomMarginColor;
                }

                public void setViewBottomMarginColor(String viewBottomMarginColor) {
                    this.viewBottomMarginColor = viewBottomMarginColor;
                }

                public String getLeftThumbImgUrl() {
                    return leftThumbImgUrl;
                }

                public void setLeftThumbImgUrl(String leftThumbImgUrl) {
                    this.leftThumbImgUrl = leftThumbImgUrl;
                }

                public String getOneRow() {
                    return oneRow;
                }

                public void setOneRow(String oneRow) {
                    this.oneRow = oneRow;
                }

                public String getRightThumbImgUrl() {
                    return rightThumbImgUrl;
                }

                public void setRightThumbImgUrl(String rightThumbImgUrl) {
                    this.rightThumbImgUrl = rightThumbImgUrl;
                }

                /**
                 * Null when the key is missing. Calling equals on a literal, with this result as
                 * the argument, avoids a NullPointerException in that case.
                 */
                public String getBottomRefreshEnable() {
                    return bottomRefreshEnable;
                }

                public void setBottomRefreshEnable(String bottomRefreshEnable) {
                    this.bottomRefreshEnable = bottomRefreshEnable;
                }

                public String getAutoRollTime() {
                    return autoRollTime;
                }

                public void setAutoRollTime(String autoRollTime) {
                    this.autoRollTime = autoRollTime;
                }

                public List<CategoryArrBean> getCategoryArr() {
                    return categoryArr;
                }

                public void setCategoryArr(List<CategoryArrBean> categoryArr) {
                    this.categoryArr = categoryArr;
                }

                /**
                 * A title paired with an int classificationId. A JSON value "12" parses to 12,
                 * while "12a" or 12.5 makes the parse of the whole payload fail, not just this
                 * entry. A missing id gives 0.
                 */
                public static class CategoryArrBean {

                    private String title;
                    private int classificationId;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public int getClassificationId() {
                        return classificationId;
                    }

                    public void setClassificationId(int classificationId) {
                        this.classificationId = classificationId;
                    }
                }
            }

            /**
             * Item type for key "7". classificationId is a String here while bigClassificationId
             * is an int, unlike the Component8Bean item where both are int. readNum and
             * commentCount are text too: Gson turns a JSON number 120 into "120", so a caller that
             * shows or sums them must parse first.
             */
            public static class DataBeanXXXXXXX {

                private String coverImg;
                private String title;
                private String cellStyle;
                private String classificationId;
                private String jump2Link;
                private String createTime;
                private String readNum;
                private String slide;
                private int bigClassificationId;
                private String commentCount;
                /**
                 * A long id beside a String classificationId. A JSON id "88" parses to 88 here,
                 * while a classificationId of 88 is stored as "88", so the two fields need
                 * different comparisons.
                 */
                private long id;
                private String valueInfoType;
                /**
                 * showAdvert, webAddress and createUserName keep "" only when their keys are
                 * absent; an explicit JSON null replaces the default. valueInfoType has no
                 * initializer here, so it is null when absent. In the Component8Bean and Component6Bean data
                 * types it defaults to "".
                 */
                private String showAdvert = "";
                private String webAddress = "";
                private String createUserName = "";
                /**
                 * Public with no accessor, so code reads and writes it directly. Gson fills public
                 * and private fields alike, and the "" initializer applies here as well.
                 */
                public String classificationName = "";

                public String getValueInfoType() {
                    return valueInfoType;
                }

                public void setValueInfoType(String valueInfoType) {
                    this.valueInfoType = valueInfoType;
                }

                public String getCoverImg() {
                    return coverImg;
                }

                public void setCoverImg(String coverImg) {
                    this.coverImg = coverImg;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getCellStyle() {
                    return cellStyle;
                }

                public void setCellStyle(String cellStyle) {
                    this.cellStyle = cellStyle;
                }

                /**
                 * Returns text. Comparing it with an int classificationId from another item type
                 * needs Integer.parseInt, which throws NumberFormatException on null and on "".
                 */
                public String getClassificationId() {
                    return classificationId;
                }

                public void setClassificationId(String classificationId) {
                    this.classificationId = classificationId;
                }

                public String getJump2Link() {
                    return jump2Link;
                }

                public void setJump2Link(String jump2Link) {
                    this.jump2Link = jump2Link;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getReadNum() {
                    return readNum;
                }

                public void setReadNum(String readNum) {
                    this.readNum = readNum;
                }

                public String getSlide() {
                    return slide;
                }

                public void setSlide(String slide) {
                    this.slide = slide;
                }

                public int getBigClassificationId() {
                    return bigClassificationId;
                }

                public void setBigClassificationId(int bigClassificationId) {
                    this.bigClassificationId = bigClassificationId;
                }

                public String getCommentCount() {
                    return commentCount;
                }

                public void setCommentCount(String commentCount) {
                    this.commentCount = commentCount;
                }

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public String getShowAdvert() {
                    return showAdvert;
                }

                public void setShowAdvert(String showAdvert) {
                    this.showAdvert = showAdvert;
                }

                public String getWebAddress() {
                    return webAddress;
                }

                public void setWebAddress(String webAddress) {
                    this.webAddress = webAddress;
                }

                public String getCreateUserName() {
                    return createUserName;
                }

                public void setCreateUserName(String createUserName) {
                    this.createUserName = createUserName;
                }

            }
        }

        /**
         * Component type for key "6". Its setup carries only the 21 common keys, and its items add
         * classificationName and valueInfoType, both starting as "".
         */
        public static class Component6Bean {
            @SerializedName("class")
            private String className;
            private ClassSetupBeanXXXXXX classSetup;
            private List<DataBeanXXXXXX> data;

            public ClassSetupBeanXXXXXX getClassSetup() {
                return classSetup;
            }

            public void setClassSetup(ClassSetupBeanXXXXXX classSetup) {
                this.classSetup = classSetup;
            }

            public String getClassX() {
                return className;
            }

            public void setClassX(String className) {
                this.className = className;
            }


            public List<DataBeanXXXXXX> getData() {
                return data;
            }

            public void setData(List<DataBeanXXXXXX> data) {
                this.data = data;
            }

            /**
             * Has the same keys as ClassSetupBeanX and the other plain setup types, but is a
             * separate class. A value of this type cannot be passed to a method that takes another
             * setup type, so shared handling needs overloads or field-by-field copying.
             */
            public static class ClassSetupBeanXXXXXX {

                private String column_count;
                private String leftTitle;
                private String leftTitleTextColor;
                private String leftContentColor;
                private String rightTitle;
                private String rightTitleColor;
                private String viewMore;
                private String viewMoreColor;
                private String viewMoreFont;
                private String viewMorePushLink;
                private String viewTitle;
                private String viewTitleColor;
                private String viewTitleFont;
                private String viewBackgroundColor;
                private String viewBackgroundAlpha;
                private String viewBottomMargin;
                private String viewBottomMarginColor;
                private String leftThumbImgUrl;
                private String oneRow;
                private String rightThumbImgUrl;
                private String autoRollTime;

                public String getColumn_count() {
                    return column_count;
                }

                public void setColumn_count(String column_count) {
                    this.column_count = column_count;
                }

                public String getLeftTitle() {
                    return leftTitle;
                }

                public void setLeftTitle(String leftTitle) {
                    this.leftTitle = leftTitle;
                }

                public String getLeftTitleTextColor() {
                    return leftTitleTextColor;
                }

                public void setLeftTitleTextColor(String leftTitleTextColor) {
                    this.leftTitleTextColor = leftTitleTextColor;
                }

                public String getLeftContentColor() {
                    return leftContentColor;
                }

                public void setLeftContentColor(String leftContentColor) {
                    this.leftContentColor = leftContentColor;
                }

                public String getRightTitle() {
                    return rightTitle;
                }

                public void setRightTitle(String rightTitle) {
                    this.rightTitle = rightTitle;
                }

                public String getRightTitleColor() {
                    return rightTitleColor;
                }

                public void setRightTitleColor(String rightTitleColor) {
                    this.rightTitleColor = rightTitleColor;
                }

                public String getViewMore() {
                    return viewMore;
                }

                public void setViewMore(String viewMore) {
                    this.viewMore = viewMore;
                }

                public String getViewMoreColor() {
                    return viewMoreColor;
                }

                public void setViewMoreColor(String viewMoreColor) {
                    this.viewMoreColor = viewMoreColor;
                }

                public String getViewMoreFont() {
                    return viewMoreFont;
                }

                public void setViewMoreFont(String viewMoreFont) {
                    this.viewMoreFont = viewMoreFont;
                }

                public String getViewMorePushLink() {
                    return viewMorePushLink;
                }

                public void setViewMorePushLink(String viewMorePushLink) {
                    this.viewMorePushLink = viewMorePushLink;
                }

                public String getViewTitle() {
                    return viewTitle;
                }

                public void setViewTitle(String viewTitle) {
                    this.viewTitle = viewTitle;
                }

                public String getViewTitleColor() {
                    return viewTitleColor;
                }

                public void setViewTitleColor(String viewTitleColor) {
                    this.viewTitleColor = viewTitleColor;
                }

                public String getViewTitleFont() {
                    return viewTitleFont;
                }

                public void setViewTitleFont(String viewTitleFont) {
                    this.viewTitleFont = viewTitleFont;
                }

                public String getViewBackgroundColor() {
                    return viewBackgroundColor;
                }

                public void setViewBackgroundColor(String viewBackgroundColor) {
                    this.viewBackgroundColor = viewBackgroundColor;
                }

                public String getViewBackgroundAlpha() {
                    return viewBackgroundAlpha;
                }

                public void setViewBackgroundAlpha(String viewBackgroundAlpha) {
                    this.viewBackgroundAlpha = viewBackgroundAlpha;
                }

                public String getViewBottomMargin() {
                    return viewBottomMargin;
                }

                public void setViewBottomMargin(String viewBottomMargin) {
                    this.viewBottomMargin = viewBottomMargin;
                }

                public String getViewBottomMarginColor() {
                    return viewBottomMarginColor;
                }

                public void setViewBottomMarginColor(String viewBottomMarginColor) {
                    this.viewBottomMarginColor = viewBottomMarginColor;
                }

                public String getLeftThumbImgUrl() {
                    return leftThumbImgUrl;
                }

                public void setLeftThumbImgUrl(String leftThumbImgUrl) {
                    this.leftThumbImgUrl = leftThumbImgUrl;
                }

                public String getOneRow() {
                    return oneRow;
                }

                public void setOneRow(String oneRow) {
                    this.oneRow = oneRow;
                }

                public String getRightThumbImgUrl() {
                    return rightThumbImgUrl;
                }

                public void setRightThumbImgUrl(String rightThumbImgUrl) {
                    this.rightThumbImgUrl = rightThumbImgUrl;
                }

                public String getAutoRollTime() {
                    return autoRollTime;
                }

                public void setAutoRollTime(String autoRollTime) {
                    this.autoRollTime = autoRollTime;
                }
            }

            /**
             * Item with an image, a link, a title and numeric ids. For an item object
             * {"title":"a"}: getTitle gives "a", getImgUrl and getJump2Link give null, the three
             * ids give 0, and the two defaulted fields give "".
             */
            public static class DataBeanXXXXXX {

                private String imgUrl;
                private String jump2Link;
                private int bigClassificationId;
                private long id;
                private String title;
                private int classificationId;
                private String valueInfoType = "";
                private String classificationName = "";

                public String getClassificationName() {
                    return classificationName;
                }

                public void setClassificationName(String classificationName) {
                    this.classificationName = classificationName;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public String getJump2Link() {
                    return jump2Link;
                }

                public void setJump2Link(String jump2Link) {
                    this.jump2Link = jump2Link;
                }

                public int getBigClassificationId() {
                    return bigClassificationId;
                }

                public void setBigClassificationId(int bigClassificationId) {
                    this.bigClassificationId = bigClassificationId;
                }

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getClassificationId() {
                    return classificationId;
                }

                public void setClassificationId(int classificationId) {
                    this.classificationId = classificationId;
                }

                public String getValueInfoType() {
                    return valueInfoType;
                }

                public void setValueInfoType(String valueInfoType) {
                    this.valueInfoType = valueInfoType;
                }
            }
        }

        /**
         * Component type for key "5". Its items differ most from the rest: they hold userId,
         * userName, isVip, pvCount, text, two image URLs and programId, and have neither title nor
         * jump2Link.
         */
        public static class Component5Bean {
            @SerializedName("class")
            private String className;
            private ClassSetupBeanXXXXX classSetup;
            private List<DataBeanXXXXX> data;

            public ClassSetupBeanXXXXX getClassSetup() {
                return classSetup;
            }

            public void setClassSetup(ClassSetupBeanXXXXX classSetup) {
                this.classSetup = classSetup;
            }

            public String getClassX() {
                return className;
            }

            public void setClassX(String className) {
                this.className = className;
            }

            public List<DataBeanXXXXX> getData() {
                return data;
            }

            public void setData(List<DataBeanXXXXX> data) {
                this.data = data;
            }

            /**
             * The 21 plain setup keys, identical to the sets for components 1, 2, 3 and 6; only
             * the type name differs.
             */
            public static class ClassSetupBeanXXXXX {

                private String column_count;
                private String leftTitle;
                private String leftTitleTextColor;
                private String leftContentColor;
                private String rightTitle;
                private String rightTitleColor;
                private String viewMore;
                private String viewMoreColor;
                private String viewMoreFont;
                private String viewMorePushLink;
                private String viewTitle;
                private String viewTitleColor;
                private String viewTitleFont;
                private String viewBackgroundColor;
                private String viewBackgroundAlpha;
                private String viewBottomMargin;
                private String viewBottomMarginColor;
                private String leftThumbImgUrl;
                private String oneRow;
                private String rightThumbImgUrl;
                private String autoRollTime;

                public String getColumn_count() {
                    return column_count;
                }

                public void setColumn_count(String column_count) {
                    this.column_count = column_count;
                }

                public String getLeftTitle() {
                    return leftTitle;
                }

                public void setLeftTitle(String leftTitle) {
                    this.leftTitle = leftTitle;
                }

                public String getLeftTitleTextColor() {
                    return leftTitleTextColor;
                }

                public void setLeftTitleTextColor(String leftTitleTextColor) {
                    this.leftTitleTextColor = leftTitleTextColor;
                }

                public String getLeftContentColor() {
                    return leftContentColor;
                }

                public void setLeftContentColor(String leftContentColor) {
                    this.leftContentColor = leftContentColor;
                }

                public String getRightTitle() {
                    return rightTitle;
                }

                public void setRightTitle(String rightTitle) {
                    this.rightTitle = rightTitle;
                }

                public String getRightTitleColor() {
                    return rightTitleColor;
                }

                public void setRightTitleColor(String rightTitleColor) {
                    this.rightTitleColor = rightTitleColor;
                }

                public String getViewMore() {
                    return viewMore;
                }

                public void setViewMore(String viewMore) {
                    this.viewMore = viewMore;
                }

                public String getViewMoreColor() {
                    return viewMoreColor;
                }

                public void setViewMoreColor(String viewMoreColor) {
                    this.viewMoreColor = viewMoreColor;
                }

                public String getViewMoreFont() {
                    return viewMoreFont;
                }

                public void setViewMoreFont(String viewMoreFont) {
                    this.viewMoreFont = viewMoreFont;
                }

                public String getViewMorePushLink() {
                    return viewMorePushLink;
                }

                public void setViewMorePushLink(String viewMorePushLink) {
                    this.viewMorePushLink = viewMorePushLink;
                }

                public String getViewTitle() {
                    return viewTitle;
                }

                public void setViewTitle(String viewTitle) {
                    this.viewTitle = viewTitle;
                }

                public String getViewTitleColor() {
                    return viewTitleColor;
                }

                public void setViewTitleColor(String viewTitleColor) {
                    this.viewTitleColor = viewTitleColor;
                }

                public String getViewTitleFont() {
                    return viewTitleFont;
                }

                public void setViewTitleFont(String viewTitleFont) {
                    this.viewTitleFont = viewTitleFont;
                }

                public String getViewBackgroundColor() {
                    return viewBackgroundColor;
                }

                public void setViewBackgroundColor(String viewBackgroundColor) {
                    this.viewBackgroundColor = viewBackgroundColor;
                }

                public String getViewBackgroundAlpha() {
                    return viewBackgroundAlpha;
                }

                public void setViewBackgroundAlpha(String viewBackgroundAlpha) {
                    this.viewBackgroundAlpha = viewBackgroundAlpha;
                }

                public String getViewBottomMargin() {
                    return viewBottomMargin;
                }

                public void setViewBottomMargin(String viewBottomMargin) {
                    this.viewBottomMargin = viewBottomMargin;
                }

                public String getViewBottomMarginColor() {
                    return viewBottomMarginColor;
                }

                public void setViewBottomMarginColor(String viewBottomMarginColor) {
                    this.viewBottomMarginColor = viewBottomMarginColor;
                }

                public String getLeftThumbImgUrl() {
                    return leftThumbImgUrl;
                }

                public void setLeftThumbImgUrl(String leftThumbImgUrl) {
                    this.leftThumbImgUrl = leftThumbImgUrl;
                }

                public String getOneRow() {
                    return oneRow;
                }

                public void setOneRow(String oneRow) {
                    this.oneRow = oneRow;
                }

                public String getRightThumbImgUrl() {
                    return rightThumbImgUrl;
                }

                public void setRightThumbImgUrl(String rightThumbImgUrl) {
                    this.rightThumbImgUrl = rightThumbImgUrl;
                }

                public String getAutoRollTime() {
                    return autoRollTime;
                }

                public void setAutoRollTime(String autoRollTime) {
                    this.autoRollTime = autoRollTime;
                }
            }

            /**
             * userId is a String while id is a long, and each key is typed on its own. A numeric
             * JSON userId such as 1001 is stored as "1001" and never becomes 0 when present.
             */
            public static class DataBeanXXXXX {

                private String pvCount;
                /**
                 * A String, so a JSON true arrives as "true" and a JSON 1 as "1". The bean does
                 * not reconcile the two forms.
                 */
                private String isVip;
                private String rightImgUrl;
                private String imgUrl;
                private int bigClassificationId;
                private String userName;
                private long id;
                private String userId;
                private String text;
                private int classificationId;
                /**
                 * The only field in this item type with a default. getProgramId gives "" when the
                 * key is missing, while every other String getter here gives null.
                 */
                private String programId = "";

                public String getProgramId() {
                    return programId;
                }

                public void setProgramId(String programId) {
                    this.programId = programId;
                }

                public String getRightImgUrl() {
                    return rightImgUrl;
                }

                public void setRightImgUrl(String rightImgUrl) {
                    this.rightImgUrl = rightImgUrl;
                }

                public int getBigClassificationId() {
                    return bigClassificationId;
                }

                public void setBigClassificationId(int bigClassificationId) {
                    this.bigClassificationId = bigClassificationId;
                }


                public int getClassificationId() {
                    return classificationId;
                }

                public void setClassificationId(int classificationId) {
                    this.classificationId = classificationId;
                }

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public String getIsVip() {
                    return isVip;
                }

                public void setIsVip(String isVip) {
                    this.isVip = isVip;
                }

                public String getPvCount() {
                    return pvCount;
                }

                public void setPvCount(String pvCount) {
                    this.pvCount = pvCount;
                }

                public String getText() {
                    return text;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public String getUserId() {
                    return userId;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

            }
        }

        /**
         * Component type for key "4". Its setup adds the two banner fields. Its items are the only
         * ones that implement Serializable, read id as a String and nest a shareConfig object.
         */
        public static class Component4Bean {
            @SerializedName("class")
            private String className;
            private ClassSetupBeanXXXX classSetup;
            private List<DataBeanXXXX> data;

            public ClassSetupBeanXXXX getClassSetup() {
                return classSetup;
            }

            public void setClassSetup(ClassSetupBeanXXXX classSetup) {
                this.classSetup = classSetup;
            }

            public String getClassX() {
                return className;
            }

            public void setClassX(String className) {
                this.className = className;
            }

            public List<DataBeanXXXX> getData() {
                return data;
            }

            public void setData(List<DataBeanXXXX> data) {
                this.data = data;
            }

            /**
             * Same field set as Component0Bean's ClassSetupBean, including the two banner settings.
             */
            public static class ClassSetupBeanXXXX {

                private String column_count;
                private String leftTitle;
                private String leftTitleTextColor;
                private String leftContentColor;
                private String rightTitle;
                private String rightTitleColor;
                private String viewMore;
                private String viewMoreColor;
                private String viewMoreFont;
                private String viewMorePushLink;
                private String viewTitle;
                private String viewTitleColor;
                private String viewTitleFont;
                private String viewBackgroundColor;
                private String viewBackgroundAlpha;
                private String viewBottomMargin;
                private String viewBottomMarginColor;
                private String leftThumbImgUrl;
                private String oneRow;
                private String rightThumbImgUrl;
                private String autoRollTime;
                /**
                 * bannerIndicator and bannerWidthHeigthRate exist only in this setup type and in
                 * Component0Bean's ClassSetupBean. They are Strings, so a caller turning the rate into a
                 * number must handle null and non-numeric text. The field name is the JSON key,
                 * spelling included.
                 */
                private String bannerIndicator;
                private String bannerWidthHeigthRate;

                public String getColumn_count() {
                    return column_count;
                }

                public void setColumn_count(String column_count) {
                    this.column_count = column_count;
                }

                public String getLeftTitle() {
                    return leftTitle;
                }

                public void setLeftTitle(String leftTitle) {
                    this.leftTitle = leftTitle;
                }

                public String getLeftTitleTextColor() {
                    return leftTitleTextColor;
                }

                public void setLeftTitleTextColor(String leftTitleTextColor) {
                    this.leftTitleTextColor = leftTitleTextColor;
                }

                public String getLeftContentColor() {
                    return leftContentColor;
                }

                public void setLeftContentColor(String leftContentColor) {
                    this.leftContentColor = leftContentColor;
                }

                public String getRightTitle() {
                    return rightTitle;
                }

                public void setRightTitle(String rightTitle) {
                    this.rightTitle = rightTitle;
                }

                public String getRightTitleColor() {
                    return rightTitleColor;
                }

                public void setRightTitleColor(String rightTitleColor) {
                    this.rightTitleColor = rightTitleColor;
                }

                public String getViewMore() {
                    return viewMore;
                }

                public void setViewMore(String viewMore) {
                    this.viewMore = viewMore;
                }

                public String getViewMoreColor() {
                    return viewMoreColor;
                }

                public void setViewMoreColor(String viewMoreColor) {
                    this.viewMoreColor = viewMoreColor;
                }

                public String getViewMoreFont() {
                    return viewMoreFont;
                }

                public void setViewMoreFont(String viewMoreFont) {
                    this.viewMoreFont = viewMoreFont;
                }

                public String getViewMorePushLink() {
                    return viewMorePushLink;
                }

                public void setViewMorePushLink(String viewMorePushLink) {
                    this.viewMorePushLink = viewMorePushLink;
                }

                public String getViewTitle() {
                    return viewTitle;
                }

                public void setViewTitle(String viewTitle) {
                    this.viewTitle = viewTitle;
                }

                public String getViewTitleColor() {
                    return viewTitleColor;
                }

                public void setViewTitleColor(String viewTitleColor) {
                    this.viewTitleColor = viewTitleColor;
                }

                public String getViewTitleFont() {
                    return viewTitleFont;
                }

                public void setViewTitleFont(String viewTitleFont) {
                    this.viewTitleFont = viewTitleFont;
                }

                public String getViewBackgroundColor() {
                    return viewBackgroundColor;
                }

                public void setViewBackgroundColor(String viewBackgroundColor) {
                    this.viewBackgroundColor = viewBackgroundColor;
                }

                public String getViewBackgroundAlpha() {
                    return viewBackgroundAlpha;
                }

                public void setViewBackgroundAlpha(String viewBackgroundAlpha) {
                    this.viewBackgroundAlpha = viewBackgroundAlpha;
                }

                public String getViewBottomMargin() {
                    return viewBottomMargin;
                }

                public void setViewBottomMargin(String viewBottomMargin) {
                    this.viewBottomMargin = viewBottomMargin;
                }

                public String getViewBottomMarginColor() {
                    return viewBottomMarginColor;
                }

                public void setViewBottomMarginColor(String viewBottomMarginColor) {
                    this.viewBottomMarginColor = viewBottomMarginColor;
                }

                public String getLeftThumbImgUrl() {
                    return leftThumbImgUrl;
                }

                public void setLeftThumbImgUrl(String leftThumbImgUrl) {
                    this.leftThumbImgUrl = leftThumbImgUrl;
                }

                public String getOneRow() {
                    return oneRow;
                }

                public void setOneRow(String oneRow) {
                    this.oneRow = oneRow;
                }

                public String getRightThumbImgUrl() {
                    return rightThumbImgUrl;
                }

                public void setRightThumbImgUrl(String rightThumbImgUrl) {
                    this.rightThumbImgUrl = rightThumbImgUrl;
                }

                public String getAutoRollTime() {
                    return autoRollTime;
                }

                public void setAutoRollTime(String autoRollTime) {
                    this.autoRollTime = autoRollTime;
                }

                public String getBannerIndicator() {
                    return bannerIndicator;
                }

                public void setBannerIndicator(String bannerIndicator) {
                    this.bannerIndicator = bannerIndicator;
                }

                public String getBannerWidthHeigthRate() {
                    return bannerWidthHeigthRate;
                }

                public void setBannerWidthHeigthRate(String bannerWidthHeigthRate) {
                    this.bannerWidthHeigthRate = bannerWidthHeigthRate;
                }
            }

            /**
             * Implements Serializable, and its shareConfig field has a Serializable type too, so
             * Java serialization of an item also writes the nested share values. A field of a
             * non-serializable type added to either class would make writeObject throw
             * NotSerializableException. All ids are Strings here, so "0012" keeps its leading
             * zeros, unlike the int and long ids in the other item types.
             */
            public static class DataBeanXXXX implements Serializable{
                /**
                 * title and jump2Link start as "" and keep that value when their keys are absent;
                 * the other String fields start as null. A JSON null under title or jump2Link
                 * still replaces the "".
                 */
                private String title="";
                private String jump2Link="";
                /**
                 * Public int with no accessor. A missing key and a JSON null both leave 0, so a
                 * stored 0 cannot be told apart from an absent value.
                 */
                public int jumpType;

                private String slide;
                private String imgUrl;
                private String bigClassificationId;
                private String id;
                private String classificationId;
                /**
                 * No initializer here, unlike the Component6Bean item, so getClassificationName
                 * returns null when the key is missing.
                 */
                private String classificationName;
                /**
                 * Null when the item has no shareConfig object; callers must check it before
                 * reading its fields.
                 */
                private ShareConfigBean shareConfig;

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getJump2Link() {
                    return jump2Link;
                }

                public void setJump2Link(String jump2Link) {
                    this.jump2Link = jump2Link;
                }

                public String getBigClassificationId() {
                    return bigClassificationId;
                }

                public void setBigClassificationId(String bigClassificationId) {
                    this.bigClassificationId = bigClassificationId;
                }

                /**
                 * Returns text, so an id such as "0012" stays as written. Converting it with
                 * Long.parseLong gives 12, and throws on null or non-digit text.
                 */
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getClassificationId() {
                    return classificationId;
                }

                public void setClassificationId(String classificationId) {
                    this.classificationId = classificationId;
                }

                public String getValueInfoType() {
                    return valueInfoType;
                }

                public void setValueInfoType(String valueInfoType) {
                    this.valueInfoType = valueInfoType;
                }

                /**
                 * No initializer, so getValueInfoType returns null when the key is missing.
                 * Declaring the field after its accessors has no effect on parsing.
                 */
                private String valueInfoType;

                public ShareConfigBean getShareConfig() {
                    return shareConfig;
                }

                public void setShareConfig(ShareConfigBean shareConfig) {
                    this.shareConfig = shareConfig;
                }

                public String getClassificationName() {
                    return classificationName;
                }

                public void setClassificationName(String classificationName) {
                    this.classificationName = classificationName;
                }

                public String getSlide() {
                    return slide;
                }

                public void setSlide(String slide) {
                    this.slide = slide;
                }

                /**
                 * hasButton is public with no accessor, while the other four fields are private
                 * with getters and setters; Gson fills both kinds. All five are Strings, so a JSON
                 * boolean in hasButton reads as "true" or "false".
                 */
                public static class ShareConfigBean implements Serializable{
                    public String hasButton;
                    private String imgUrl;
                    private String title;
                    private String description;
                    private String shareUrl;

                    public String getImgUrl() {
                        return imgUrl;
                    }

                    public void setImgUrl(String imgUrl) {
                        this.imgUrl = imgUrl;
                    }


                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getDescription() {
                        return description;
                    }

                    public void setDescription(String description) {
                        this.description = description;
                    }

                    public String getShareUrl() {
                        return shareUrl;
                    }

                    public void setShareUrl(String shareUrl) {
                        this.shareUrl = shareUrl;
                    }
                }
            }
        }

        /**
         * Component type for key "3". Its items hold only the two classification ids, id, title,
         * jump2Link, valueInfoType and slide, with no image field.
         */
        public static class Component3Bean {
            @SerializedName("class")
            private String className;
            private ClassSetupBeanXXX classSetup;
            private List<DataBeanXXX> data;

            public ClassSetupBeanXXX getClassSetup() {
                return classSetup;
            }

            public void setClassSetup(ClassSetupBeanXXX classSetup) {
                this.classSetup = classSetup;
            }

            public String getClassX() {
                return className;
            }

            public void setClassX(String className) {
                this.className = className;
            }

            public List<DataBeanXXX> getData() {
                return data;
            }

            public void setData(List<DataBeanXXX> data) {
                this.data = data;
            }

            /**
             * Plain 21-key setup type. A setup object carrying banner keys, as the key "0" and "4"
             * setups can, loses them here, because this class has no such fields and Gson skips
             * unknown keys.
             */
            public static class ClassSetupBeanXXX {

                private String column_count;
                private String leftTitle;
                private String leftTitleTextColor;
                private String leftContentColor;
                private String rightTitle;
                private String rightTitleColor;
                private String viewMore;
                private String viewMoreColor;
                private String viewMoreFont;
                private String viewMorePushLink;
                private String viewTitle;
                private String viewTitleColor;
                private String viewTitleFont;
                private String viewBackgroundColor;
                private String viewBackgroundAlpha;
                private String viewBottomMargin;
                private String viewBottomMarginColor;
                private String leftThumbImgUrl;
                private String oneRow;
                private String rightThumbImgUrl;
                private String autoRollTime;

                public String getColumn_count() {
                    return column_count;
                }

                public void setColumn_count(String column_count) {
                    this.column_count = column_count;
                }

                public String getLeftTitle() {
                    return leftTitle;
                }

                public void setLeftTitle(String leftTitle) {
                    this.leftTitle = leftTitle;
                }

                public String getLeftTitleTextColor() {
                    return leftTitleTextColor;
                }

                public void setLeftTitleTextColor(String leftTitleTextColor) {
                    this.leftTitleTextColor = leftTitleTextColor;
                }

                public String getLeftContentColor() {
                    return leftContentColor;
                }

                public void setLeftContentColor(String leftContentColor) {
                    this.leftContentColor = leftContentColor;
                }

                public String getRightTitle() {
                    return rightTitle;
                }

                public void setRightTitle(String rightTitle) {
                    this.rightTitle = rightTitle;
                }

                public String getRightTitleColor() {
                    return rightTitleColor;
                }

                public void setRightTitleColor(String rightTitleColor) {
                    this.rightTitleColor = rightTitleColor;
                }

                public String getViewMore() {
                    return viewMore;
                }

                public void setViewMore(String viewMore) {
                    this.viewMore = viewMore;
                }

                public String getViewMoreColor() {
                    return viewMoreColor;
                }

                public void setViewMoreColor(String viewMoreColor) {
                    this.viewMoreColor = viewMoreColor;
                }

                public String getViewMoreFont() {
                    return viewMoreFont;
                }

                public void setViewMoreFont(String viewMoreFont) {
                    this.viewMoreFont = viewMoreFont;
                }

                public String getViewMorePushLink() {
                    return viewMorePushLink;
                }

                public void setViewMorePushLink(String viewMorePushLink) {
                    this.viewMorePushLink = viewMorePushLink;
                }

                public String getViewTitle() {
                    return viewTitle;
                }

                public void setViewTitle(String viewTitle) {
                    this.viewTitle = viewTitle;
                }

                public String getViewTitleColor() {
                    return viewTitleColor;
                }

                public void setViewTitleColor(String viewTitleColor) {
                    this.viewTitleColor = viewTitleColor;
                }

                public String getViewTitleFont() {
                    return viewTitleFont;
                }

                public void setViewTitleFont(String viewTitleFont) {
                    this.viewTitleFont = viewTitleFont;
                }

                public String getViewBackgroundColor() {
                    return viewBackgroundColor;
                }

                public void setViewBackgroundColor(String viewBackgroundColor) {
                    this.viewBackgroundColor = viewBackgroundColor;
                }

                public String getViewBackgroundAlpha() {
                    return viewBackgroundAlpha;
                }

                public void setViewBackgroundAlpha(String viewBackgroundAlpha) {
                    this.viewBackgroundAlpha = viewBackgroundAlpha;
                }

                public String getViewBottomMargin() {
                    return viewBottomMargin;
                }

                public void setViewBottomMargin(String viewBottomMargin) {
                    this.viewBottomMargin = viewBottomMargin;
                }

                public String getViewBottomMarginColor() {
                    return viewBottomMarginColor;
                }

                public void setViewBottomMarginColor(String viewBottomMarginColor) {
                    this.viewBottomMarginColor = viewBottomMarginColor;
                }

                public String getLeftThumbImgUrl() {
                    return leftThumbImgUrl;
                }

                public void setLeftThumbImgUrl(String leftThumbImgUrl) {
                    this.leftThumbImgUrl = leftThumbImgUrl;
                }

                public String getOneRow() {
                    return oneRow;
                }

                public void setOneRow(String oneRow) {
                    this.oneRow = oneRow;
                }

                public String getRightThumbImgUrl() {
                    return rightThumbImgUrl;
                }

                public void setRightThumbImgUrl(String rightThumbImgUrl) {
                    this.rightThumbImgUrl = rightThumbImgUrl;
                }

                public String getAutoRollTime() {
                    return autoRollTime;
                }

                public void setAutoRollTime(String autoRollTime) {
                    this.autoRollTime = autoRollTime;
                }
            }

            /**
             * valueInfoType here has no default and is null when absent, while the Component8Bean
             * and Component6Bean items give "" for the same missing key. Code handling several
             * item types should treat null and "" alike.
             */
            public static class DataBeanXXX {

                private int bigClassificationId;
                private int classificationId;
                private long id;
                private String title;
                private String jump2Link;
                private String valueInfoType;
                /**
                 * Kept as text; a JSON number or boolean here is stored in its text form, so 1
                 * becomes "1".
                 */
                private String slide;

                public int getBigClassificationId() {
                    return bigClassificationId;
                }

                public void setBigClassificationId(int bigClassificationId) {
                    this.bigClassificationId = bigClassificationId;
                }

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public String getJump2Link() {
                    return jump2Link;
                }

                public void setJump2Link(String jump2Link) {
                    this.jump2Link = jump2Link;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getClassificationId() {
                    return classificationId;
                }

                public void setClassificationId(int classificationId) {
                    this.classificationId = classificationId;
                }

                public String getValueInfoType() {
                    return valueInfoType;
                }

                public void setValueInfoType(String valueInfoType) {
                    this.valueInfoType = valueInfoType;
                }

                public String getSlide() {
                    return slide;
                }

                public void setSlide(String slide) {
                    this.slide = slide;
                }
            }
        }

        /**
         * Component type for key "2". Its items have only four fields; any other keys in an item,
         * such as imgUrl or jump2Link, are skipped by Gson without error and are lost after
         * parsing.
         */
        public static class Component2Bean {
            @SerializedName("class")
            private String className;
            private ClassSetupBeanXX classSetup;
            private List<DataBeanXX> data;

            public ClassSetupBeanXX getClassSetup() {
                return classSetup;
            }

            public void setClassSetup(ClassSetupBeanXX classSetup) {
                this.classSetup = classSetup;
            }

            public String getClassX() {
                return className;
            }

            public void setClassX(String className) {
                this.className = className;
            }

            public List<DataBeanXX> getData() {
                return data;
            }

            public void setData(List<DataBeanXX> data) {
                this.data = data;
            }

            public static class ClassSetupBeanXX {

                private String column_count;
                private String leftTitle;
                private String leftTitleTextColor;
                private String leftContentColor;
                private String rightTitle;
                private String rightTitleColor;
                private String viewMore;
                private String viewMoreColor;
                private String viewMoreFont;
                private String viewMorePushLink;
                private String viewTitle;
                private String viewTitleColor;
                private String viewTitleFont;
                private String viewBackgroundColor;
                private String viewBackgroundAlpha;
                private String viewBottomMargin;
                private String viewBottomMarginColor;
                private String leftThumbImgUrl;
                private String oneRow;
                private String rightThumbImgUrl;
                private String autoRollTime;

                public String getColumn_count() {
                    return column_count;
                }

                public void setColumn_count(String column_count) {
                    this.column_count = column_count;
                }

                public String getLeftTitle() {
                    return leftTitle;
                }

                public void setLeftTitle(String leftTitle) {
                    this.leftTitle = leftTitle;
                }

                public String getLeftTitleTextColor() {
                    return leftTitleTextColor;
                }

                public void setLeftTitleTextColor(String leftTitleTextColor) {
                    this.leftTitleTextColor = leftTitleTextColor;
                }

                public String getLeftContentColor() {
                    return leftContentColor;
                }

                public void setLeftContentColor(String leftContentColor) {
                    this.leftContentColor = leftContentColor;
                }

                public String getRightTitle() {
                    return rightTitle;
                }

                public void setRightTitle(String rightTitle) {
                    this.rightTitle = rightTitle;
                }

                public String getRightTitleColor() {
                    return rightTitleColor;
                }

                public void setRightTitleColor(String rightTitleColor) {
                    this.rightTitleColor = rightTitleColor;
                }

                public String getViewMore() {
                    return viewMore;
                }

                public void setViewMore(String viewMore) {
                    this.viewMore = viewMore;
                }

                public String getViewMoreColor() {
                    return viewMoreColor;
                }

                public void setViewMoreColor(String viewMoreColor) {
                    this.viewMoreColor = viewMoreColor;
                }

                public String getViewMoreFont() {
                    return viewMoreFont;
                }

                public void setViewMoreFont(String viewMoreFont) {
                    this.viewMoreFont = viewMoreFont;
                }

                public String getViewMorePushLink() {
                    return viewMorePushLink;
                }

                public void setViewMorePushLink(String viewMorePushLink) {
                    this.viewMorePushLink = viewMorePushLink;
                }

                public String getViewTitle() {
                    return viewTitle;
                }

                public void setViewTitle(String viewTitle) {
                    this.viewTitle = viewTitle;
                }

                public String getViewTitleColor() {
                    return viewTitleColor;
                }

                public void setViewTitleColor(String viewTitleColor) {
                    this.viewTitleColor = viewTitleColor;
                }

                public String getViewTitleFont() {
                    return viewTitleFont;
                }

                public void setViewTitleFont(String viewTitleFont) {
                    this.viewTitleFont = viewTitleFont;
                }

                public String getViewBackgroundColor() {
                    return viewBackgroundColor;
                }

                public void setViewBackgroundColor(String viewBackgroundColor) {
                    this.viewBackgroundColor = viewBackgroundColor;
                }

                public String getViewBackgroundAlpha() {
                    return viewBackgroundAlpha;
                }

                public void setViewBackgroundAlpha(String viewBackgroundAlpha) {
                    this.viewBackgroundAlpha = viewBackgroundAlpha;
                }

                public String getViewBottomMargin() {
                    return viewBottomMargin;
                }

                public void setViewBottomMargin(String viewBottomMargin) {
                    this.viewBottomMargin = viewBottomMargin;
                }

                public String getViewBottomMarginColor() {
                    return viewBottomMarginColor;
                }

                public void setViewBottomMarginColor(String viewBottomMarginColor) {
                    this.viewBottomMarginColor = viewBottomMarginColor;
                }

                public String getLeftThumbImgUrl() {
                    return leftThumbImgUrl;
                }

                public void setLeftThumbImgUrl(String leftThumbImgUrl) {
                    this.leftThumbImgUrl = leftThumbImgUrl;
                }

                public String getOneRow() {
                    return oneRow;
                }

                public void setOneRow(String oneRow) {
                    this.oneRow = oneRow;
                }

                public String getRightThumbImgUrl() {
                    return rightThumbImgUrl;
                }

                public void setRightThumbImgUrl(String rightThumbImgUrl) {
                    this.rightThumbImgUrl = rightThumbImgUrl;
                }

                public String getAutoRollTime() {
                    return autoRollTime;
                }

                public void setAutoRollTime(String autoRollTime) {
                    this.autoRollTime = autoRollTime;
                }
            }

            /**
             * With no defaults and only primitive ids, an item object {} yields a null title and 0
             * for bigClassificationId, id and classificationId.
             */
            public static class DataBeanXX {

                private int bigClassificationId;
                private long id;
                private String title;
                private int classificationId;

                public int getBigClassificationId() {
                    return bigClassificationId;
                }

                public void setBigClassificationId(int bigClassificationId) {
                    this.bigClassificationId = bigClassificationId;
                }

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getClassificationId() {
                    return classificationId;
                }

                public void setClassificationId(int classificationId) {
                    this.classificationId = classificationId;
                }
            }
        }

        /**
         * Component type for key "1". Its items have neither id nor classificationId, so they
         * cannot be matched by id as the other item types can; bigClassificationId is their only
         * numeric field.
         */
        public static class Component1Bean {
            @SerializedName("class")
            private String className;
            private ClassSetupBeanX classSetup;
            private List<DataBeanX> data;

            public ClassSetupBeanX getClassSetup() {
                return classSetup;
            }

            public void setClassSetup(ClassSetupBeanX classSetup) {
                this.classSetup = classSetup;
            }

            public String getClassX() {
                return className;
            }

            public void setClassX(String className) {
                this.className = className;
            }

            public List<DataBeanX> getData() {
                return data;
            }

            public void setData(List<DataBeanX> data) {
                this.data = data;
            }

            public static class ClassSetupBeanX {

                private String column_count;
                private String leftTitle;
                private String leftTitleTextColor;
                private String leftContentColor;
                private String rightTitle;
                private String rightTitleColor;
                private String viewMore;
                private String viewMoreColor;
                private String viewMoreFont;
                private String viewMorePushLink;
                private String viewTitle;
                private String viewTitleColor;
                private String viewTitleFont;
                private String viewBackgroundColor;
                private String viewBackgroundAlpha;
                private String viewBottomMargin;
                private String viewBottomMarginColor;
                private String leftThumbImgUrl;
                private String oneRow;
                private String rightThumbImgUrl;
                private String autoRollTime;

                public String getColumn_count() {
                    return column_count;
                }

                public void setColumn_count(String column_count) {
                    this.column_count = column_count;
                }

                public String getLeftTitle() {
                    return leftTitle;
                }

                public void setLeftTitle(String leftTitle) {
                    this.leftTitle = leftTitle;
                }

                public String getLeftTitleTextColor() {
                    return leftTitleTextColor;
                }

                public void setLeftTitleTextColor(String leftTitleTextColor) {
                    this.leftTitleTextColor = leftTitleTextColor;
                }

                public String getLeftContentColor() {
                    return leftContentColor;
                }

                public void setLeftContentColor(String leftContentColor) {
                    this.leftContentColor = leftContentColor;
                }

                public String getRightTitle() {
                    return rightTitle;
                }

                public void setRightTitle(String rightTitle) {
                    this.rightTitle = rightTitle;
                }

                public String getRightTitleColor() {
                    return rightTitleColor;
                }

                public void setRightTitleColor(String rightTitleColor) {
                    this.rightTitleColor = rightTitleColor;
                }

                public String getViewMore() {
                    return viewMore;
                }

                public void setViewMore(String viewMore) {
                    this.viewMore = viewMore;
                }

                public String getViewMoreColor() {
                    return viewMoreColor;
                }

                public void setViewMoreColor(String viewMoreColor) {
                    this.viewMoreColor = viewMoreColor;
                }

                public String getViewMoreFont() {
                    return viewMoreFont;
                }

                public void setViewMoreFont(String viewMoreFont) {
                    this.viewMoreFont = viewMoreFont;
                }

                public String getViewMorePushLink() {
                    return viewMorePushLink;
                }

                public void setViewMorePushLink(String viewMorePushLink) {
                    this.viewMorePushLink = viewMorePushLink;
                }

                public String getViewTitle() {
                    return viewTitle;
                }

                public void setViewTitle(String viewTitle) {
                    this.viewTitle = viewTitle;
                }

                public String getViewTitleColor() {
                    return viewTitleColor;
                }

                public void setViewTitleColor(String viewTitleColor) {
                    this.viewTitleColor = viewTitleColor;
                }

                public String getViewTitleFont() {
                    return viewTitleFont;
                }

                public void setViewTitleFont(String viewTitleFont) {
                    this.viewTitleFont = viewTitleFont;
                }

                public String getViewBackgroundColor() {
                    return viewBackgroundColor;
                }

                public void setViewBackgroundColor(String viewBackgroundColor) {
                    this.viewBackgroundColor = viewBackgroundColor;
                }

                public String getViewBackgroundAlpha() {
                    return viewBackgroundAlpha;
                }

                public void setViewBackgroundAlpha(String viewBackgroundAlpha) {
                    this.viewBackgroundAlpha = viewBackgroundAlpha;
                }

                public String getViewBottomMargin() {
                    return viewBottomMargin;
                }

                public void setViewBottomMargin(String viewBottomMargin) {
                    this.viewBottomMargin = viewBottomMargin;
                }

                public String getViewBottomMarginColor() {
                    return viewBottomMarginColor;
                }

                public void setViewBottomMarginColor(String viewBottomMarginColor) {
                    this.viewBottomMarginColor = viewBottomMarginColor;
                }

                public String getLeftThumbImgUrl() {
                    return leftThumbImgUrl;
                }

                public void setLeftThumbImgUrl(String leftThumbImgUrl) {
                    this.leftThumbImgUrl = leftThumbImgUrl;
                }

                public String getOneRow() {
                    return oneRow;
                }

                public void setOneRow(String oneRow) {
                    this.oneRow = oneRow;
                }

                public String getRightThumbImgUrl() {
                    return rightThumbImgUrl;
                }

                public void setRightThumbImgUrl(String rightThumbImgUrl) {
                    this.rightThumbImgUrl = rightThumbImgUrl;
                }

                public String getAutoRollTime() {
                    return autoRollTime;
                }

                public void setAutoRollTime(String autoRollTime) {
                    this.autoRollTime = autoRollTime;
                }
            }

            /**
             * Item type for key "1". dataLink and jump2Link are separate keys read into separate
             * fields. A payload that fills only one leaves the other null, and nothing here copies
             * one into the other.
             */
            public static class DataBeanX {

                private String imgUrl;
                private String dataLink;
                private int bigClassificationId;
                /**
                 * Text, so a JSON 2 arrives as "2"; comparisons against it must use strings or
                 * parse first.
                 */
                private String cell_style_num;
                private String title;
                private String time;
                private String jump2Link;
                private String titleColor;
                /**
                 * Text, so a caller turning it into a ratio must parse it. Float.parseFloat("1.5")
                 * gives 1.5f, null throws NullPointerException, and other text throws
                 * NumberFormatException.
                 */
                private String bg_width_heigth_rate;

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public String getJump2Link() {
                    return jump2Link;
                }

                public void setJump2Link(String jump2Link) {
                    this.jump2Link = jump2Link;
                }

                public String getTitleColor() {
                    return titleColor;
                }

                public void setTitleColor(String titleColor) {
                    this.titleColor = titleColor;
                }

                public int getBigClassificationId() {
                    return bigClassificationId;
                }

                public void setBigClassificationId(int bigClassificationId) {
                    this.bigClassificationId = bigClassificationId;
                }

                public String getDataLink() {
                    return dataLink;
                }

                public void setDataLink(String dataLink) {
                    this.dataLink = dataLink;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getCell_style_num() {
                    return cell_style_num;
                }

                public void setCell_style_num(String cell_style_num) {
                    this.cell_style_num = cell_style_num;
                }

                public String getBg_width_heigth_rate() {
                    return bg_width_heigth_rate;
                }

                public void setBg_width_heigth_rate(String bg_width_heigth_rate) {
                    this.bg_width_heigth_rate = bg_width_heigth_rate;
                }
            }
        }

        /**
         * Setup and data for key "0". Its nested ClassSetupBean and DataBean are not the same
         * types as the equally named ones in Component8Bean.
         */
        public static class Component0Bean {
            @SerializedName("class")
            private String className;
            private ClassSetupBean classSetup;
            private List<DataBean> data;

            public ClassSetupBean getClassSetup() {
                return classSetup;
            }

            public void setClassSetup(ClassSetupBean classSetup) {
                this.classSetup = classSetup;
            }

            public String getClassX() {
                return className;
            }

            public void setClassX(String className) {
                this.className = className;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * Same 23 keys as Component4Bean's ClassSetupBeanXXXX, so one setup object parses the
             * same way under key "0" or key "4", even though the item types of those two
             * components differ.
             */
            public static class ClassSetupBean {

                private String column_count;
                private String leftTitle;
                private String leftTitleTextColor;
                private String leftContentColor;
                private String rightTitle;
                private String rightTitleColor;
                private String viewMore;
                private String viewMoreColor;
                private String viewMoreFont;
                private String viewMorePushLink;
                private String viewTitle;
                private String viewTitleColor;
                private String viewTitleFont;
                private String viewBackgroundColor;
                private String viewBackgroundAlpha;
                private String viewBottomMargin;
                private String viewBottomMarginColor;
                private String leftThumbImgUrl;
                private String oneRow;
                private String rightThumbImgUrl;
                private String autoRollTime;
                private String bannerIndicator;
                private String bannerWidthHeigthRate;

                public String getColumn_count() {
                    return column_count;
                }

                public void setColumn_count(String column_count) {
                    this.column_count = column_count;
                }

                public String getLeftTitle() {
                    return leftTitle;
                }

                public void setLeftTitle(String leftTitle) {
                    this.leftTitle = leftTitle;
                }

                public String getLeftTitleTextColor() {
                    return leftTitleTextColor;
                }

                public void setLeftTitleTextColor(String leftTitleTextColor) {
                    this.leftTitleTextColor = leftTitleTextColor;
                }

                public String getLeftContentColor() {
                    return leftContentColor;
                }

                public void setLeftContentColor(String leftContentColor) {
                    this.leftContentColor = leftContentColor;
                }

                public String getRightTitle() {
                    return rightTitle;
                }

                public void setRightTitle(String rightTitle) {
                    this.rightTitle = rightTitle;
                }

                public String getRightTitleColor() {
                    return rightTitleColor;
                }

                public void setRightTitleColor(String rightTitleColor) {
                    this.rightTitleColor = rightTitleColor;
                }

                public String getViewMore() {
                    return viewMore;
                }

                public void setViewMore(String viewMore) {
                    this.viewMore = viewMore;
                }

                public String getViewMoreColor() {
                    return viewMoreColor;
                }

                public void setViewMoreColor(String viewMoreColor) {
                    this.viewMoreColor = viewMoreColor;
                }

                public String getViewMoreFont() {
                    return viewMoreFont;
                }

                public void setViewMoreFont(String viewMoreFont) {
                    this.viewMoreFont = viewMoreFont;
                }

                public String getViewMorePushLink() {
                    return viewMorePushLink;
                }

                public void setViewMorePushLink(String viewMorePushLink) {
                    this.viewMorePushLink = viewMorePushLink;
                }

                public String getViewTitle() {
                    return viewTitle;
                }

                public void setViewTitle(String viewTitle) {
                    this.viewTitle = viewTitle;
                }

                public String getViewTitleColor() {
                    return viewTitleColor;
                }

                public void setViewTitleColor(String viewTitleColor) {
                    this.viewTitleColor = viewTitleColor;
                }

                public String getViewTitleFont() {
                    return viewTitleFont;
                }

                public void setViewTitleFont(String viewTitleFont) {
                    this.viewTitleFont = viewTitleFont;
                }

                public String getViewBackgroundColor() {
                    return viewBackgroundColor;
                }

                public void setViewBackgroundColor(String viewBackgroundColor) {
                    this.viewBackgroundColor = viewBackgroundColor;
                }

                public String getViewBackgroundAlpha() {
                    return viewBackgroundAlpha;
                }

                public void setViewBackgroundAlpha(String viewBackgroundAlpha) {
                    this.viewBackgroundAlpha = viewBackgroundAlpha;
                }

                public String getViewBottomMargin() {
                    return viewBottomMargin;
                }

                public void setViewBottomMargin(String viewBottomMargin) {
                    this.viewBottomMargin = viewBottomMargin;
                }

                public String getViewBottomMarginColor() {
                    return viewBottomMarginColor;
                }

                public void setViewBottomMarginColor(String viewBottomMarginColor) {
                    this.viewBottomMarginColor = viewBottomMarginColor;
                }

                public String getLeftThumbImgUrl() {
                    return leftThumbImgUrl;
                }

                public void setLeftThumbImgUrl(String leftThumbImgUrl) {
                    this.leftThumbImgUrl = leftThumbImgUrl;
                }

                public String getOneRow() {
                    return oneRow;
                }

                public void setOneRow(String oneRow) {
                    this.oneRow = oneRow;
                }

                public String getRightThumbImgUrl() {
                    return rightThumbImgUrl;
                }

                public void setRightThumbImgUrl(String rightThumbImgUrl) {
                    this.rightThumbImgUrl = rightThumbImgUrl;
                }

                public String getAutoRollTime() {
                    return autoRollTime;
                }

                public void setAutoRollTime(String autoRollTime) {
                    this.autoRollTime = autoRollTime;
                }

                public String getBannerIndicator() {
                    return bannerIndicator;
                }

                public void setBannerIndicator(String bannerIndicator) {
                    this.bannerIndicator = bannerIndicator;
                }

                public String getBannerWidthHeigthRate() {
                    return bannerWidthHeigthRate;
                }

                public void setBannerWidthHeigthRate(String bannerWidthHeigthRate) {
                    this.bannerWidthHeigthRate = bannerWidthHeigthRate;
                }
            }

            /**
             * cellStyleNum and widthHeigthRate read camelCase keys, whereas Component1Bean's DataBeanX
             * reads cell_style_num and bg_width_heigth_rate. These are different JSON keys, so a
             * payload written for one type does not fill the other. The spelling "Heigth" is the
             * key as read; changing it in the field name alone would stop the value from loading.
             */
            public static class DataBean {

                private String title;
                private String subTitle;
                /**
                 * Kept exactly as the JSON gives it. No date parsing happens here, so a malformed
                 * date loads without error and only fails where it is parsed.
                 */
                private String date;
                private String imgUrl;
                /**
                 * An item with no cellStyleNum key gives null, which differs from "0"; a caller
                 * that branches on this value needs a case for null.
                 */
                private String cellStyleNum;
                private String widthHeigthRate;
                private int bigClassificationId;
                /**
                 * Text, so a JSON 1 and a JSON "1" are both stored as "1"; the two payload forms
                 * cannot be told apart after parsing.
                 */
                private String state;
                private String dataTitleColor;
                private int classificationId;
                private String dataSubTitleColor;
                /**
                 * id is long here while the two classification ids are int, so an id beyond the
                 * int range still loads, whereas the same number in classificationId would make
                 * parsing fail.
                 */
                private long id;

                public String getCellStyleNum() {
                    return cellStyleNum;
                }

                public void setCellStyleNum(String cellStyleNum) {
                    this.cellStyleNum = cellStyleNum;
                }

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public String getSubTitle() {
                    return subTitle;
                }

                public void setSubTitle(String subTitle) {
                    this.subTitle = subTitle;
                }

                public String getDataTitleColor() {
                    return dataTitleColor;
                }

                public void setDataTitleColor(String dataTitleColor) {
                    this.dataTitleColor = dataTitleColor;
                }

                public String getWidthHeigthRate() {
                    return widthHeigthRate;
                }

                public void setWidthHeigthRate(String widthHeigthRate) {
                    this.widthHeigthRate = widthHeigthRate;
                }

                public int getBigClassificationId() {
                    return bigClassificationId;
                }

                public void setBigClassificationId(int bigClassificationId) {
                    this.bigClassificationId = bigClassificationId;
                }

                public String getState() {
                    return state;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public long getId() {
                    return id;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getClassificationId() {
                    return classificationId;
                }

                public void setClassificationId(int classificationId) {
                    this.classificationId = classificationId;
                }

                public String getDataSubTitleColor() {
                    return dataSubTitleColor;
                }

                public void setDataSubTitleColor(String dataSubTitleColor) {
                    this.dataSubTitleColor = dataSubTitleColor;
                }
            }
        }
    }

    /**
     * One entry of the ordered list: a long id and the "class" string, read into className for the
     * same keyword reason as in the component types. An entry missing its id gets 0, so several
     * entries can share id 0, and nothing here rejects duplicates.
     */
    public static class ComponentOrderBean {
        /**
         * Read as long, so an order id beyond the int range loads, and a quoted "7" parses to 7;
         * non-numeric text fails the whole parse.
         */
        private long id;
        @SerializedName("class")
        private String className;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        /**
         * Returns the text exactly as given, with no trimming or case change, so "Foo" and "foo "
         * are different values in any comparison. Null when the entry has no "class" key.
         */
        public String getClassX() {
            return className;
        }

        public void setClassX(String className) {
            this.className = className;
        }
    }
}
