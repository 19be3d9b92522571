package eu.welsalor.mobile.rulededittext

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import eu.welsalor.mobile.rulededittext.internal.RuledEditTextViewModel
import eu.welsalor.mobile.rulededittext.internal.TextEdit
import eu.welsalor.mobile.rulededittext.internal.addTextListener
import eu.welsalor.mobile.rulededittext.internal.extractDigits
import eu.welsalor.mobile.utils.string.orEmpty
import eu.welsalor.mobile.utils.view.common.getViewLifecycleOwner

/**
 *  Limited format input EditText.
 *
 *  Allows for defining formatting rules for the view. The formatting rules consist of either a mask
 *  restricting input and allowed separator characters, or a length range limitation on the input value.
 *
 *  Any incoming input can be then pre-formatted according to that rule. A mask rule is created with
 *  FormatRule.Mask.createOrNull(pattern) and set with setFormatRule.
 *
 *  Mask is constructed from the digit "0" and separator characters.
 *  If mask pattern doesn't meet mask requirements, it's not set.
 *
 *  Given only a length range limit, for example (1, 12) will make sure no character outside of digits
 *  is kept, and the user can't enter more than 12 digits in the EditText.
 */
class RuledEditText
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
    ) : AppCompatEditText(context, attrs, defStyleAttr), RuledEditTextAccessor {
        private val formatRuleStore = RuledEditTextViewModel()
        private val cursorCalculator = CursorPositionCalculator(this)
        override val currentSelection: Int
            get() = selectionStart
        override val currentText: CharSequence
            get() = text.orEmpty()
        override val formatRule: FormatRule
            get() = formatRuleStore.formatRule
        // Skips changes made by replaceTextAndSelection itself. Without this, writing the
        // formatted text would feed it back into the store again.
        private val textChangeListener: (String) -> Unit = { raw ->
            if (!updating) {
                formatRuleStore.onInputChanged(raw)
            }
        }
        // Set only while replaceTextAndSelection writes the text and selection.
        private var updating = false

        val textDigitsOnly: String?
            get() = text?.extractDigits()?.toString()

        init {
            inputType = InputType.TYPE_CLASS_NUMBER
            context.obtainStyledAttributes(attrs, RuleEditTextStyleables.styleableAttrs, defStyleAttr, 0).run {
                val maskRule =
                    getString(RuleEditTextStyleables.noneValue)?.let { maskPattern ->
                        FormatRule.Mask.createOrNull(maskPattern)
                    }
                // a valid mask takes precedence over the length range attributes
                if (maskRule != null) {
                    setFormatRule(maskRule)
                } else {
                    // The -1 defaults fail the 1 <= min check, so missing attributes leave the
                    // rule unset.
                    val min = getInt(RuleEditTextStyleables.secondValue, -1)
                    val max = getInt(RuleEditTextStyleables.firstValue, -1)
                    FormatRule.LengthRange.createOrNull(min, max)?.let {
                        setFormatRule(it)
                    }
                }
                // The TypedArray has to be recycled once all the attributes have been read.
                recycle()
            }
            // LiveData delivers the updates only while this lifecycle owner is at least started.
            getViewLifecycleOwner().let { lifecycleOwner ->
                formatRuleStore.textLiveData.observe(lifecycleOwner) { textUpdate ->
                    replaceTextAndSelection(textUpdate!!)
                }
            }
            // Registered after the observer and the rule are in place, so every raw edit reaches
            // the store.
            addTextListener(textChangeListener)
        }

        fun setFormatRule(value: FormatRule) {
            formatRuleStore.setFormatRule(value)
        }

        private fun replaceTextAndSelection(textUpdate: TextEdit) {
            updating = true
            // Computed before setText because the calculator reads the current text and selection,
            // which setText replaces.
            val newSelection = cursorCalculator.calculateCursorPosition(textUpdate)
            setText(textUpdate.text)
            setSelection(newSelection.coerceAtMost(currentText.length))
            updating = false
        }
    }
