/*
 * Plays a timed hint animation. After a delay, the view grows in with a circular reveal from its
 * top-right corner. The text then waits, fades out and slides down. Finally the view shrinks away
 * with a reverse circular reveal, and only then does the caller's callback run. Each step starts
 * the next from its animator's end listener. If the view is detached when a reveal step would
 * start, the chain stops there and the callback is never invoked.
 */
package eu.welsalor.mobile.features.onboardinghint.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewAnimationUtils
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import eu.welsalor.mobile.designsystem.guidelines.colors.ColorIds
import eu.welsalor.mobile.features.onboardinghint.view.databinding.OnboardingHintBinding
import eu.welsalor.mobile.utils.view.common.getColor
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class OnboardingHintView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding =
        OnboardingHintBinding.inflate(
            LayoutInflater.from(context),
            this,
        )

    // The delay parameter postpones the whole reveal, 2 seconds by default. The duration parameter
    // is how long the text stays fully shown after the reveal ends, since it becomes the fade's
    // start delay. Text alpha and offset are reset first, so a repeated call starts from visible
    // text even after an earlier fade.
    fun show(
        data: OnboardingHintData,
        duration: Duration,
        delay: Duration = 2.seconds,
        onHintHidden: () -> Unit = {},
    ) {
        setOnboardingHintData(data)
        binding.hintText.alpha = 1F
        binding.hintText.translationY = 0F
        // Width and the text's measured size are read when this runnable fires, not when show is
        // called.
        postDelayed({
            revealHint(onComplete = onHintHidden, delay = duration)
        }, delay.inWholeMilliseconds)
    }

    private fun revealHint(
        onComplete: () -> Unit,
        delay: Duration,
    ) {
        // The centre is at x = width, y = 0, so the circle grows from the top-right corner. The
        // radius runs from 0 to width, for example 0 to 300 px for a 300 px wide view.
        val finalCenterX = width

        // The background image is sized to the text's current bounds so the tinted shape matches
        // the text. This happens even when the attachment check below returns early.
        val hintImageLayoutParams = binding.hintImage.layoutParams
        hintImageLayoutParams.height = binding.hintText.height
        hintImageLayoutParams.width = binding.hintText.width
        binding.hintImage.layoutParams = hintImageLayoutParams

        // A circular reveal can only be created for an attached view. Returning here also means
        // onComplete is not called.
        if (!binding.root.isAttachedToWindow) {
            return
        }

        ViewAnimationUtils.createCircularReveal(this, finalCenterX, 0, 0F, width.toFloat()).let { animator ->
            animator.duration = 500

            animator.addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        fadeOutHintText(onComplete = onComplete, delay = delay)
                    }
                },
            )
            animator.start()
        }
        // The view is made visible right after the animator starts, so it first appears already
        // clipped by the reveal.
        visibility = VISIBLE
    }

    private fun fadeOutHintText(
        onComplete: () -> Unit,
        delay: Duration,
    ) {
        // The ViewPropertyAnimator starts on its own. It waits for the given delay, then over 250
        // ms fades the text and moves it down by its own height.
        binding.hintText
            .animate()
            .setStartDelay(delay.inWholeMilliseconds)
            .alpha(0F)
            .translationY(binding.hintText.height.toFloat())
            .setDuration(250L)
            .setListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        hideWithReveal(onComplete = onComplete)
                    }
                },
            )
    }

    // The circle is centred on the bottom-right corner and shrinks from radius width to 0.
    // INVISIBLE rather than GONE keeps the view's layout space.
    private fun hideWithReveal(onComplete: () -> Unit) {
        val finalCenterX = width
        val finalCenterY = height
        if (!binding.root.isAttachedToWindow) {
            return
        }

        ViewAnimationUtils
            .createCircularReveal(this, finalCenterX, finalCenterY, width.toFloat(), 0F)
            .also { animator ->
                animator.addListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            visibility = INVISIBLE
                            onComplete()
                        }
                    },
                )
                animator.start()
            }
    }

    private fun setOnboardingHintData(data: OnboardingHintData) {
        data.let {
            this.setHintText(it.text)
            this.setBackgroundTint(data.backgroundColorInt)
            this.setHintTextColor(data.textColorInt)
        }
    }

    private fun setHintText(text: String) {
        binding.hintText.text = text
    }

    private fun setHintTextColor(
        @ColorInt colorInt: Int?,
    ) {
        // Without an override the text is black.
        binding.hintText.setTextColor(colorInt ?: Color.BLACK)
    }

    private fun setBackgroundTint(
        @ColorInt colorInt: Int?,
    ) {
        // SRC_ATOP tints only the image's drawn pixels. Without an override, the tint is the
        // design-system color slot.
        binding.hintImage.setColorFilter(
            colorInt ?: getColor(ColorIds.colorSlotLowerC),
            PorterDuff.Mode.SRC_ATOP,
        )
    }
}
