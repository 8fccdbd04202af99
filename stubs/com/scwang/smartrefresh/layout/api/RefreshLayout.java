// Stands in for SmartRefreshLayout 1.x's RefreshLayout: the type the app's listeners receive.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
