// Stand-in for SmartRefreshLayout 1.1.x api.DefaultRefreshHeaderCreator (in 2.x it is
// listener.DefaultRefreshHeaderCreator): a 2.x creator whose 2.x method hands the layout on as the
// 1.x RefreshLayout, so the inherited 2.x SmartRefreshLayout.setDefaultRefreshHeaderCreator takes it.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator extends com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);

    @Override
    default com.scwang.smart.refresh.layout.api.RefreshHeader createRefreshHeader(Context context, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        return createRefreshHeader(context, (RefreshLayout) layout);
    }
}
