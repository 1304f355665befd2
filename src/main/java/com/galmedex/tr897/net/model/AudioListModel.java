/*
 * Wraps a single list of albums in mapList.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class AudioListModel {
    public List<AudioAlbum> mapList;

}
