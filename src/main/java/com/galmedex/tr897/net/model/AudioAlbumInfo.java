/*
 * Bundles one album's detail in domain with lists of related albums and media items.
 */
package com.galmedex.tr897.net.model;

import java.io.Serializable;
import java.util.List;

public class AudioAlbumInfo implements Serializable {
    public List<AudioAlbum> audioList;
    public List<AudioMediaBean> mediaList;

    public AudioAlbum domain;   //专辑信息
}
