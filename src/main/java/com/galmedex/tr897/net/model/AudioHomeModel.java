/*
 * Groups four lists of audio home data: hosts, plus album lists for all, replay and recommended
 * items.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class AudioHomeModel {
    public List<AudioHost> userList;           //主播列表
    public List<AudioAlbum> audioList;          //专辑列表
    public List<AudioAlbum> hotList;            //精彩回看
    public List<AudioAlbum> recommendList;      //热播推荐

}
