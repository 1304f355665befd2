/*
 * Defines the cache folder path as one fixed string constant.
 */
package com.galmedex.tr897.haimimall.base;

/*缓存文件夹规定*/

public class Constants {
    public static final String CACHE_FILE_PATH = "/smile/cache/";
}
