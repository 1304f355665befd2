package com.galmedex.tr897.data.multipart.bean;

/**
 * The answer of the Retrofit layer's file upload (MultipartService.uploadFiles); nothing reads its
 * fields yet.
 */
public class MultipartResult {
}
