package eu.welsalor.mobile.ui.view.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import eu.welsalor.mobile.ui.view.common.databinding.IconContainerTextBinding
import eu.welsalor.mobile.utils.view.common.getDimensionPixelSize
import eu.welsalor.mobile.utils.view.common.getDrawable
import kotlin.math.abs

/**
 * An item background with swipe-to-delete behavior.
 * Forward the swipe offsets of the swiped view to [onSwipe] and
 * it will show the delete button.
 */
class SwipeToDeleteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        IconContainerTextBinding.inflate(
            LayoutInflater.from(getContext()), this
        )

    /** The delete button background when swiping **to the left** */
    private val leftBackground = getDrawable(CommonDrawableIds.logoId)
    /** The delete button background when swiping **to the right** */
    private val rightBackground = getDrawable(CommonDrawableIds.placeholderId)

    /**
     * Applied on both sides of the caption in the slide and trigger offsets.
     */
    private val deleteIconMargin = getDimensionPixelSize(CommonDimenIds.marginId)

    private var swipeDirection: SwipeDirection = SwipeDirection.Left
    private var isAnimating = false
    private var isDeletePending = false
    /**
     * Once set, onSwipe ignores offsets until the next beginSwipe resets it.
     */
    private var isDeleteTriggered = false

    private var initialLeft = 0
    private var initialRight = 0

    /** Optimization: instance re-used every time we need to clip the view */
    private val clipRect = Rect()

    /**
     * Creates an animation sliding the view to reveal the delete button
     * and back again.
     *
     * @param [view] The view to be animated
     * @return The sliding animator
     */
    private fun createSlideAnimator(view: View): ObjectAnimator {
        val xStart = 0f
        // Slides by the caption plus two margins. For example, caption 100px and margin 16px give
        // -132px.
        val xEnd =
            -(binding.captionText.width.toFloat() + deleteIconMargin.toFloat() * 2f)

        return ObjectAnimator
            .ofFloat(view, TRANSLATION_X, xStart, xEnd).apply {
                interpolator = DecelerateInterpolator(2f)
                duration = 650L
                // One reverse repeat plays out and back, 1300 ms in total. onAnimationEnd fires
                // only after the view has returned.
                repeatCount = 1
                repeatMode = ValueAnimator.REVERSE

                addUpdateListener {
                    // Each frame goes through onSwipe, so the button behaves as if the user had
                    // swiped.
                    onSwipe(it.animatedValue as Float)
                }

                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        onDeleteSequenceEnd()
                    }
                })
            }
    }

    /**
     * Create an animation sequence to make a **fade out** and a **translation**
     * to simulate a deletion. This method also creates a cancellation runnable
     * and schedules it after the animation duration.
     */
    private fun animateDeleteOut() {
        val parent = binding.contentLayout
        // Slides out by the container's full width in the current swipe direction.
        val translationX = when (swipeDirection) {
            SwipeDirection.Left -> -parent.width.toFloat()
            SwipeDirection.Right -> parent.width.toFloat()
        }

        val animation = parent.animate()
            .translationX(translationX)
            .alpha(0f)
            .setDuration(500L)
            .setListener(object : AnimatorListenerAdapter() {
                // Cancel and end both clear isAnimating and honour a deferred hide, because the
                // posted runnable may cancel the fade instead of letting it end.
                override fun onAnimationCancel(animation: Animator) {
                    isAnimating = false

                    if (isDeletePending) {
                        hideDeleteButton()
                    }
                }

                override fun onAnimationEnd(
                    animation: Animator
                ) {
                    isAnimating = false

                    if (isDeletePending) {
                        hideDeleteButton()
                    }
                }

                override fun onAnimationStart(animation: Animator) {
                    isAnimating = true
                }
            })
        animation.start()

        // Cancel the animator once its duration has elapsed
        val cancelRunnable = CancelAnimationRunnable(animation)
        // Delay equals the 500 ms duration.
        postDelayed(cancelRunnable, animation.duration)
    }

    /** Hides the delete button */
    private fun hideDeleteButton() {
        val parent = binding.contentLayout
        parent.visibility = INVISIBLE
        isDeletePending = false
    }

    /**
     * Make sure the delete button is stuck to the swiped view
     * and has the same height.
     *
     * @param top The top offset of the swiped view
     * @param bottom The bottom offset of the swiped view
     */
    private fun setupDeleteButton(top: Int, bottom: Int) {
        val parent = binding.contentLayout
        run {
            val lp = parent.layoutParams
            // Matches the swiped view's height. The top offset is applied through translationY.
            lp.height = bottom - top
            parent.layoutParams = lp
        }

        parent.translationX = 0f
        parent.translationY = top.toFloat()
        parent.alpha = 1f

        // Forced, so the translation is recomputed from the new initialLeft even when the
        // direction is already Left.
        setSwipeDirection(SwipeDirection.Left, true)
    }

    /** Shows the delete button */
    private fun showDeleteButton() {
        val parent = binding.contentLayout
        parent.visibility = VISIBLE
    }

    /**
     * Update the background and the translation of the delete button
     * to present a swipe direction.
     *
     * @param direction The new swipe direction
     * @param force Makes sure to change the direction even if it's the same
     */
    private fun setSwipeDirection(direction: SwipeDirection, force: Boolean) {
        if (force || swipeDirection != direction) {
            val info = when (direction) {
                SwipeDirection.Left -> Pair(-initialLeft, leftBackground)
                // For example, width 1080 and initialRight 1040 give a translation of 40.
                SwipeDirection.Right -> Pair(width - initialRight, rightBackground)
            }

            binding.contentLayout.translationX = info.first.toFloat()
            binding.contentLayout.background = info.second
            swipeDirection = direction
        }
    }

    /**
     * Update the clip of this view to only render the visible button part.
     *
     * @param direction The provided swipe direction
     * @param dX Offset in **positive** pixels of the swiped value on the X axis
     */
    private fun updateClip(direction: SwipeDirection, dX: Float) {
        // Beyond 150px the whole container is drawn. Below that, only the half matching the
        // direction is drawn.
        if (dX > 150) {
            binding.contentLayout.clipBounds = null
        } else {
            computeClipRect(direction)
            binding.contentLayout.clipBounds = clipRect
        }
    }

    /**
     * Update the translation of the caption text and the icon.
     *
     * @param direction The provided swipe direction
     * @param dX Offset in **positive** pixels of the swiped value on the X axis
     */
    private fun updateTranslation(direction: SwipeDirection, dX: Float) {
        // Example: container 1000, caption 100, margin 16 gives 500 - 50 - 16 = 434. Halving the
        // caption uses integer division.
        val deleteButtonMiddle =
            binding.contentLayout.width / 2f -
                    binding.captionText.width / 2 -
                    deleteIconMargin

        // With the numbers above: 100 + 32 = 132.
        val triggerThresholdX =
            binding.captionText.width + deleteIconMargin * 2

        /**
         * Trigger deletion once the text has reached the middle of the layout.
         * The [dX] offset of one full width is removed first.
         */
        val scaledTriggerThresholdX =
            deleteButtonMiddle * 2 - triggerThresholdX / 2

        // moveX stays 0 until dX passes 132, then grows. Past 868 - 66 = 802, that is dX > 934,
        // deletion triggers once, the fade-out starts and moveX is capped at 802.
        val moveX = when {
            dX > triggerThresholdX -> dX - triggerThresholdX
            else -> 0f
        }.let { if (it > scaledTriggerThresholdX) {
            isDeleteTriggered = true
            animateDeleteOut()
            scaledTriggerThresholdX.toFloat()
        } else {
            it
        } }

        val position = when (direction) {
            SwipeDirection.Left -> deleteButtonMiddle - moveX
            // Mirrors the same offset for a right swipe.
            SwipeDirection.Right -> -(deleteButtonMiddle - moveX)
        }

        binding.captionText.translationX = position
        binding.iconImage.translationX = position
    }

    /** Computes the clip rect from the given swipe direction */
    private fun computeClipRect(direction: SwipeDirection) {
        val parent: View = binding.contentLayout

        when (direction) {
            SwipeDirection.Left -> {
                // A left swipe keeps the right half, and a right swipe keeps the left half.
                clipRect.left = parent.width / 2
                clipRect.top = parent.top
                clipRect.right = parent.right
                clipRect.bottom = parent.bottom
            }

            SwipeDirection.Right -> {
                clipRect.left = parent.left
                clipRect.top = parent.top
                clipRect.right = parent.width / 2
                clipRect.bottom = parent.bottom
            }
        }
    }

    /* - - - PUBLIC API - - - */

    fun onDeleteSequenceEnd() {
        // While the fade-out runs, hiding is deferred to its end or cancel listener.
        if (isAnimating) {
            isDeletePending = true
        } else {
            hideDeleteButton()
        }
    }

    /**
     * Request the delete button to update for the current swipe offset.
     *
     * @param dX Swipe offset in pixels on the X axis
     */
    fun onSwipe(dX: Float) {
        // After a trigger, offsets are ignored until beginSwipe resets the flag.
        if (isDeleteTriggered) {
            return
        }

        // A zero offset counts as Left.
        val direction = if (dX > 0) {
            SwipeDirection.Right
        } else {
            SwipeDirection.Left
        }

        val absDX = abs(dX)
        setSwipeDirection(direction, false)
        updateClip(direction, absDX)
        updateTranslation(direction, absDX)
    }

    /**
     * Shows the delete button and plays the sliding animation on the swiped view.
     * @param swipedView The swiped view to animate
     */
    fun dismissView(swipedView: View) {
        // beginSwipe must run first so the button is placed and the flags are reset before the
        // animator's first onSwipe.
        beginSwipe(swipedView)
        createSlideAnimator(swipedView).start()
    }

    /**
     * Computes the initial X offsets from the swiped view
     * and shows the delete button.
     */
    fun beginSwipe(view: View) {
        // Call this before forwarding offsets for each gesture: the direction translations use
        // these bounds.
        initialLeft = view.left
        initialRight = view.right
        isDeleteTriggered = false
        setupDeleteButton(view.top, view.bottom)
        showDeleteButton()
    }

    private enum class SwipeDirection { Left, Right }
}
