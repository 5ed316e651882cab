// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh), which cannot be had here.
// Written from the app's callers.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreater {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
