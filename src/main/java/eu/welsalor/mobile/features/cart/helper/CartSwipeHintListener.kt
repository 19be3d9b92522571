/*
 * Plays a one-time swipe hint on the first cart row that can be swiped, once the list has laid out
 * its content. On construction it registers itself as a global layout listener, and each layout
 * pass calls checkAndTrigger until a target row is found. Then it records the trigger, calls the
 * optional start callback, unregisters, and after 1.5 s asks the SwipeToDeleteView in the root
 * view to animate that row. The isListening flag keeps add and remove calls paired, and
 * hasTriggered blocks any later repeat.
 */
package eu.welsalor.mobile.features.cart.helper

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.features.cart.R
import eu.welsalor.mobile.ui.view.common.SwipeToDeleteView
import eu.welsalor.mobile.ui.view.orderitems.OrderItemHeaderViewHolder

class CartSwipeHintListener(
    private val cartRecyclerView: RecyclerView,
    onAnimationStartedListener: (() -> Unit)?,
) : ViewTreeObserver.OnGlobalLayoutListener {
    private var isListening = false
    private var hasTriggered = false

    /**
     * This is mutable so the callback can be replaced after construction through
     * setAnimationStartedListener.
     */
    private var onAnimationStarted = onAnimationStartedListener

    init {
        registerLayoutListener()
    }

    /**
     * Picks the first row that can be swiped; the cast requires a LinearLayoutManager. If the
     * first visible row is the header, the next position is used. Otherwise the first completely
     * visible row is used. For example, a visible header at 0 gives position 1. If that position
     * holds a header again, it is skipped once more.
     */
    private fun findTargetViewHolder(recyclerView: RecyclerView): RecyclerView.ViewHolder? {
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager

        var positionToTry = linearLayoutManager.findFirstVisibleItemPosition()

        val topVisibleViewHolder = recyclerView.findViewHolderForAdapterPosition(positionToTry)

        // Skip the header row, it cannot be swiped
        positionToTry =
            if (topVisibleViewHolder is OrderItemHeaderViewHolder) {
                positionToTry + 1
            } else {
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager

                linearLayoutManager.findFirstCompletelyVisibleItemPosition()
            }

        var targetViewHolder =
            if (positionToTry != RecyclerView.NO_POSITION) {
                recyclerView.findViewHolderForAdapterPosition(positionToTry)
            } else {
                null
            }

        if (targetViewHolder is OrderItemHeaderViewHolder) {
            positionToTry++
            targetViewHolder = recyclerView.findViewHolderForAdapterPosition(positionToTry)
        }

        return targetViewHolder
    }

    private fun showSwipeHint(recyclerView: RecyclerView) {
        recyclerView.postDelayed(
            {
                // The target row is looked up again when the delay ends instead of being kept from
                // the check. If no row or no SwipeToDeleteView is found at that point, nothing is
                // shown.
                val targetViewHolder =
                    findTargetViewHolder(
                        recyclerView = recyclerView,
                    ) ?: return@postDelayed

                val swipeToDeleteView =
                    recyclerView.rootView.findViewById<SwipeToDeleteView>(R.id.swipeToDeleteView)
                        ?: return@postDelayed

                swipeToDeleteView.dismissView(targetViewHolder.itemView)
            },
            1500L,
        )
    }

    private fun registerLayoutListener() {
        if (isListening) {
            return
        }

        isListening = true

        cartRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    private fun tryTriggerHint(recyclerView: RecyclerView): Boolean {
        val isCartNotEmpty = recyclerView.adapter?.itemCount != 0
        val isVisible = findTargetViewHolder(recyclerView = recyclerView) != null
        val isReadyAndVisible = isCartNotEmpty && isVisible

        if (isReadyAndVisible) {
            hasTriggered = true

            onAnimationStarted?.invoke()

            unregisterLayoutListener()
            showSwipeHint(recyclerView)
        }

        return isReadyAndVisible
    }

    private fun unregisterLayoutListener() {
        if (!isListening) {
            return
        }

        cartRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

        isListening = false
    }

    fun setAnimationStartedListener(listener: (() -> Unit)?) {
        onAnimationStarted = listener
    }

    fun checkAndTrigger() {
        if (hasTriggered) {
            return
        }

        val triggered = tryTriggerHint(cartRecyclerView)

        // If no target is ready yet, listening starts again so that a later layout pass retries.
        if (!triggered && !isListening) {
            registerLayoutListener()
        }
    }

    override fun onGlobalLayout() {
        checkAndTrigger()
    }
}
