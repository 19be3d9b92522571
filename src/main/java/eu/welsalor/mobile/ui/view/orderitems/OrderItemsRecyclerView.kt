/*
 * Shows order items with size or quantity selection and an optional favorites button, and drops
 * quick repeated taps on its rows. A touch listener on the view stores the time of each touch it
 * sees. An item touch interceptor then steals any ACTION_DOWN that arrives within 200 ms of that
 * time, so the rows never get the gesture. Listener setters forward straight to the adapter
 * created in init.
 */
package eu.welsalor.mobile.ui.view.orderitems

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.designsystem.guidelines.colors.ColorIds
import eu.welsalor.mobile.ui.view.common.itemdecorator.EdgeSpacingItemDecoration
import eu.welsalor.mobile.ui.view.common.itemdecorator.HorizontalDividerDecoration
import eu.welsalor.mobile.utils.view.common.dpToPx
import eu.welsalor.mobile.utils.view.common.getDrawable

class OrderItemsRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.recyclerview.R.attr.recyclerViewStyle,
) : OrderItemsRecyclerViewBase(context, attrs, defStyleAttr) {

    /**
     * Must be assigned before the init block reads isFavoritesEnabled, or construction throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var config: CartFeatureSet

    /**
     * Milliseconds from SystemClock.elapsedRealtime; starting at 0, the first down is measured
     * from boot and so normally passes.
     */
    private var lastTouchTime = 0L

    /**
     * When it is false, it disables the onTouchTime threshold.
     */
    private var trackTouchTime = true

    private val orderItemsAdapter: OrderItemsAdapter
        get() = adapter as OrderItemsAdapter

    fun setOnPositionClickListener(action: (position: Int) -> Unit) {
        orderItemsAdapter.setOnSizeClick(action)
    }

    fun setOnFavoritesClickListener(onFavoritesClick: (UiOrderItem.Content) -> Unit) {
        orderItemsAdapter.setOnFavoritesClick(onFavoritesClick)
    }

    fun setOnItemClickListener(onItemClick: (UiOrderItem.Content, Int) -> Unit) {
        orderItemsAdapter.setOnItemClick(onItemClick)
    }

    /**
     * Primary maps to the adapter's quantity decrease and secondary to its quantity increase.
     */
    fun setOnPrimaryActionListener(action: (Int) -> Unit) {
        orderItemsAdapter.setOnQuantityDecrease(action)
    }

    fun setOnSecondaryActionListener(action: (Int) -> Unit) {
        orderItemsAdapter.setOnQuantityIncrease(action)
    }

    fun setItems(items: List<UiOrderItem>) {
        orderItemsAdapter.submitList(items)
    }

    /**
     * Declared above init so it is initialized before setupTouchHandling registers it; property
     * initializers and init blocks run in source order.
     */
    private val touchInterceptor = object : RecyclerView.SimpleOnItemTouchListener() {

        override fun onInterceptTouchEvent(
            recyclerView: RecyclerView,
            event: MotionEvent,
        ): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                val elapsedTime = SystemClock.elapsedRealtime() - lastTouchTime
                // Returning true intercepts the gesture. With trackTouchTime false every down is
                // intercepted; otherwise, e.g., a last touch at 10000 ms and a down at 10150 gives
                // 150 < 200 and is blocked, while a down at 10250 passes.
                return !trackTouchTime || elapsedTime < 200L
            }
            return false
        }
    }

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = OrderItemsAdapter(
            elevationEnabled = false,
            showFavorites = config.isFavoritesEnabled,
            sizeOrQuantitySelectionEnabled = true,
        )

        addItemDecoration(EdgeSpacingItemDecoration(16.dpToPx(), 16.dpToPx()))

        addItemDecoration(
            HorizontalDividerDecoration(
                getDrawable(DrawableResources.divider).apply {
                    setTint(context.getColor(ColorIds.dividerColor))
                },
                decorateLastItem = false,
            ),
        )

        setupTouchHandling()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchHandling() {
        addOnItemTouchListener(touchInterceptor)
        // Returns false so the event continues to normal handling; the listener only records the
        // time.
        setOnTouchListener { _, _ ->
            if (trackTouchTime) {
                lastTouchTime = SystemClock.elapsedRealtime()
            }
            false
        }
    }
}
