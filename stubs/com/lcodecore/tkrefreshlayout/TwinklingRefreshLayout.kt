// Stand-in for tkrefreshlayout's TwinklingRefreshLayout (com.lcodecore:tkrefreshlayout, not served):
// a pull-to-refresh container. Pulling its content down past the header height starts a refresh
// and tells the listener; startRefresh shows the refreshing header for a refresh started elsewhere,
// finishRefreshing hides it again.
package com.lcodecore.tkrefreshlayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * Unlike the library's layout, which also offers pulling up at the bottom to load more, this stub
 * only handles pulling down from the top.
 */
open class TwinklingRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val maxHeadHeight = 150 * density
    private val headHeight = 70 * density
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private val headerContainer = FrameLayout(context)

    private var headerView: b? = null
    private var refreshListener: RefreshListenerAdapter? = null
    private var targetView: View? = null
    private var enableRefresh = true

    var isRefreshing: Boolean = false
        private set

    private var downY = 0f
    private var pulling = false
    private var pullOffset = 0f

    init {
        addView(headerContainer, LayoutParams(LayoutParams.MATCH_PARENT, 0, Gravity.TOP))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (targetView == null) {
            targetView = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !== headerContainer }
        }
        // The header is drawn over the content it pulls down.
        headerContainer.bringToFront()
    }

    fun setHeaderView(header: b) {
        headerView = header
        headerContainer.removeAllViews()
        headerContainer.addView(header.getView(), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setOnRefreshListener(listener: RefreshListenerAdapter) {
        refreshListener = listener
    }

    fun setEnableRefresh(enable: Boolean) {
        enableRefresh = enable
    }

    fun setTargetView(view: View) {
        targetView = view
    }

    /**
     * Unlike the library, whose startRefresh also calls the listener's onRefresh, this stub only
     * shows the refreshing header; here the listener hears only of a pull released past the header
     * height.
     */
    fun startRefresh() {
        if (isRefreshing) return
        isRefreshing = true
        showHeader(headHeight)
        headerView?.a(maxHeadHeight, headHeight)
    }

    fun finishRefreshing() {
        if (!isRefreshing) return
        val header = headerView
        if (header == null) {
            hideHeader()
        } else {
            header.c { hideHeader() }
        }
    }

    private fun hideHeader() {
        isRefreshing = false
        showHeader(0f)
        headerView?.reset()
    }

    private fun showHeader(height: Float) {
        pullOffset = height
        headerContainer.layoutParams = headerContainer.layoutParams.apply { this.height = height.toInt() }
        targetView?.translationY = height
    }

    private fun canPull(): Boolean =
        enableRefresh && !isRefreshing && targetView?.canScrollVertically(-1) != true

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                pulling = false
            }
            MotionEvent.ACTION_MOVE -> if (!pulling && canPull() && event.y - downY > touchSlop) {
                pulling = true
            }
        }
        return pulling
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Content that takes no touches leaves the whole gesture to this layout.
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                return canPull()
            }
            MotionEvent.ACTION_MOVE -> {
                if (!pulling) {
                    if (!canPull() || event.y - downY <= touchSlop) return true
                    pulling = true
                }
                // The content follows the finger at half speed, up to the largest header height.
                showHeader(((event.y - downY) / 2).coerceIn(0f, maxHeadHeight))
                headerView?.d(pullOffset / headHeight, maxHeadHeight, headHeight)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (pulling) {
                pulling = false
                if (event.actionMasked == MotionEvent.ACTION_UP && pullOffset >= headHeight) {
                    startRefresh()
                    refreshListener?.onRefresh(this)
                } else {
                    headerView?.b(pullOffset / headHeight, maxHeadHeight, headHeight)
                    showHeader(0f)
                    headerView?.reset()
                }
            }
        }
        return true
    }
}
