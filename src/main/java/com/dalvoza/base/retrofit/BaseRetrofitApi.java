/*
 * Builds and holds one process-wide Retrofit, created lazily on the first getInstance call with
 * double-checked locking on a volatile field. Construction runs createRetrofit, which builds an
 * OkHttp client with header logging, 15-second timeouts, no automatic retry, no proxy and a 10 MiB
 * disk cache, then registers scalar and lenient-Gson converters and an RxJava2 call adapter. The
 * static server URL and default interceptor are read only during that build, so their setters must
 * be called before the first getInstance.
 */
package com.dalvoza.base.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dalvoza.base.main.BaseApplication;

import java.io.File;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class BaseRetrofitApi {
    private static volatile BaseRetrofitApi instance = null;
    /**
     * Runs during construction, after all static fields are set, so the cache is already available
     * to getOkHttpClient.
     */
    private Retrofit retrofit = createRetrofit();
    /**
     * Class loading needs the BaseApplication context already set, because the cache directory is
     * resolved in a static initializer.
     */
    private static File cacheDirectory = new File(BaseApplication.getContext().getCacheDir().getAbsolutePath(), "net");
    /**
     * 10*1024*1024 = 10,485,760 bytes is the cap on the response cache.
     */
    private static Cache cache = new Cache(cacheDirectory, 10*1024*1024);
    private static Interceptor defaultInterceptor;
    private static String serverUrl;


    /**
     * 获得Retrofit对象
     */
    public static Retrofit getInstance() {
        if (instance == null) {
            synchronized (BaseRetrofitApi.class) {
                if (instance == null) {
                    instance = new BaseRetrofitApi();

                }
            }
        }
        return instance.getRetrofit();
    }

    public static void setDefaultInterceptor(Interceptor defaultInterceptor) {
        BaseRetrofitApi.defaultInterceptor = defaultInterceptor;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    protected Retrofit createRetrofit() {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        // Converters are tried in order, so String and primitive bodies are handled by the scalars
        // factory before the Gson one sees them.
        retrofit = new Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(MyGsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getOkHttpClient())
                .baseUrl(getServerUrl())
                .build();
        return retrofit;
    }

    protected OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.HEADERS;
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                    }
                });
        httpLoggingInterceptor.setLevel(level);

        // Added before the request-header interceptor, so it runs first and logs headers as they
        // were before that interceptor changes them.
        builder.addInterceptor(httpLoggingInterceptor);

        // 设置时间
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(15L, TimeUnit.SECONDS);
        builder.writeTimeout(15L, TimeUnit.SECONDS);

        //是否重连
        builder.retryOnConnectionFailure(false);

        //设置请求头规则
         builder.addInterceptor(getDefaultInterceptor());

        builder.cache(cache);

        builder.proxy(Proxy.NO_PROXY);

        return builder.build();
    }

    protected Interceptor getDefaultInterceptor() {
        if (defaultInterceptor!=null) {
            return defaultInterceptor;
        }
        return new DefaultInterceptor();
    }

    public static String getServerUrl() {
        if (serverUrl==null){
            return "http://server.example/";
        }
        return serverUrl;
    }

    public static void setServerUrl(String serverUrl) {
        BaseRetrofitApi.serverUrl = serverUrl;
    }
}
