/*
 * Groups what one anchor's page carries: the anchor's info, its albums and moments, their counts,
 * a material string and share settings. The counts are fields separate from the lists, so nothing
 * here keeps albumCount equal to albums.size(). Only material has a non-null default, while the
 * lists and nested objects stay null until set.
 */
package com.galmedex.tr897.activity.friendcircle.model;

import com.galmedex.tr897.activity.newyear.ShareConfigBean;
import com.galmedex.tr897.net.model.MomentBean;

import java.util.List;

//主体数据模块
public class AudioAnchor {
    /**
     * Getters return the very list objects that were set, so a caller's changes to a returned list
     * show up in this object.
     */
    private List<AlbumInfo> albums;
    private List<MomentBean> momentsInfo; //用户动态信息

    /**
     * Both counts default to 0 and are set independently of the lists.
     */
    private int albumCount,momentsCount;
    private String material = "";
    private AnchorInfo anchor;//用户信息
    private ShareConfigBean shareConfig;//分享配置

    public List<AlbumInfo> getAlbums() {
        return albums;
    }

    public void setAlbums(List<AlbumInfo> albums) {
        this.albums = albums;
    }

    public int getAlbumCount() {
        return albumCount;
    }

    public void setAlbumCount(int albumCount) {
        this.albumCount = albumCount;
    }

    public int getMomentsCount() {
        return momentsCount;
    }

    public void setMomentsCount(int momentsCount) {
        this.momentsCount = momentsCount;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public AnchorInfo getAnchor() {
        return anchor;
    }

    public void setAnchor(AnchorInfo anchor) {
        this.anchor = anchor;
    }

    public List<MomentBean> getMomentsInfo() {
        return momentsInfo;
    }

    public void setMomentsInfo(List<MomentBean> momentsInfo) {
        this.momentsInfo = momentsInfo;
    }

    public ShareConfigBean getShareConfig() {
        return shareConfig;
    }

    public void setShareConfig(ShareConfigBean shareConfig) {
        this.shareConfig = shareConfig;
    }
}
