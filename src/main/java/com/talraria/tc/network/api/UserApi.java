/*
 * Declares the one endpoint used here: a form-encoded POST to mapi, sending each map entry as a
 * field and emitting the raw body.
 */
package com.talraria.tc.network.api;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserApi {
    @FormUrlEncoded
    @POST("mapi")
    Observable<ResponseBody> request(@FieldMap Map<String, String> params);
}
