package eu.welsalor.mobile.view.promotimer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import eu.welsalor.mobile.utils.view.common.getViewLifecycleScope
import eu.welsalor.mobile.view.promotimer.databinding.PromoTimerBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A view that displays a promotion timer. It shows a title and the remaining time.
 * Depending on the passed [PromoTimerConfig], it is either hidden or shows the promotion timer.
 *
 * To provide a [PromoTimerConfig], use [start] method.
 *
 * To listen for visibility changes, provide a listener using [setVisibilityListener].
 *
 * To set a custom background color or text color, use [setBackgroundColor] and [setTextColor].
 */
class PromoTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = PromoTimerBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Includes the title and timer text, so setTextColor recolours all five text views, not only
     * the labels.
     */
    private val digitViews: Set<TextView> = setOf(
        binding.captionText,
        binding.daysText,
        binding.hoursText,
        binding.minutesText,
        binding.secondsText,
    )

    /**
     * Character indices into the timer text. Indices 2 and 5 are skipped, so in text like
     * "12:34:56" each label sits under one two-character group.
     */
    private val digitSlots = listOf(
        DigitSlot(
            textView = binding.hoursText,
            digitPositions = 0 to 1,
        ),
        DigitSlot(
            textView = binding.minutesText,
            digitPositions = 3 to 4,
        ),
        DigitSlot(
            textView = binding.secondsText,
            digitPositions = 6 to 7,
        ),
    )

    private val timerSource: PromoTimerFactory = PromoTimerFactory()
    private var timerJob: Job? = null
    private var onVisibilityListener: ((Boolean) -> Unit)? = null

    init {
        setBackgroundResource(PromoTimerDrawables.timerIcon)
        refreshDigits()
    }

    /**
     * Sets a listener to be notified of visibility changes. [isVisible] is `true` if the view is
     * displaying a promotion timer, and `false` otherwise.
     */
    fun setVisibilityListener(listener: (isVisible: Boolean) -> Unit) {
        onVisibilityListener = listener
    }

    /**
     * Starts the timer with the provided [config] data. The view is hidden when there is
     * nothing to show. Otherwise, it displays the title and the remaining time.
     */
    fun start(config: PromoTimerConfig) {
        // Cancel the previous collection first, so only the most recent config drives the view.
        timerJob?.cancel()
        timerJob = timerSource
            .newTimer(config)
            .onEach(::applyState) //defines visibility of UI
            .launchIn(getViewLifecycleScope())
    }

    private fun refreshDigits() {
        digitSlots.forEach {
            it.attachTo(binding.daysText)
        }
    }

    private fun applyState(newState: PromoTimerState) {
        when (newState) {
            is PromoTimerState.Visible -> showActive(newState)
            // Any other state leaves the current content and visibility unchanged.
            PromoTimerState.Hidden -> hide()
            else -> Unit
        }
    }

    private fun hide() {
        setContentVisible(false)
    }

    private fun setContentVisible(isVisible: Boolean) {
        // When a listener is set, it alone decides what to do; the view's own visibility is never
        // changed.
        if (onVisibilityListener != null) {
            onVisibilityListener!!(isVisible)
        } else {
            this.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    private fun showActive(newState: PromoTimerState.Visible) {
        setContentVisible(true)

        with(binding) {
            captionText.text = newState.title
            daysText.text = newState.timerText
            hoursText.setText(newState.timerLabels.left)
            minutesText.setText(newState.timerLabels.middle)
            secondsText.setText(newState.timerLabels.right)
        }
    }

    override fun setBackgroundColor(color: Int) {
        // Tints the existing background drawable instead of replacing it. This does nothing while
        // there is no background.
        background?.mutate()?.setTint(color)
    }

    fun setTextColor(color: Int) {
        digitViews.forEach { it.setTextColor(color) }
    }

    private class DigitSlot(
        private val textView: TextView,
        private val digitPositions: Pair<Int, Int>,
    ) {

        private fun repositionDigit(timerTextView: TextView) {
            val positionRange: Pair<Int, Int>
            positionRange = digitPositions
            val startPosition: Int = positionRange.first
            val endPosition: Int = positionRange.second
            val rangeMax = timerTextView.text.length - 1
            // Skip positioning while the timer text is shorter than this slot needs, for example
            // while it is still empty.
            if (startPosition > rangeMax || endPosition > rangeMax) return

            val digitX = with(timerTextView.layout) {
                val startX = getPrimaryHorizontal(startPosition)
                // Index endPosition + 1 gives the trailing edge of the last character. The
                // midpoint is the centre of the pair.
                val endX = getPrimaryHorizontal(endPosition + 1)
                (startX + endX) / 2
            }

            // Subtract half the label width so the label is centred on that point rather than
            // starting there.
            textView.x = timerTextView.x + digitX - (textView.width / 2f)
        }

        fun attachTo(timerTextView: TextView) {
            // Runs on every layout pass of the label, so the label is repositioned whenever it is
            // laid out again.
            val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                repositionDigit(timerTextView)
            }
            textView.addOnLayoutChangeListener(listener)
        }
    }
}
