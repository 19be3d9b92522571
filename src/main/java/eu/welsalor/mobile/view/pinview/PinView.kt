/*
 * A text field that paints its own cells in onDraw in place of the normal text. Styled attributes
 * are read once into pinStyle, which sets the input type, character filter, cell sizes, colors and
 * whether paste is allowed. setMaxLength sets the cell count and the input filters together.
 * onMeasure sizes the width from that count, and the text watcher reports each change to the
 * listener. font must be set before attach, and platformApi before an allowed paste, or reading
 * the lateinit property throws.
 */
package eu.welsalor.mobile.view.pinview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import eu.welsalor.mobile.platform.api.Clipboard
import eu.welsalor.mobile.ui.font.FontProvider
import eu.welsalor.mobile.ui.font.FontType

/**
 * A PIN field drawn as one underlined cell per character, [maxLength] cells wide. Input is kept
 * to the characters of the style's pin type; paste takes the clipboard text, filtered the same
 * way, only when the style allows it.
 */
class PinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : PinViewBase(context, attrs) {

    lateinit var platformApi: Clipboard

    lateinit var font: FontProvider

    /**
     * The typed array is recycled in finally, so it is released even if reading the style throws.
     */
    private val pinStyle: PinViewStyle =
        context.obtainStyledAttributes(attrs, PinViewStyleable.PinView).let {
            try {
                it.readPinViewStyle(context)
            } finally {
                it.recycle()
            }
        }

    /**
     * Mirrors the length filter and drives measuring, drawing and the completeness check, so
     * change it only through setMaxLength.
     */
    private var maxLength: Int = DEFAULT_LENGTH

    private var onPinWatcherListener: ((pinCode: String, pinComplete: Boolean) -> Unit)? = null

    /**
     * The color is set per cell in onDraw, so one paint serves both focused and unfocused
     * underlines.
     */
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = LINE_WIDTH }

    private val backgroundPaint = Paint().apply { color = pinStyle.focusedPositionBackgroundColor }

    init {
        // The background, cursor and selection are turned off because onDraw paints the cells
        // itself.
        background = null
        isCursorVisible = false
        setTextIsSelectable(false)
        inputType = pinStyle.pinType.typeCode
        setMaxLength(DEFAULT_LENGTH)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val pinCode = s?.toString().orEmpty()
                // pinComplete is true only when the length equals maxLength. For example, with 6
                // cells, 5 digits report false and 6 report true.
                onPinWatcherListener?.invoke(pinCode, pinCode.length == maxLength)
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The typeface is applied here on attach, so font has to be set before the view joins a
        // window.
        typeface = font.getTypeface(FontType.Medium)
    }

    fun setOnPinWatcherListener(listener: (pinCode: String, pinComplete: Boolean) -> Unit) {
        onPinWatcherListener = listener
    }

    /**
     * Sets the number of cells; text longer than [length] is cut by the length filter.
     */
    fun setMaxLength(length: Int) {
        maxLength = length
        // The type filter comes before the length filter, so disallowed characters are removed
        // before they are counted.
        filters = arrayOf(
            InputFilter { source, _, _, _, _, _ -> pinStyle.pinType.filter.filterText(source.toString()) },
            InputFilter.LengthFilter(length),
        )
        requestLayout()
    }

    fun clear() {
        text?.clear()
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        // Both paste actions are consumed and return true even when nothing is pasted, so the
        // default paste never inserts text.
        if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText) {
            if (pinStyle.allowPinPaste && platformApi.hasContent()) {
                // The clipboard text is filtered, cut to maxLength, and then replaces the current
                // code instead of being appended.
                setText(pinStyle.pinType.filter.filterText(platformApi.getText().orEmpty()).take(maxLength))
                setSelection(text?.length ?: 0)
            }
            return true
        }
        return super.onTextContextMenuItem(id)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: 6 cells 40 wide with spacing 8 give 240 + 40 = 280 plus padding. coerceAtLeast
        // keeps a length of 0 from adding negative spacing. The height comes from super.
        val width = maxLength * pinStyle.cellWidth + (maxLength - 1).coerceAtLeast(0) * pinStyle.fieldSpacing +
            paddingLeft + paddingRight
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), measuredHeight)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // The caret always stays at the end, so characters are typed and deleted in order.
        val length = text?.length ?: 0
        if (selStart != length || selEnd != length) setSelection(length) else super.onSelectionChanged(selStart, selEnd)
    }

    override fun onDraw(canvas: Canvas) {
        val pin = text?.toString().orEmpty()
        val bottom = (height - paddingBottom).toFloat()
        // Reuses the view's own text paint, tinted with the current text color.
        val textPaint = paint.apply { color = currentTextColor }
        for (index in 0 until maxLength) {
            val left = (paddingLeft + index * (pinStyle.cellWidth + pinStyle.fieldSpacing)).toFloat()
            val right = left + pinStyle.cellWidth
            // The focused cell is the next one to fill, or the last cell once the code is full.
            // For example, with 6 cells and 3 characters it is index 3.
            val focused = hasFocus() && index == pin.length.coerceAtMost(maxLength - 1)
            if (focused && pinStyle.focusedPositionBackgroundEnabled) {
                canvas.drawRect(left, paddingTop.toFloat(), right, bottom, backgroundPaint)
            }
            linePaint.color = if (focused) pinStyle.focusedPositionUnderlineColor else pinStyle.notFocusedPositionUnderlineColor
            canvas.drawLine(left, bottom, right, bottom, linePaint)
            if (index < pin.length) {
                val charWidth = textPaint.measureText(pin, index, index + 1)
                // The x offset centers the glyph in its cell: a 40-wide cell and a 10-wide glyph
                // start it 15 in. The baseline sits above the underline by twice the line width
                // plus the descent.
                canvas.drawCharAt(pin, index, left + (pinStyle.cellWidth - charWidth) / 2, bottom - LINE_WIDTH * 2 - textPaint.descent(), textPaint)
            }
        }
    }

    private companion object {
        const val DEFAULT_LENGTH = 6
        const val LINE_WIDTH = 4f
    }
}
