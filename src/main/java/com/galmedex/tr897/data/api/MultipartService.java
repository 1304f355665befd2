/*
 * Declares one Retrofit endpoint that uploads several files in a single multipart POST.
 */
package com.galmedex.tr897.data.api;

import com.galmedex.tr897.data.BaseResult;
import com.galmedex.tr897.data.multipart.bean.MultipartResult;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * Each MultipartBody.Part in the list becomes one part of the request body. The path starts with
 * qdrat/ instead of mobile/.
 */
public interface MultipartService {

    /**
     * 上传文件地址
     */
    String UPLOAD_FILES_URL = "qdrat/file/uploadList";

    /**
     * 文件上传
     * @param map 文件分段列表
     * @return 返回结果
     */
    @Multipart @POST(UPLOAD_FILES_URL) Observable<BaseResult<MultipartResult>> uploadFiles(@Part List<MultipartBody.Part> map);
}
