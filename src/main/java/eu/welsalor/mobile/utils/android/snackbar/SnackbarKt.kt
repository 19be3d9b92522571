package eu.welsalor.mobile.utils.android.snackbar

import android.view.View
import android.widget.TextView
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

/**
 * Configures line spacing on the Snackbar
 *
 * [spacing] vertical line space between multiline text
 */
public fun Snackbar.withLineSpacing(spacing: Float): Snackbar {
    this.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
        .setLineSpacing(spacing, spacing / 2)
    return this
}

/**
 * Applied by both make helpers, so every Snackbar built here is capped at three lines.
 */
private fun Snackbar.withMaxLines(maxLines: Int = 3): Snackbar {
    this.view.findViewById<TextView>(R.id.snackbar_text)!!.maxLines = maxLines
    return this
}

/**
 * Configures text size on the Snackbar
 *
 * [size] text size in scaled pixel (sp) units
 */
public fun Snackbar.withTextSize(size: Float): Snackbar {
    // The TextView textSize setter reads the value as sp.
    this.view.findViewById<TextView>(R.id.snackbar_text)!!.textSize = size
    return this
}

/**
 * Make a Snackbar to display a message
 *
 * @receiver The view to find a parent from.
 * @param stringResId The resource id of the string resource to use. Can be formatted text.
 * @param duration The duration to show the message. Either [Snackbar.LENGTH_SHORT] or
 * [Snackbar.LENGTH_LONG], as ordered in [Snackbar.Duration]
 */
public fun View.makeSnackbarRes(
    stringResId: Int,
    duration: Int = Snackbar.LENGTH_SHORT
): Snackbar {
    // Snackbar.make throws if no suitable parent is found from this view.
    return Snackbar
        .make(this, stringResId, duration)
        .withMaxLines()
}

/**
 * Make a Snackbar to display a message
 *
 * @receiver The view to find a parent from.
 * @param text The text to show.
 * @param duration The duration to show the message. Either [Snackbar.LENGTH_SHORT] or
 * [Snackbar.LENGTH_LONG], as ordered in [Snackbar.Duration]
 */
public fun View.makeSnackbar(
    text: String,
    duration: Int = Snackbar.LENGTH_SHORT
): Snackbar {
    return Snackbar
        .make(this, text, duration)
        .withMaxLines()
}

/**
 * Make a Snackbar to display a message. This Snackbar will have an action that can the invoked by
 * the user.
 *
 * @receiver The view to find a parent from.
 * @param text The text to show.
 * @param duration The duration to show the message. Either [Snackbar.LENGTH_SHORT] or
 * [Snackbar.LENGTH_LONG], as ordered in [Snackbar.Duration]
 * @param actionText Label of the action button
 * @param onAction delegate of onClickListener
 */
@Suppress("LongParameterList")
public fun View.makeSnackbarWithAction(
    text: String,
    duration: Int,
    actionText: String,
    onAction: () -> Unit
): Snackbar {
    // Built through makeSnackbar, so the three-line cap applies; the clicked view is ignored.
    return makeSnackbar(
        text,
        duration
    ).setAction(actionText) { onAction() }
}
