package com.talraria.tc.network;

import com.talraria.tc.constant.AppConstant;
import com.talraria.tc.network.Interceptor.BasicParamsInject;
import com.talraria.tc.network.Interceptor.HttpInterceptor;
import com.talraria.tc.network.api.UserApi;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the one UserApi on an OkHttp client with the common interceptors. The server address is
 * the "tc.server.url" system property, else AppConstant.URL_PATH; the api is built again only when
 * that address changes.
 */
public class NetworkManager {

    private static UserApi userApi;
    private static String baseUrl;

    public static synchronized UserApi getUserApi() {
        String url = System.getProperty("tc.server.url", AppConstant.URL_PATH);
        // Retrofit resolves "mapi" against the base, which must end with "/".
        url = url.endsWith("/") ? url : url + "/";
        if (userApi == null || !url.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new BasicParamsInject().getInterceptor())
                    .addInterceptor(new HttpInterceptor())
                    .build();
            userApi = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(UserApi.class);
            baseUrl = url;
        }
        return userApi;
    }
}
