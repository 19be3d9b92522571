/*
 * Builds a TextView text from a template in which chosen substrings become clickable spans, each
 * with its own underline, color and handler. The add calls only queue SpanSettings in order.
 * applyTo then resolves each text, wraps it in a ClickableSpan and swaps its occurrences in the
 * template for ^1, ^2 and so on. TextUtils.expandTemplate then puts the spans back in those
 * places.
 */
package eu.welsalor.mobile.utils.spannabletext

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat

/**
 * Build SpannableText like this:
 *
 * ---------------------------------------------------
 * for a TextView with the template text "path1 to path2" (parsed as HTML),
 * every span text added with an .add...() function is looked up in the template
 * and replaced by its own clickable span
 * ---------------------------------------------------
 * SpannableTextBuilder
 * .create(getString(R.string.path_txt))
 * .addTextSpan(
 *      "path1",
 *      isUnderlinedText = true,
 *      hasLinkColor = true
 * ) { v -> Toast.makeText(context, "Path 1 Clicked", Toast.LENGTH_SHORT).show() }
 * .addTextSpan(
 *      "path2",
 *      isUnderlinedText = false,
 *      hasLinkColor = false
 * ) { v -> Toast.makeText(context, "Path 2 Clicked", Toast.LENGTH_SHORT).show() }
 * .applyTo(text_view)
 * ---------------------------------------------------
 */
internal class SpannableTextBuilder private constructor(
    templateText: String
) {

    /**
     * Settings are kept in insertion order, and a setting's position plus one is its placeholder
     * number.
     */
    private val spanSettings = mutableListOf<SpanSettings>()

    private var templateText: String = ""
    private var templateRes: Int = 0

    init {
        // HTML markup is parsed and dropped, so span texts are matched against the rendered
        // characters; "<b>path1</b> to path2" becomes "path1 to path2".
        this.templateText = HtmlCompat.fromHtml(templateText, 0).toString()
    }

    companion object {
        /**
         * The constructor is private, so instances come only from this factory.
         */
        fun create(
            templateText: String
        ) = SpannableTextBuilder(
            templateText
        )
    }

    /**
     * The resource id is stored as is and resolved with the TextView's context only in applyTo;
     * like addTextSpan, this returns the builder for chaining.
     */
    fun addResourceSpan(
        @StringRes spanTextRes: Int,
        isUnderlinedText: Boolean = true,
        hasColoredLink: Boolean = true,
        spannedTextOnClick: ((v: View) -> Unit)? = null
    ) = apply {
        spanSettings.add(
            SpanSettings(
                spanText = SpanText.Resource(spanTextRes),
                isUnderlinedText = isUnderlinedText,
                hasColoredLink = hasColoredLink,
                spannedTextOnClick = spannedTextOnClick
            )
        )
    }

    fun addTextSpan(
        spanText: String,
        isUnderlinedText: Boolean = true,
        hasLinkColor: Boolean = true,
        spannedTextOnClick: ((v: View) -> Unit)? = null
    ) = apply {
        spanSettings.add(
            SpanSettings(
                spanText = SpanText.Text(spanText),
                isUnderlinedText = isUnderlinedText,
                hasColoredLink = hasLinkColor,
                spannedTextOnClick = spannedTextOnClick
            )
        )
    }

    /**
     * With no settings added nothing happens, and the TextView keeps its text and movement method.
     */
    fun applyTo(
        textView: TextView,
    ) {
        // index in template == 1
        spanSettings.takeIf { it.isNotEmpty() }?.apply {
            // mapIndexed runs in order, so each span text is replaced before the next one. With
            // "path1 to path2" and the spans path1 and path2, the template becomes "^1 to path2"
            // and then "^1 to ^2".
            val linkSpans = mapIndexed { index, linkSetting ->
                SpannableString(
                    when (val spanText = linkSetting.spanText) {
                        is SpanText.Resource -> getResString(textView.context, spanText.textRes)
                        is SpanText.Text -> spanText.text
                    }
                ).apply {
                    setSpan(
                        createClickSpan(textView, linkSetting),
                        0, length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }.also {
                    // The SpannableString's toString is its plain text, so every case-sensitive
                    // occurrence of that text in the template becomes the placeholder.
                    replacePlaceholder("${it}", index + 1)
                }
            }
            applyTemplate(textView, linkSpans)
            // LinkMovementMethod passes touches to the ClickableSpans; without it, onClick is not
            // called.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun createClickSpan(
        textView: TextView,
        spanSettings: SpanSettings
    ): ClickableSpan = object : ClickableSpan() {

        override fun onClick(widget: View) {
            // A span added without a handler still looks like a link but does nothing when
            // clicked.
            spanSettings.spannedTextOnClick?.invoke(widget)
        }

        override fun updateDrawState(textPaint: TextPaint) {
            // The base call applies the link color and underline. The flags then override the
            // underline, force the TextView's typeface, and, when hasColoredLink is false, restore
            // the TextView's current text color.
            super.updateDrawState(textPaint)
            textPaint.isUnderlineText = spanSettings.isUnderlinedText
            textPaint.typeface = textView.typeface
            if (!spanSettings.hasColoredLink) textPaint.color = textView.currentTextColor
        }
    }

    private fun getResString(
        context: Context,
        @StringRes textRes: Int
    ): String = context.getString(textRes)

    private fun hasTemplateRes() = this.templateRes != 0

    private fun applyTemplate(
        textView: TextView,
        linkSpans: List<SpannableString>
    ) {
        if (hasTemplateRes()) {
            textView.text = TextUtils.expandTemplate(
                getResString(textView.context, templateRes),
                *linkSpans.toTypedArray()
            )
        } else {
            // expandTemplate replaces ^N with the Nth span and keeps its spans; the SPANNABLE
            // buffer type lets the TextView hold them.
            textView.setText(
                TextUtils.expandTemplate(
                    templateText,
                    *linkSpans.toTypedArray()
                ), TextView.BufferType.SPANNABLE
            )
        }
    }

    private fun replacePlaceholder(
        replaceText: String,
        placeholderNumber: Int
    ) {
        templateText = templateText.replace(replaceText, "^${placeholderNumber}", false)
    }
}
