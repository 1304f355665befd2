/*
 * Host detail: the host itself, plus moment and album lists, each with its own separate count
 * field.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class AudioHostInfo {
    public AudioHost anchor;
    public int momentsCount;    //动态数
    public List<MomentBean> momentsList;
    public int audioVisualCount;    //专辑数
    public List<AudioAlbum> audioVisualList;
}
