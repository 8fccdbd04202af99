/*
 * Declares the Retrofit endpoints, each taking its URL per call. postCall sends the map as a JSON
 * body and getCall sends it as query parameters, both returning an ApiResponse. uploadFile posts
 * one multipart part and returns an UploadFileInfo.
 */
package com.zalrara.jyb.http;

import com.zalrara.jyb.model.UploadFileInfo;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Observable<ApiResponse<Object>> postCall(@Url String url, @Body Map<String, Object> requestObj);

    @GET
    Observable<ApiResponse<Object>> getCall(@Url String url, @QueryMap Map<String, Object> requestObj);

    @POST
    @Multipart
    Observable<UploadFileInfo> uploadFile(@Url String url, @Part MultipartBody.Part file);
}
