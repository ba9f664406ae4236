// Stand-in for SmartRefreshLayout 1.1.x api.DefaultRefreshFooterCreator (in 2.x it is
// listener.DefaultRefreshFooterCreator): a 2.x creator whose 2.x method hands the layout on as the
// 1.x RefreshLayout, so the inherited 2.x SmartRefreshLayout.setDefaultRefreshFooterCreator takes it.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator extends com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);

    @Override
    default com.scwang.smart.refresh.layout.api.RefreshFooter createRefreshFooter(Context context, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        return createRefreshFooter(context, (RefreshLayout) layout);
    }
}
