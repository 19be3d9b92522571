/*
 * Shows PullToRefreshDrawable inside the inflated image layout and implements b by turning each
 * fraction and header height it receives into a progress value. That value scales and slides the
 * image and sets the ring's rotation, arc length and arrow size. a starts the drawable's spinning
 * animation, and reset moves the image back to its smallest, raised position and stops the
 * drawable.
 */
package eu.welsalor.mobile.design.view.pulltorefresh

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lcodecore.tkrefreshlayout.b
import com.lcodecore.tkrefreshlayout.c
import eu.welsalor.mobile.design.databinding.ImageViewBinding
import eu.welsalor.mobile.utils.view.common.dpToPx
import kotlin.math.min
import kotlin.time.Duration

class PullToRefreshView(
    context: Context,
) : FrameLayout(
    context,
), b {

    /**
     * Inflated and attached first, because refreshDrawable's initializer below reads
     * binding.image.
     */
    private val binding = ImageViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val refreshDrawable = PullToRefreshDrawable(context).apply {
        binding.image.setImageDrawable(this)
    }

    fun getAnimationDuration(): Duration = refreshDrawable.animationDuration

    fun setOnPullingListener(listener: PullingListener) {
    }

    /**
     * Ring rotation equals the progress in turns, the arc runs from 0 to at most 0.8 turn, and the
     * arrow reaches full size at progress 1; at 0.5 the arc is half a turn and the arrow is half
     * size.
     */
    private fun updateDrawableProgress(progress: Float) = with(refreshDrawable) {
                setRingRotation(progress)
                setStartEndTrim(0f, min(0.8f, progress))
                setArrowScale(min(1f, progress))
            }

    override fun a(maxHeadHeight: Float, headHeight: Float) {
        refreshDrawable.start()
    }

    override fun b(fraction: Float, maxHeadHeight: Float, headHeight: Float) {
        // A fraction of 1 with headHeight 60 and maxHeadHeight 120 gives 0.5.
        val percent = fraction * headHeight / maxHeadHeight
        setScaleAndTranslation(percent)
        updateDrawableProgress(percent)
        refreshDrawable.setArrowVisible(false)
    }

    override fun c(listener: c) {
        listener.a()
    }

    override fun d(fraction: Float, maxHeadHeight: Float, headHeight: Float) {
        val percent = fraction * headHeight / maxHeadHeight
        refreshDrawable.setArrowVisible(true)
        setScaleAndTranslation(percent)
        updateDrawableProgress(percent)
    }

    override fun getView(): View = this

    private fun setScaleAndTranslation(percent: Float) {
        // Scale never falls below 0.3, but the translation uses the uncapped percent: at 0 the
        // image sits 35 dp up, at 1 it is in place, and above 1 it moves down.
        val percentCapped = percent.coerceAtLeast(0.3f)
        with(binding.image) {
            scaleY = percentCapped
            scaleX = percentCapped
            translationY = -35.dpToPx().toFloat() * (1f - percent)
        }
    }

    override fun reset() {
        setScaleAndTranslation(0f)
        refreshDrawable.run {
            setStartEndTrim(0f, 0f)
            setArrowVisible(false)
            stop()
        }
    }
}
