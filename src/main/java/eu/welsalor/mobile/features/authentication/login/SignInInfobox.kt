/*
 * A centered text view that shows a SignInInfoboxContent's text with its text and background
 * colors. The text is cut to three lines with an ellipsis at the end.
 */
package eu.welsalor.mobile.features.authentication.login

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import eu.welsalor.mobile.design.Styles
import eu.welsalor.mobile.domain.model.ixlera.SignInInfoboxContent
import eu.welsalor.mobile.utils.view.common.dpToPx

class SignInInfobox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        ellipsize = TextUtils.TruncateAt.END
        maxLines = 3
        textAlignment = TEXT_ALIGNMENT_CENTER
        // The padding is 40dp left and right and 16dp top and bottom, converted to pixels.
        setPadding(40.dpToPx(), 16.dpToPx(), 40.dpToPx(), 16.dpToPx())
        setTextAppearance(Styles.infoboxTextAppearance)
    }

    fun setContent(infoboxContent: SignInInfoboxContent) {
        text = infoboxContent.text
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB. It throws
        // IllegalArgumentException for strings it cannot parse, such as one missing the leading #.
        setTextColor(Color.parseColor(infoboxContent.textColorRgbHex))
        setBackgroundColor(Color.parseColor(infoboxContent.backgroundColorRgbHex))
    }
}
