/*
 * Declares a Retrofit call that posts the map's form fields to the mobile code endpoint and emits
 * a BaseBean.
 */
package com.dalvoza.base.retrofit;

import com.dalvoza.base.main.BaseBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Net {
    @FormUrlEncoded
    @POST("api/send/mobile/code")
    Observable<BaseBean> getCode(@FieldMap Map<String, String> map);
}
