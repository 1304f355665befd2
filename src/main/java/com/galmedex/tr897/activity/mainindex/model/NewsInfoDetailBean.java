/*
 * The nested ResultBean, InformationTableBean and ValueInformationSlideImgsBean mirror the
 * response's levels. Only the innermost one carries data: an image URL and its description text.
 */
package com.galmedex.tr897.activity.mainindex.model;

/**
 * A picture-gallery article's detail; its slide images, each with a description, are what the
 * slide pager shows.
 */
public class NewsInfoDetailBean {

    public static class ResultBean {

        public static class InformationTableBean {

            public static class ValueInformationSlideImgsBean {
                private String imgUrl;
                private String des;

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getDes() {
                    return des;
                }
            }
        }
    }
}
