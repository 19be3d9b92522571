/*
 * Chooses where the cursor lands after a ruled edit text's content is replaced by a formatted
 * TextEdit. calculateCursorPosition reads the selection, text and rule from the accessor and pins
 * the cursor to the end or the start. Otherwise it hands Mask rules to computeSelectionForChange,
 * which compares the digit counts of the old and new text to move the cursor around separators. It
 * must run while the accessor still shows the old text, which is why RuledEditText calls it before
 * setText.
 */
package eu.welsalor.mobile.rulededittext

import eu.welsalor.mobile.rulededittext.internal.ChangeType
import eu.welsalor.mobile.rulededittext.internal.TextEdit
import eu.welsalor.mobile.rulededittext.internal.extractDigits
import timber.log.Timber

class CursorPositionCalculator(private val ruledEditTextAccessor: RuledEditTextAccessor) {
    internal fun calculateCursorPosition(textUpdate: TextEdit): Int {
        val currentPosition = ruledEditTextAccessor.currentSelection
        return when {
            // A cursor at the end of the old text goes to the end of the new one, e.g. selection 4
            // in "12-3" with new text "12-34" gives 5.
            currentPosition == ruledEditTextAccessor.currentText.length -> textUpdate.text.length
            // cursor at the start not moving
            currentPosition == 0 -> 0
            else -> computeSelectionForRule(ruledEditTextAccessor.formatRule, textUpdate)
        }
    }

    // only mask rules move the cursor, other rules keep the current selection
    private fun computeSelectionForRule(
        rule: FormatRule,
        textUpdate: TextEdit,
    ): Int {
        val currentText = ruledEditTextAccessor.currentText
        var newSelection = ruledEditTextAccessor.currentSelection
        when (rule) {
            is FormatRule.Mask -> {
                // Kept so the log shows the selection from before the change.
                val referenceSelection = newSelection
                newSelection =
                    computeSelectionForChange(
                        currentText = currentText,
                        currentSelection = referenceSelection,
                        textUpdate = textUpdate,
                    )
                logDebug("currentText=$currentText currentSelection=$referenceSelection newText=$textUpdate")
                logDebug("newSelection=$newSelection")
            }
            else -> Unit
        }
        return newSelection
    }

    private fun computeSelectionForChange(
        currentText: CharSequence,
        currentSelection: Int,
        textUpdate: TextEdit,
    ): Int {
        var newSelection = currentSelection
        // The first matching branch wins, and a new text with more digits than the old matches
        // none, so the selection is kept. E.g. old "1234", selection 2, new "1-3": there are fewer
        // digits, and '3' at index 2 follows '-', so the result is 3.
        when {
            // cursor out of bounds of the text
            currentSelection >= textUpdate.text.length ->
                newSelection = textUpdate.text.length
            // digits were removed: skip a separator that now precedes a digit
            currentText.extractDigits().length > textUpdate.text.extractDigits().length -> {
                // Indexing is in bounds here because the first branch already caught selections at
                // or past the new text's length.
                if (
                // next character is a digit?
                    textUpdate.text[currentSelection].isDigit() &&
                    // and is it after a non-digit character?
                    isPrecededByNonDigit(textUpdate.text, currentSelection)
                ) {
                    newSelection++
                }
            }
            // same digits but a different text: move past a preceding separator
            currentText.hasSameDigitCount(textUpdate.text) -> {
                if (isPrecededByNonDigit(textUpdate.text, currentSelection)) {
                    newSelection = shiftCursor(currentSelection, textUpdate.type)
                }
            }
            // text unchanged: move past a preceding separator
            currentText == textUpdate.text && isPrecededByNonDigit(textUpdate.text, currentSelection) -> {
                newSelection = shiftCursor(currentSelection, textUpdate.type)
            }
        }
        return newSelection
    }

    /**
     * Change types other than Addition and Deletion leave the position unchanged.
     */
    private fun shiftCursor(
        position: Int,
        type: ChangeType,
    ) = when (type) {
        ChangeType.Addition -> position + 1
        ChangeType.Deletion -> position - 1
        else -> position
    }

    private fun CharSequence.hasSameDigitCount(that: CharSequence) =
        extractDigits().length == that.extractDigits().length &&
            this != that

    /**
     * Reads position - 1, so position must be at least 1; calculateCursorPosition returns 0 before
     * this can be reached with a zero selection.
     */
    private fun isPrecededByNonDigit(
        text: CharSequence,
        position: Int,
    ) = !text[position - 1].isDigit()

    private fun logDebug(msg: String) {
        Timber.d(msg)
    }
}
