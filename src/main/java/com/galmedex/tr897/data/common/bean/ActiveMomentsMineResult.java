/*
 * Wraps a list of ListBean entries so it can travel through a Parcel. The outer writeToParcel
 * hands the list to writeTypedList, which calls each entry's writeToParcel in turn. The Parcel
 * constructor rebuilds the list with createTypedArrayList and ListBean.CREATOR, so ListBean's read
 * and write orders must agree with each other.
 */
package com.galmedex.tr897.data.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ActiveMomentsMineResult implements Parcelable {

    /**
     * May be null: writeTypedList writes a null marker and createTypedArrayList returns null for
     * it, so callers must check before iterating.
     */
    private List<ListBean> list;

    public ActiveMomentsMineResult() {
    }

    protected ActiveMomentsMineResult(Parcel in) {
        list = in.createTypedArrayList(ListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static final Creator<ActiveMomentsMineResult> CREATOR = new Creator<ActiveMomentsMineResult>() {
        @Override
        public ActiveMomentsMineResult createFromParcel(Parcel in) {
            return new ActiveMomentsMineResult(in);
        }

        @Override
        public ActiveMomentsMineResult[] newArray(int size) {
            return new ActiveMomentsMineResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public static class ListBean implements Parcelable {


        /**
         * Declaring this before the fields is fine because it is static and only runs when a
         * Parcel is read.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        private String content;
        private int coverImgHeight;
        private String coverImgUrl;
        private int coverImgWidth;
        private String dateCreated;
        private String flag;
        private String headPic;
        /**
         * A long here, written and read with writeLong and readLong; ContestanListBean keeps its
         * id as an int, so copying this value across needs a narrowing cast that can lose values
         * above the int range.
         */
        private long id;
        private int isVip;
        private int mediaType;
        private String nickname;
        private String title;
        private int voteTotal;


        public ListBean() {
        }

        /**
         * Reads thirteen values in the order writeToParcel writes them. Changing id to int on one
         * side only would shift every later value by four bytes.
         */
        protected ListBean(Parcel in) {
            content = in.readString();
            coverImgHeight = in.readInt();
            coverImgUrl = in.readString();
            coverImgWidth = in.readInt();
            dateCreated = in.readString();
            flag = in.readString();
            headPic = in.readString();
            id = in.readLong();
            isVip = in.readInt();
            mediaType = in.readInt();
            nickname = in.readString();
            title = in.readString();
            voteTotal = in.readInt();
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

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content);
            dest.writeInt(coverImgHeight);
            dest.writeString(coverImgUrl);
            dest.writeInt(coverImgWidth);
            dest.writeString(dateCreated);
            dest.writeString(flag);
            dest.writeString(headPic);
            dest.writeLong(id);
            dest.writeInt(isVip);
            dest.writeInt(mediaType);
            dest.writeString(nickname);
            dest.writeString(title);
            dest.writeInt(voteTotal);
        }
    }
}
