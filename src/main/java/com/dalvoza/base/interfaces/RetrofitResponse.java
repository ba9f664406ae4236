/*
 * Fixes NRetrofitResponse's type to BaseBean, so one listener can take answers of any bean type
 * and cast to the one it expects by id.
 */
package com.dalvoza.base.interfaces;

import com.dalvoza.base.main.BaseBean;

/**
 * NRetrofitResponse for callers that take the answer as a plain BaseBean and cast it themselves.
 */
public interface RetrofitResponse extends NRetrofitResponse<BaseBean> {
    @Override
    void success(int id, BaseBean bean);

    @Override
    void error(int id, Throwable throwable);
}
