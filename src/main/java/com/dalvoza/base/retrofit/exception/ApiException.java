/*
 * Carries a failed server answer up the call chain as an unchecked exception, and can show its
 * message at the moment it is built. ExceptionHelper later reads getMessage back and turns a null
 * msg into "".
 */
package com.dalvoza.base.retrofit.exception;

import android.text.TextUtils;

import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.utils.ToastTool;

/**
 * A server answer whose code is not success. The server's msg is the message; when isToast is
 * true it is shown to the user as an error toast.
 */
public class ApiException extends RuntimeException {
    private final BaseBean bean;
    private final boolean isToast;

    /**
     * The toast fires in the constructor, so it shows even if the exception is never thrown. A
     * null bean fails at super with a NullPointerException.
     */
    public ApiException(BaseBean bean, boolean isToast) {
        super(bean.getMsg());
        this.bean = bean;
        this.isToast = isToast;
        if (isToast && !TextUtils.isEmpty(bean.getMsg())) {
            ToastTool.showErrorToast(bean.getMsg());
        }
    }

    public BaseBean getBean() {
        return bean;
    }

    public int getCode() {
        return bean.getCode();
    }

    public boolean isToast() {
        return isToast;
    }
}
