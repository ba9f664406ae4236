/*
 * RxJava observer base for requests whose responses extend BaseBean, tying each request to a
 * BaseView. Construction can show the progress indicator at once, and onSubscribe hands the
 * Disposable to the view for stop-time or destroy-time tracking. onNext and onError both hide the
 * progress indicator. onNext then routes codes 1 and 0 to the abstract onSuccess and any other
 * code to onFail, while onError maps the exception type to an ExceptionReason and shows a matching
 * toast through onException.
 */
package com.dalvoza.base.retrofit;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.dalvoza.base.R;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.mvvm.BaseView;
import com.dalvoza.base.utils.ToastTool;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class DefaultObServable<T extends BaseBean> implements Observer<T> {

    private BaseView baseView;
    private boolean isAddInStop = false;
    /**
     * Caller-chosen request id, passed back unchanged to onSuccess so one subclass can tell
     * several requests apart.
     */
    private int id;


    public DefaultObServable(int id, BaseView baseView, boolean isShowProgress, boolean isAddInStop) {
        this.baseView = baseView;
        this.id = id;
        this.isAddInStop = isAddInStop;
        if (isShowProgress) {
            // Shown during construction, before subscription, so the indicator appears even if the
            // observable is subscribed later.
            baseView.showProgress();
        }

    }

    public DefaultObServable(int id ,BaseView baseView) {
        this(id ,baseView, false, false);

    }


    @Override
    public void onSubscribe(Disposable d) {

        if (isAddInStop) {
            baseView.addRxStop(d);

        } else {
            baseView.addRxDestroy(d);

        }
    }

    @Override
    public void onNext(T t) {
        baseView.cancelProgress();

        // Codes 1 and 0 both count as success, while a code such as 2 or -1 goes to onFail.
        if (t.getCode()==1) {
            onSuccess(id , t);

        }else if(t.getCode()==0){
            onSuccess(id , t);
        }
        else {
            onFail(t);
        }
    }

    public  void onFail(T t) {
        String reason = t.getMsg();
        // A null or empty message falls back to a fixed default text.
        if (TextUtils.isEmpty(reason)) {
            reason="服务器返回数据失败";
        }
        ToastTool.showErrorToast(reason);
    }

    public abstract void onSuccess(int id ,T t);

    @Override
    public void onError(Throwable e) {
        baseView.cancelProgress();

        ExceptionReason reason;
        // Checks run top down, and SocketTimeoutException is an InterruptedIOException, so a
        // timeout is reported as CONNECT_TIMEOUT; retrofit's HttpException covers non-2xx
        // responses.
        if (e instanceof HttpException) {
            // HTTP错误
            reason = ExceptionReason.BAD_NETWORK;
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            // 连接错误
            reason = ExceptionReason.CONNECT_ERROR;
        } else if (e instanceof InterruptedIOException) {
            // 连接超时
            reason = ExceptionReason.CONNECT_TIMEOUT;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // 解析错误
            reason = ExceptionReason.PARSE_ERROR;
        } else {
            reason = ExceptionReason.UNKNOWN_ERROR;
        }
        onException(reason);
    }

    /**
     * Subclasses may override this method or onFail to replace the default toasts.
     */
    public void onException(ExceptionReason reason) {
        switch (reason) {
            case CONNECT_ERROR:
                ToastTool.showErrorToast(R.string.withoutNet );
                break;

            case CONNECT_TIMEOUT:
                ToastTool.showErrorToast( "链接超时,请稍后重试");
                break;

            case BAD_NETWORK:
                ToastTool.showErrorToast("服务器异常");
                break;

            case PARSE_ERROR:
                ToastTool.showErrorToast( "解析服务器数据失败");
                break;

            case UNKNOWN_ERROR:
            default:
                ToastTool.showErrorToast("未知错误");
                break;
        }
    }

    /**
     * 请求异常的原因
     */
    public enum ExceptionReason {
        /**
         * 解析数据失败
         */
        PARSE_ERROR,
        /**
         * 网络问题
         */
        BAD_NETWORK,
        /**
         * 连接错误
         */
        CONNECT_ERROR,
        /**
         * 连接超时
         */
        CONNECT_TIMEOUT,
        /**
         * 未知错误
         */
        UNKNOWN_ERROR,
    }

    @Override
    public void onComplete() {

    }



}
