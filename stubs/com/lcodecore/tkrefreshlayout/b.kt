// Stand-in for tkrefreshlayout's header view interface (com.lcodecore:tkrefreshlayout, not served;
// the code names it only as com.lcodecore.tkrefreshlayout.b): d while the user pulls down, b while
// the pulled header goes back, a when refreshing starts, c when it ends (call the listener once the
// header's own ending is done), reset when it is hidden again.
package com.lcodecore.tkrefreshlayout

import android.view.View

interface b {

    fun getView(): View

    fun d(fraction: Float, maxHeadHeight: Float, headHeight: Float)

    fun b(fraction: Float, maxHeadHeight: Float, headHeight: Float)

    fun a(maxHeadHeight: Float, headHeight: Float)

    fun c(listener: c)

    fun reset()
}
