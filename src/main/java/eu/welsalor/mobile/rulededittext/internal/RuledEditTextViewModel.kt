/*
 * Holds the current format rule and the latest text edit for the field, and exposes them as a
 * LiveData of formatted edits. Input enters through onInputChanged, which tags it as an addition,
 * deletion or unknown change, then sanitises, truncates or formats it before emitting. The rule
 * starts as EmptyMask(20) and is replaced through setFormatRule. The text flow is seeded with an
 * empty edit, so a value exists before any input.
 */
package eu.welsalor.mobile.rulededittext.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import eu.welsalor.mobile.rulededittext.FormatRule
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

internal class RuledEditTextViewModel {
    private val formatRuleFlow = MutableStateFlow<FormatRule>(FormatRule.EmptyMask(20))
    private val textFlow = MutableSharedFlow<TextEdit>(replay = 1)

    init {
        textFlow.tryEmit(TextEdit(""))
    }

    /**
     * Emits again whenever the rule or the edit changes, so a new rule reformats the current text.
     */
    val textLiveData: LiveData<TextEdit> = formatRuleFlow.combine(textFlow) { rule, edit ->
        edit.copy(text = rule.format(edit.text))
    }.asLiveData()

    private val lastText: String?
        get() = textFlow.replayCache.lastOrNull()?.text

    val formatRule: FormatRule
        get() = formatRuleFlow.value

    /**
     * Compares digit counts only. For example, "12-3" followed by "12-34" is an Addition, while a
     * change that only adds or removes separators is Unknown.
     */
    private fun computeChangeType(newText: String): ChangeType {
        return if (textFlow.replayCache.isEmpty()) {
            if (newText.isEmpty()) ChangeType.Unknown else ChangeType.Addition
        } else if (lastText!!.extractDigits().length < newText.extractDigits().length) {
            ChangeType.Addition
        } else if (lastText!!.extractDigits().length > newText.extractDigits().length) {
            ChangeType.Deletion
        } else {
            ChangeType.Unknown
        }
    }

    fun onInputChanged(newText: String) {
        val type = computeChangeType(newText)
        when {
            // Emits an empty edit, so the cleared text becomes the latest value.
            newText.isEmpty() -> if (!lastText.isNullOrEmpty()) textFlow.tryEmit(TextEdit("", type))
            // Whitespace-only input, such as "  ", is cleared and always counted as a deletion.
            newText.isBlank() -> textFlow.tryEmit(TextEdit("", ChangeType.Deletion))
            !TextSanitizer.isValid(newText) -> textFlow.tryEmit(TextEdit(TextSanitizer.filterInput(newText), type))
            else -> {
                val maxLength = formatRule.maxLength
                // Text longer than the rule's maxLength is cut to that length.
                if (newText.length > maxLength) textFlow.tryEmit(TextEdit(newText.substring(0, maxLength), type))
                else if (!formatRule.accepts(newText)) textFlow.tryEmit(TextEdit(formatRule.format(newText), type))
                else textFlow.tryEmit(TextEdit(newText, type))
            }
        }
    }

    fun setFormatRule(formatRule: FormatRule) {
        formatRuleFlow.tryEmit(formatRule)
    }
}
