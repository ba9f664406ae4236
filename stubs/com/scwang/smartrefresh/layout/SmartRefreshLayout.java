// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh:SmartRefreshLayout), whose 1.x
// artifact is not served: the 1.x class name, handing on to the served 2.x refresh layout
// (io.github.scwang90 refresh-layout-kernel). Setters, finishers, autoRefresh and the static
// setDefaultRefresh*Creator are inherited; the 1.x listener and creator types are 2.x ones.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
