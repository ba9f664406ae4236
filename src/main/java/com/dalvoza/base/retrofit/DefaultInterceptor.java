/*
 * OkHttp interceptor that passes each request on unchanged, and BaseRetrofitApi installs it when
 * no custom interceptor is set.
 */
package com.dalvoza.base.retrofit;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class DefaultInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }

}
