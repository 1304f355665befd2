/*
 * Upload response whose mapList holds the returned strings.
 */
package com.galmedex.tr897.net.model;

import java.util.List;

public class UploadModel {
    public List<String> mapList;
}
