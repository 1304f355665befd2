/*
 * Holds the basic data for an active-moments page as one nested AppVoteActivityBean, and lets the
 * whole tree pass between Android components through a Parcel. Every class here implements
 * Parcelable the same way. A static CREATOR rebuilds an object through a protected Parcel
 * constructor, and that constructor reads the fields in exactly the order writeToParcel writes
 * them. Adding, removing or reordering a field therefore needs the same change in both places, or
 * every later read is misaligned. Nested objects are written with writeParcelable, which stores a
 * class name or a null marker, or with writeTypedList, which stores a length and the elements
 * without class names. Getters and setters store and return references without copying.
 */
package com.galmedex.tr897.data.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level wrapper whose only content is appVoteActivity. That field is null after the no-arg
 * constructor and may also read back as null from a parcel.
 */
public class ActiveMomentsBasicResult implements Parcelable {

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static, final
     * and named CREATOR.
     */
    public static final Creator<ActiveMomentsBasicResult> CREATOR = new Creator<ActiveMomentsBasicResult>() {
        @Override
        public ActiveMomentsBasicResult createFromParcel(Parcel in) {
            return new ActiveMomentsBasicResult(in);
        }

        @Override
        public ActiveMomentsBasicResult[] newArray(int size) {
            // Parcel uses this to allocate typed arrays. Every slot starts as null.
            return new ActiveMomentsBasicResult[size];
        }
    };
    private AppVoteActivityBean appVoteActivity;

    public ActiveMomentsBasicResult() {
    }

    protected ActiveMomentsBasicResult(Parcel in) {
        // readParcelable needs a class loader that can resolve the class name stored by
        // writeParcelable, so the nested class's own loader is supplied.
        appVoteActivity = in.readParcelable(AppVoteActivityBean.class.getClassLoader());
    }

    public AppVoteActivityBean getAppVoteActivity() {
        return appVoteActivity;
    }

    public void setAppVoteActivity(AppVoteActivityBean appVoteActivity) {
        this.appVoteActivity = appVoteActivity;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors. Every field here is a number, a
        // string or a nested bean that also returns zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flags are forwarded so the nested bean is written in the same context. A null
        // appVoteActivity is written as a null marker and restored as null.
        dest.writeParcelable(appVoteActivity, flags);
    }

    /**
     * Carries the activity's fields: three image media objects, several strings, an int limit, a
     * list of tab entries, a banner jump object and two int flags. The code here does not
     * interpret the flag values.
     */
    public static class AppVoteActivityBean implements Parcelable {

        public static final Creator<AppVoteActivityBean> CREATOR = new Creator<AppVoteActivityBean>() {
            @Override
            public AppVoteActivityBean createFromParcel(Parcel in) {
                return new AppVoteActivityBean(in);
            }

            @Override
            public AppVoteActivityBean[] newArray(int size) {
                return new AppVoteActivityBean[size];
            }
        };

        private AdImgMediaBean adImgMedia;
        private String backGroundColor;
        private BannerMediaBean bannerMedia;
        private String content;
        private int contestantLimit;

        private String mediaType;
        private String title;

        /**
         * May be null. writeTypedList writes a length of -1 for a null list and
         * createTypedArrayList then returns null, so null survives the round trip as null, not as
         * an empty list.
         */
        private List<AppActivityTabsBean> appActivityTabs;

        private ContextImageMedia contextImgMedia;

        private BannerJump bannerJump;

        /**
         * These accessors sit between field declarations. Declaration order has no effect on
         * parcelling; only the order inside the Parcel constructor and writeToParcel matters.
         */
        public BannerJump getBannerJump() {
            return bannerJump;
        }

        public void setBannerJump(BannerJump bannerJump) {
            this.bannerJump = bannerJump;
        }

        /**
         * Declared after the bannerJump accessors, yet written and read last, after bannerJump, in
         * both parcel methods. Both flags are 0 when never set.
         */
        private int isMyAdd;
        private int isVote;

        public AppVoteActivityBean() {
        }

        /**
         * Reads the twelve fields in the exact order writeToParcel writes them. If, for example,
         * contestantLimit were read before content, the int read would consume the start of the
         * content string's data, and mediaType, title and everything after would be misread.
         */
        protected AppVoteActivityBean(Parcel in) {
            adImgMedia = in.readParcelable(AdImgMediaBean.class.getClassLoader());
            backGroundColor = in.readString();
            bannerMedia = in.readParcelable(BannerMediaBean.class.getClassLoader());
            content = in.readString();
            contestantLimit = in.readInt();
            mediaType = in.readString();
            title = in.readString();
            // Uses AppActivityTabsBean.CREATOR directly because writeTypedList stores no class
            // names. Every element is rebuilt as exactly AppActivityTabsBean.
            appActivityTabs = in.createTypedArrayList(AppActivityTabsBean.CREATOR);
            // The field's declared type, ContextImageMedia, supplies the loader used to resolve
            // the stored class name.
            contextImgMedia = in.readParcelable(ContextImageMedia.class.getClassLoader());
            bannerJump = in.readParcelable(BannerJump.class.getClassLoader());
            isMyAdd = in.readInt();
            isVote = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order forms the wire format: adImgMedia, backGroundColor, bannerMedia,
            // content, contestantLimit, mediaType, title, appActivityTabs, contextImgMedia,
            // bannerJump, isMyAdd, isVote.
            dest.writeParcelable(adImgMedia, flags);
            dest.writeString(backGroundColor);
            dest.writeParcelable(bannerMedia, flags);
            dest.writeString(content);
            dest.writeInt(contestantLimit);
            dest.writeString(mediaType);
            dest.writeString(title);
            // Writes each element through its own writeToParcel without a class name, matching
            // createTypedArrayList on the read side.
            dest.writeTypedList(appActivityTabs);
            dest.writeParcelable(contextImgMedia, flags);
            dest.writeParcelable(bannerJump, flags);
            dest.writeInt(isMyAdd);
            dest.writeInt(isVote);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public AdImgMediaBean getAdImgMedia() {
            return adImgMedia;
        }

        public void setAdImgMedia(AdImgMediaBean adImgMedia) {
            this.adImgMedia = adImgMedia;
        }

        public String getBackGroundColor() {
            return backGroundColor;
        }

        public void setBackGroundColor(String backGroundColor) {
            this.backGroundColor = backGroundColor;
        }

        public BannerMediaBean getBannerMedia() {
            return bannerMedia;
        }

        public void setBannerMedia(BannerMediaBean bannerMedia) {
            this.bannerMedia = bannerMedia;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getContestantLimit() {
            return contestantLimit;
        }

        public void setContestantLimit(int contestantLimit) {
            this.contestantLimit = contestantLimit;
        }

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIsMyAdd() {
            return isMyAdd;
        }

        public void setIsMyAdd(int isMyAdd) {
            this.isMyAdd = isMyAdd;
        }

        public int getIsVote() {
            return isVote;
        }

        public void setIsVote(int isVote) {
            this.isVote = isVote;
        }

        public List<AppActivityTabsBean> getAppActivityTabs() {
            return appActivityTabs;
        }

        public void setAppActivityTabs(List<AppActivityTabsBean> appActivityTabs) {
            this.appActivityTabs = appActivityTabs;
        }

        public ContextImageMedia getContextImgMedia() {
            return contextImgMedia;
        }

        public void setContextImgMedia(ContextImageMedia contextImgMedia) {
            this.contextImgMedia = contextImgMedia;
        }

        /**
         * An image reference made of a height, a width and a url. BannerMediaBean and
         * ContextImageMedia below use the same three fields in the same order. They are still
         * separate types, so each nested field is restored through its own CREATOR.
         */
        public static class AdImgMediaBean implements Parcelable {

            public static final Creator<AdImgMediaBean> CREATOR = new Creator<AdImgMediaBean>() {
                @Override
                public AdImgMediaBean createFromParcel(Parcel in) {
                    return new AdImgMediaBean(in);
                }

                @Override
                public AdImgMediaBean[] newArray(int size) {
                    return new AdImgMediaBean[size];
                }
            };
            private int imgHeight;
            private int imgWidth;
            private String url;

            public AdImgMediaBean() {
            }

            /**
             * Height is read before width, mirroring writeToParcel. Swapping the order on only one
             * side would silently exchange the dimensions, for example turning an image 300 high
             * and 600 wide into one 600 high and 300 wide.
             */
            protected AdImgMediaBean(Parcel in) {
                imgHeight = in.readInt();
                imgWidth = in.readInt();
                url = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(imgHeight);
                dest.writeInt(imgWidth);
                dest.writeString(url);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public int getImgHeight() {
                return imgHeight;
            }

            public void setImgHeight(int imgHeight) {
                this.imgHeight = imgHeight;
            }

            public int getImgWidth() {
                return imgWidth;
            }

            public void setImgWidth(int imgWidth) {
                this.imgWidth = imgWidth;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Same layout and parcel order as AdImgMediaBean. It backs the bannerMedia field.
         */
        public static class BannerMediaBean implements Parcelable {

            public static final Creator<BannerMediaBean> CREATOR = new Creator<BannerMediaBean>() {
                @Override
                public BannerMediaBean createFromParcel(Parcel in) {
                    return new BannerMediaBean(in);
                }

                @Override
                public BannerMediaBean[] newArray(int size) {
                    return new BannerMediaBean[size];
                }
            };
            private int imgHeight;
            private int imgWidth;
            private String url;

            public BannerMediaBean() {
            }

            /**
             * Order is height, width, url, matching the writeToParcel below.
             */
            protected BannerMediaBean(Parcel in) {
                imgHeight = in.readInt();
                imgWidth = in.readInt();
                url = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(imgHeight);
                dest.writeInt(imgWidth);
                dest.writeString(url);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public int getImgHeight() {
                return imgHeight;
            }

            public void setImgHeight(int imgHeight) {
                this.imgHeight = imgHeight;
            }

            public int getImgWidth() {
                return imgWidth;
            }

            public void setImgWidth(int imgWidth) {
                this.imgWidth = imgWidth;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * A tab configuration entry of four strings plus showFlag. It is parcelled only as an
         * element of appActivityTabs, never on its own with a class name.
         */
        public static class AppActivityTabsBean  implements Parcelable {

            public static final Creator<AppActivityTabsBean> CREATOR = new Creator<AppActivityTabsBean>() {
                @Override
                public AppActivityTabsBean createFromParcel(Parcel in) {
                    return new AppActivityTabsBean(in);
                }

                @Override
                public AppActivityTabsBean[] newArray(int size) {
                    return new AppActivityTabsBean[size];
                }
            };
            private String configColumnType;
            private String configName;
            private String configParam;
            private String configParamValue;

            public AppActivityTabsBean() {
            }

            /**
             * The showFlag accessors appear above the field they use. A Java field initializer
             * still runs before any constructor body, whatever its position in the class.
             */
            public String getShowFlag() {
                return showFlag;
            }

            public void setShowFlag(String showFlag) {
                this.showFlag = showFlag;
            }

            /**
             * Keeps the empty-string default only for objects built with the no-arg constructor.
             * The Parcel constructor overwrites it with whatever was written, which is null if
             * null had been set.
             */
            private String showFlag = "";

            /**
             * Reads five strings in declaration order with showFlag last, exactly as writeToParcel
             * writes them.
             */
            protected AppActivityTabsBean(Parcel in) {
                configColumnType = in.readString();
                configName = in.readString();
                configParam = in.readString();
                configParamValue = in.readString();
                showFlag = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(configColumnType);
                dest.writeString(configName);
                dest.writeString(configParam);
                dest.writeString(configParamValue);
                dest.writeString(showFlag);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public String getConfigColumnType() {
                return configColumnType;
            }

            public void setConfigColumnType(String configColumnType) {
                this.configColumnType = configColumnType;
            }

            public String getConfigName() {
                return configName;
            }

            public void setConfigName(String configName) {
                this.configName = configName;
            }

            public String getConfigParam() {
                return configParam;
            }

            public void setConfigParam(String configParam) {
                this.configParam = configParam;
            }

            public String getConfigParamValue() {
                return configParamValue;
            }

            public void setConfigParamValue(String configParamValue) {
                this.configParamValue = configParamValue;
            }
        }

        /**
         * Same layout and parcel order as the other two media classes. It backs contextImgMedia.
         */
        public static class ContextImageMedia implements Parcelable {

            public static final Creator<ContextImageMedia> CREATOR = new Creator<ContextImageMedia>() {
                @Override
                public ContextImageMedia createFromParcel(Parcel in) {
                    return new ContextImageMedia(in);
                }

                @Override
                public ContextImageMedia[] newArray(int size) {
                    return new ContextImageMedia[size];
                }
            };
            private int imgHeight;
            private int imgWidth;
            private String url;

            public ContextImageMedia() {
            }

            /**
             * Height, width, then url, mirroring writeToParcel.
             */
            protected ContextImageMedia(Parcel in) {
                imgHeight = in.readInt();
                imgWidth = in.readInt();
                url = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(imgHeight);
                dest.writeInt(imgWidth);
                dest.writeString(url);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public int getImgHeight() {
                return imgHeight;
            }

            public void setImgHeight(int imgHeight) {
                this.imgHeight = imgHeight;
            }

            public int getImgWidth() {
                return imgWidth;
            }

            public void setImgWidth(int imgWidth) {
                this.imgWidth = imgWidth;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Jump data for the banner: a link string, two int classification ids, a long id and a
         * type string. Its CREATOR is declared after the constructor, which Android allows as long
         * as the field is public, static and named CREATOR.
         */
        public static class BannerJump implements Parcelable {

            /**
             * jump2Link and valueInfoType start as empty strings for no-arg instances. After
             * unparcelling they hold exactly what was written, including null.
             */
            private String jump2Link = "";
            private int bigClassificationId;
            private long id;
            private int classificationId;
            private String valueInfoType = "";

            public BannerJump() {
            }

            /**
             * The fields mix types (string, int, long, int, string). Reading id with readInt
             * instead of readLong would consume only four of its eight bytes, shifting
             * classificationId and valueInfoType.
             */
            protected BannerJump(Parcel in) {
                jump2Link = in.readString();
                bigClassificationId = in.readInt();
                id = in.readLong();
                classificationId = in.readInt();
                valueInfoType = in.readString();
            }

            public static final Creator<BannerJump> CREATOR = new Creator<BannerJump>() {
                @Override
                public BannerJump createFromParcel(Parcel in) {
                    return new BannerJump(in);
                }

                @Override
                public BannerJump[] newArray(int size) {
                    return new BannerJump[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Must stay in step with the Parcel constructor above: jump2Link,
                // bigClassificationId, id as a long, classificationId, then valueInfoType.
                dest.writeString(jump2Link);
                dest.writeInt(bigClassificationId);
                dest.writeLong(id);
                dest.writeInt(classificationId);
                dest.writeString(valueInfoType);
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
}
