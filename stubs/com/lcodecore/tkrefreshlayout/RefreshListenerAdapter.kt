// Stand-in for tkrefreshlayout's RefreshListenerAdapter (com.lcodecore:tkrefreshlayout, not served).
package com.lcodecore.tkrefreshlayout

abstract class RefreshListenerAdapter {

    open fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
    }
}
