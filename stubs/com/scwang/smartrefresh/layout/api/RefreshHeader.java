// Stands in for SmartRefreshLayout 1.x's RefreshHeader: a header the served kernel can hold.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends com.scwang.smart.refresh.layout.api.RefreshHeader {
}
