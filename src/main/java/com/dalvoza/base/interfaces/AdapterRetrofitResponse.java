/*
 * Gives a list row's request result back to the adapter together with the row index, so the
 * adapter can update that row.
 */
package com.dalvoza.base.interfaces;

import com.dalvoza.base.main.BaseBean;

/**
 * Callback of a request made for one list row; position is handed back unchanged.
 */
public interface AdapterRetrofitResponse {
    void success(int id, BaseBean bean, int position);

    void error(int id, Throwable throwable, int position);
}
