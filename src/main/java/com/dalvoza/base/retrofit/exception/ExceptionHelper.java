/*
 * Maps any request failure to one user-facing string by testing its type, starting with the app's
 * own ApiException. Anything unmatched, including a null Throwable, falls through to the
 * unknown-error text.
 */
package com.dalvoza.base.retrofit.exception;

import com.dalvoza.base.R;
import com.dalvoza.base.main.BaseApplication;
import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import retrofit2.HttpException;

/**
 * Turns a request failure into the message shown to the user, by the same rules as
 * MyRetrofitRequest.onException.
 */
public class ExceptionHelper {

    public static String handleException(Throwable e) {
        // The server's own msg wins, and a null message becomes "" rather than "null".
        if (e instanceof ApiException) {
            String msg = e.getMessage();
            return msg == null ? "" : msg;
        } else if (e instanceof HttpException) {
            return "服务器异常";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return BaseApplication.getContext().getString(R.string.withoutNet);
        } else if (e instanceof InterruptedIOException) {
            return "链接超时,请稍后重试";
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            return "解析服务器数据失败";
        }
        return "未知错误";
    }
}
