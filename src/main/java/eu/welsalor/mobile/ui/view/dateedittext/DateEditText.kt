/*
 * A vertical compound view that inflates an edit field, its input layout and an info view into
 * itself. Taps on the field's right end, inside its compound right padding, become clicks on a
 * private view model. Those clicks reach the view only after setLabel or observeDateClicks
 * registers an observer, which toggles the info view, and the layout transition animates that
 * change. It also shows and clears error text, reads and writes dashed dates, and can lock the
 * field so touches only signal clicks.
 */
package eu.welsalor.mobile.ui.view.dateedittext

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.dateedittext.databinding.DateEditTextBinding
import eu.welsalor.mobile.utils.datetime.dashedDatePattern
import eu.welsalor.mobile.utils.datetime.toDashedString
import eu.welsalor.mobile.utils.datetime.parseDate
import eu.welsalor.mobile.utils.view.common.hideKeyboard
import eu.welsalor.mobile.utils.view.getTextString
import eu.welsalor.mobile.utils.view.setOnFocusChangeAction
import org.threeten.bp.LocalDate

class DateEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(
    /* context = */
    context,
    /* attrs = */
    attrs,
    /* defStyleAttr = */
    defStyleAttr,
) {
    private val binding: DateEditTextBinding = DateEditTextBinding.inflate(
        /* inflater = */
        LayoutInflater.from(this.context),
        /* parent = */
        this,
    )

    /**
     * Created directly instead of through a ViewModelProvider, so it lives with this view rather
     * than with any lifecycle owner.
     */
    private val viewModel: DateEditTextViewModel = DateEditTextViewModel()

    init {
        orientation = VERTICAL
        layoutTransition = LayoutTransition()
        setupDrawableClick()
    }

    fun setLabel(
        lifecycleOwner: LifecycleOwner,
        @StringRes text: Int = TranslationStrings.dateLabel,
    ) {
        binding.infoView.observe(lifecycleOwner)
        binding.infoView.setText(text)
        observeDateClicks(lifecycleOwner)
    }

    /**
     * setLabel already calls this. Each call adds another observer, and each observer toggles the
     * info view once per click.
     */
    fun observeDateClicks(lifecycleOwner: LifecycleOwner) {
        viewModel.clickEvent.observe(lifecycleOwner) {
            binding.infoView.toggle()
        }
    }

    private fun setupDrawableClick() {
        binding.editText.setOnTouchListener(DrawableTouchListener())
    }

    /**
     * The replacement listener consumes every touch, so the field cannot gain focus or a cursor by
     * touch, yet a finished tap still emits a click.
     */
    fun disableEditing() {
        binding.editText.run {
            isClickable = false
            isFocusable = false

            alpha = 0.5f
            setOnTouchListener(ClearTouchListener())
        }
    }

    fun clearError() {
        binding.inputLayout.error = null
        binding.inputLayout.isErrorEnabled = false
    }

    val dateText: String?
        get() = binding.editText.getTextString()

    fun setDate(value: LocalDate?) {
        binding.editText.setText(value?.toDashedString())
    }

    fun setDateError(value: String) {
        binding.inputLayout.error = value
        binding.inputLayout.isErrorEnabled = true
    }

    /**
     * The keyboard is hidden once, when this is registered. After that, each focus-change action
     * parses the current text and passes the result, possibly null, to onClick.
     */
    fun setOnBirthdayClickListener(onClick: (LocalDate?) -> Unit) {
        with(binding.editText) {
            hideKeyboard()
            setOnFocusChangeAction {
                val text = getTextString()
                val date = dashedDatePattern.parseDate(text)
                onClick(date)
            }
        }
    }

    private inner class DrawableTouchListener : OnTouchListener {

        override fun onTouch(
            v: View,
            event: MotionEvent,
        ) = event.onTouch()

        /**
         * Non-up events are consumed only inside the drawable area, so a press there never reaches
         * the text field, while presses elsewhere fall through to normal editing.
         */
        private fun MotionEvent.onTouch() = when (action) {
            MotionEvent.ACTION_UP -> onDrawableTouched()
            else -> isDrawableClick()
        }

        /**
         * Example: with width = 1000 and compoundPaddingRight = 120, touches at x 880 or more
         * count as drawable clicks.
         */
        private fun MotionEvent.isDrawableClick() =
            x >= binding.editText.width - binding.editText.compoundPaddingRight

        private fun MotionEvent.onDrawableTouched() = if (isDrawableClick()) {
            viewModel.emitClick()
            true
        } else {
            false
        }
    }

    private inner class ClearTouchListener : OnTouchListener {
        override fun onTouch(
            v: View,
            event: MotionEvent,
        ) = when (event.action) {
            MotionEvent.ACTION_UP -> {
                viewModel.emitClick()
                true
            }

            else -> true
        }
    }
}
