/*
 * Holds a vote activity's data in a form Android can pass through a Parcel: a total count, one
 * AppVoteActivityBean with its media, share, jump and tab settings, and a list of
 * ContestanListBean entries. Each class writes its fields in writeToParcel and reads them back in
 * its Parcel constructor in one fixed order. Its static CREATOR is what Parcel calls to rebuild
 * it. Nested objects go through writeParcelable or writeTypedList, so writing the outer object
 * runs every inner writeToParcel, and reading repeats the same path from the top down. Apart from
 * that, the classes are plain holders with getters and setters and share no state.
 */
package com.galmedex.tr897.data.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ActiveMomentsListResult  implements Parcelable {

    private int total;
    private AppVoteActivityBean appVoteActivity;
    private List<ContestanListBean> contestanList;

    /**
     * Leaves total at 0 and both references null until the setters fill them in.
     */
    public ActiveMomentsListResult() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: the int, then the nested activity, then the
     * list. A null activity or a null list comes back as null, because writeParcelable and
     * writeTypedList write a null marker that readParcelable and createTypedArrayList turn back
     * into null.
     */
    protected ActiveMomentsListResult(Parcel in) {
        total = in.readInt();
        // The class loader lets the Parcel find the CREATOR of the class named in the stream;
        // createTypedArrayList below needs no loader because it is handed
        // ContestanListBean.CREATOR directly.
        appVoteActivity = in.readParcelable(AppVoteActivityBean.class.getClassLoader());
        contestanList = in.createTypedArrayList(ContestanListBean.CREATOR);
    }

    /**
     * Parcel looks this field up by name when rebuilding the object, for example from Intent
     * extras or a Bundle, so it must stay public, static and named CREATOR or unparceling fails at
     * run time.
     */
    public static final Creator<ActiveMomentsListResult> CREATOR = new Creator<ActiveMomentsListResult>() {
        @Override
        public ActiveMomentsListResult createFromParcel(Parcel in) {
            return new ActiveMomentsListResult(in);
        }

        @Override
        public ActiveMomentsListResult[] newArray(int size) {
            return new ActiveMomentsListResult[size];
        }
    };

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public AppVoteActivityBean getAppVoteActivity() {
        return appVoteActivity;
    }

    public void setAppVoteActivity(AppVoteActivityBean appVoteActivity) {
        this.appVoteActivity = appVoteActivity;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it also change this
     * object and what it later writes to a Parcel.
     */
    public List<ContestanListBean> getContestanList() {
        return contestanList;
    }

    public void setContestanList(List<ContestanListBean> contestanList) {
        this.contestanList = contestanList;
    }

    /**
     * 0 because no field holds a file descriptor; every nested class returns 0 for the same
     * reason.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total);
        // The same flags are passed down so the nested writeToParcel sees the caller's write
        // context.
        dest.writeParcelable(appVoteActivity, flags);
        dest.writeTypedList(contestanList);
    }

    /**
     * Holds the activity's settings, its two media images, its share and banner-jump targets and
     * its tab list, and parcels them with the nested classes below.
     */
    public static class AppVoteActivityBean implements Parcelable {

        private AdImgMediaBean adImgMedia;
        private String backGroundColor;
        private BannerMediaBean bannerMedia;
        private String content;
        private int contestantLimit;
        private String mediaType;
        private String title;
        private ShareConfig shareConfig;
        private BannerJump bannerJump;
        private List<AppActivityTabsBean> appActivityTabs;
        private int isMyAdd;
        private int isVote;

        public AppVoteActivityBean() {
        }


        /**
         * Reads appActivityTabs before shareConfig and bannerJump, which follows writeToParcel
         * rather than the order the fields are declared in; what must stay in step is this read
         * order and the write order, not the field list.
         */
        protected AppVoteActivityBean(Parcel in) {
            adImgMedia = in.readParcelable(AdImgMediaBean.class.getClassLoader());
            backGroundColor = in.readString();
            bannerMedia = in.readParcelable(BannerMediaBean.class.getClassLoader());
            content = in.readString();
            contestantLimit = in.readInt();
            mediaType = in.readString();
            title = in.readString();
            appActivityTabs = in.createTypedArrayList(AppActivityTabsBean.CREATOR);
            shareConfig = in.readParcelable(ShareConfig.class.getClassLoader());
            bannerJump = in.readParcelable(BannerJump.class.getClassLoader());
            isMyAdd = in.readInt();
            isVote = in.readInt();
        }

        public BannerJump getBannerJump() {
            return bannerJump;
        }

        public void setBannerJump(BannerJump bannerJump) {
            this.bannerJump = bannerJump;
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

        /**
         * Returns the live list, so edits through it are what a later writeToParcel writes.
         */
        public List<AppActivityTabsBean> getAppActivityTabs() {
            return appActivityTabs;
        }

        public void setAppActivityTabs(List<AppActivityTabsBean> appActivityTabs) {
            this.appActivityTabs = appActivityTabs;
        }

        public ShareConfig getShareConfig() {
            return shareConfig;
        }

        public void setShareConfig(ShareConfig shareConfig) {
            this.shareConfig = shareConfig;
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(adImgMedia, flags);
            dest.writeString(backGroundColor);
            dest.writeParcelable(bannerMedia, flags);
            dest.writeString(content);
            dest.writeInt(contestantLimit);
            dest.writeString(mediaType);
            dest.writeString(title);
            // A null tab list is written as a marker, and createTypedArrayList turns it back into
            // null rather than an empty list.
            dest.writeTypedList(appActivityTabs);
            dest.writeParcelable(shareConfig, flags);
            dest.writeParcelable(bannerJump, flags);
            dest.writeInt(isMyAdd);
            dest.writeInt(isVote);
        }

        /**
         * Records where a banner tap should lead. A link string, three numeric ids and a
         * value-type string travel through the Parcel in that order.
         */
        public static class BannerJump implements Parcelable{

            /**
             * The empty-string defaults apply only to objects made with the no-arg constructor.
             * The Parcel constructor overwrites both strings with whatever was written, and that
             * is null if null was written.
             */
            private String jump2Link="";
            private int bigClassificationId;
            private int id;
            private int classificationId;
            private String valueInfoType="";

            public BannerJump() {
            }


            /**
             * Order is one string, three ints, then one string. Swapping the reads of id and
             * classificationId would still compile and run, but it would exchange their values: id
             * 7 and classificationId 3 would come back as 3 and 7.
             */
            protected BannerJump(Parcel in) {
                jump2Link = in.readString();
                bigClassificationId = in.readInt();
                id = in.readInt();
                classificationId = in.readInt();
                valueInfoType = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Must match the constructor's order above exactly.
                dest.writeString(jump2Link);
                dest.writeInt(bigClassificationId);
                dest.writeInt(id);
                dest.writeInt(classificationId);
                dest.writeString(valueInfoType);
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

            public int getId() {
                return id;
            }

            public void setId(int id) {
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

            @Override
            public int describeContents() {
                return 0;
            }


        }

        /**
         * Same three fields and parcel layout as BannerMediaBean, but it is a separate class.
         * writeParcelable records the class name and readParcelable uses it, so each field is
         * rebuilt as the type that was written.
         */
        public static class AdImgMediaBean implements Parcelable {

            private int imgHeight;
            private int imgWidth;
            private String url;


            public AdImgMediaBean() {
            }


            /**
             * Height, width, url: the same order writeToParcel uses.
             */
            protected AdImgMediaBean(Parcel in) {
                imgHeight = in.readInt();
                imgWidth = in.readInt();
                url = in.readString();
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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Both sizes are ints, so swapping height and width on one side only would
                // exchange them without any error.
                dest.writeInt(imgHeight);
                dest.writeInt(imgWidth);
                dest.writeString(url);
            }
        }

        /**
         * Holds an image's size and url. Its parcel layout matches AdImgMediaBean, int height, int
         * width, then the url string.
         */
        public static class BannerMediaBean implements Parcelable {

            private int imgHeight;
            private int imgWidth;
            private String url;


            public BannerMediaBean() {
            }

            /**
             * Must read height, width and url in the order writeToParcel writes them.
             */
            protected BannerMediaBean(Parcel in) {
                imgHeight = in.readInt();
                imgWidth = in.readInt();
                url = in.readString();
            }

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

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(imgHeight);
                dest.writeInt(imgWidth);
                dest.writeString(url);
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

            @Override
            public int describeContents() {
                return 0;
            }


        }

        /**
         * All five fields are Strings, showFlag included, and any of them may be null; writeString
         * and readString carry null through unchanged.
         */
        public static class AppActivityTabsBean implements Parcelable {

            private String configColumnType;
            private String configName;
            private String configParam;
            private String configParamValue;
            private String showFlag;

            public AppActivityTabsBean() {
            }

            /**
             * Five strings read in the order writeToParcel writes them; because they share one
             * type, a swap here would not fail and would only move values between fields.
             */
            protected AppActivityTabsBean(Parcel in) {
                configColumnType = in.readString();
                configName = in.readString();
                configParam = in.readString();
                configParamValue = in.readString();
                showFlag = in.readString();
            }


            /**
             * createTypedArrayList in AppVoteActivityBean uses this CREATOR once for each tab
             * entry.
             */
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

            public String getShowFlag() {
                return showFlag;
            }

            public void setShowFlag(String showFlag) {
                this.showFlag = showFlag;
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

            @Override
            public int describeContents() {
                return 0;
            }


            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(configColumnType);
                dest.writeString(configName);
                dest.writeString(configParam);
                dest.writeString(configParamValue);
                dest.writeString(showFlag);
            }
        }

        /**
         * Holds the text, image url and target url used when the activity is shared, as four
         * strings.
         */
        public static class ShareConfig implements Parcelable {

            private String description;
            private String imgUrl;
            private String shareUrl;
            private String title;


            public ShareConfig() {
            }


            /**
             * Reads description, imgUrl, shareUrl and title in the same order writeToParcel writes
             * them.
             */
            protected ShareConfig(Parcel in) {
                description = in.readString();
                imgUrl = in.readString();
                shareUrl = in.readString();
                title = in.readString();
            }

            public static final Creator<ShareConfig> CREATOR = new Creator<ShareConfig>() {
                @Override
                public ShareConfig createFromParcel(Parcel in) {
                    return new ShareConfig(in);
                }

                @Override
                public ShareConfig[] newArray(int size) {
                    return new ShareConfig[size];
                }
            };

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Declared below the getters but must keep the same four-string order as the
             * constructor.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(description);
                dest.writeString(imgUrl);
                dest.writeString(shareUrl);
                dest.writeString(title);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }

    /**
     * One contestant entry in the list. Its mediaType is an int, while
     * AppVoteActivityBean.mediaType is a String, so the two are not interchangeable. The dates are
     * kept as unparsed Strings.
     */
    public static class ContestanListBean implements Parcelable {

        private int appVoteActivityId;
        private String content;
        private int coverImgHeight;
        private String coverImgUrl;
        private int coverImgWidth;
        private String dateCreated;
        private String dateUpdated;
        private String headPic;
        private int id;
        private int isVip;
        private int mediaType;
        private String nickname;
        private String number;
        private String title;
        private int userId;
        private int voteTotal;
        private int contestantImgNum;
        /**
         * The empty default holds only for the no-arg constructor; the Parcel constructor replaces
         * it with the value read, which may be null.
         */
        private String topFlag= "";


        public ContestanListBean() {
        }

        /**
         * Reads eighteen values; contestantImgNum and topFlag come last in both read and write,
         * after voteTotal. Any new field must be added at the same position on both sides, or
         * every value after it is read from the wrong place.
         */
        protected ContestanListBean(Parcel in) {
            appVoteActivityId = in.readInt();
            content = in.readString();
            coverImgHeight = in.readInt();
            coverImgUrl = in.readString();
            coverImgWidth = in.readInt();
            dateCreated = in.readString();
            dateUpdated = in.readString();
            headPic = in.readString();
            id = in.readInt();
            isVip = in.readInt();
            mediaType = in.readInt();
            nickname = in.readString();
            number = in.readString();
            title = in.readString();
            userId = in.readInt();
            voteTotal = in.readInt();
            contestantImgNum = in.readInt();
            topFlag = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(appVoteActivityId);
            dest.writeString(content);
            dest.writeInt(coverImgHeight);
            dest.writeString(coverImgUrl);
            dest.writeInt(coverImgWidth);
            dest.writeString(dateCreated);
            dest.writeString(dateUpdated);
            dest.writeString(headPic);
            dest.writeInt(id);
            dest.writeInt(isVip);
            dest.writeInt(mediaType);
            dest.writeString(nickname);
            dest.writeString(number);
            dest.writeString(title);
            dest.writeInt(userId);
            dest.writeInt(voteTotal);
            dest.writeInt(contestantImgNum);
            dest.writeString(topFlag);
        }

        public int getAppVoteActivityId() {
            return appVoteActivityId;
        }

        public void setAppVoteActivityId(int appVoteActivityId) {
            this.appVoteActivityId = appVoteActivityId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getCoverImgHeight() {
            return coverImgHeight;
        }

        public void setCoverImgHeight(int coverImgHeight) {
            this.coverImgHeight = coverImgHeight;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public void setCoverImgUrl(String coverImgUrl) {
            this.coverImgUrl = coverImgUrl;
        }

        public int getCoverImgWidth() {
            return coverImgWidth;
        }

        public void setCoverImgWidth(int coverImgWidth) {
            this.coverImgWidth = coverImgWidth;
        }

        public String getDateCreated() {
            return dateCreated;
        }

        public void setDateCreated(String dateCreated) {
            this.dateCreated = dateCreated;
        }

        public String getDateUpdated() {
            return dateUpdated;
        }

        public void setDateUpdated(String dateUpdated) {
            this.dateUpdated = dateUpdated;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public int getMediaType() {
            return mediaType;
        }

        public void setMediaType(int mediaType) {
            this.mediaType = mediaType;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getVoteTotal() {
            return voteTotal;
        }

        public void setVoteTotal(int voteTotal) {
            this.voteTotal = voteTotal;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by createTypedArrayList in the outer constructor to rebuild each contestant.
         */
        public static final Creator<ContestanListBean> CREATOR = new Creator<ContestanListBean>() {
            @Override
            public ContestanListBean createFromParcel(Parcel in) {
                return new ContestanListBean(in);
            }

            @Override
            public ContestanListBean[] newArray(int size) {
                return new ContestanListBean[size];
            }
        };


        public int getContestantImgNum() {
            return contestantImgNum;
        }

        public void setContestantImgNum(int contestantImgNum) {
            this.contestantImgNum = contestantImgNum;
        }


        public String getTopFlag() {
            return topFlag;
        }

        public void setTopFlag(String topFlag) {
            this.topFlag = topFlag;
        }
    }
}
