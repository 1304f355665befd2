/*
 * One tab, with id, logo and title strings and its own list of CarAlbum entries.
 */
package com.galmedex.tr897.audioservice.model;

import java.util.List;

public class CarTab {

    public String id;
    public String logo;
    public String title;
    public List<CarAlbum> dataList;
}
