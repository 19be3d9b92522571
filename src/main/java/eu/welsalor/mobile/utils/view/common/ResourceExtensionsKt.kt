/*
 * Wraps resource lookups so Views, Fragments, ViewHolders, Activities and Contexts read strings,
 * plurals, colors, dimensions, drawables and theme attributes the same way. View variants read
 * through their context, ViewHolder variants through itemView, and Fragment variants through
 * requireContext or Fragment resources, which throw when the Fragment is not attached. Theme
 * colors take two steps: the attribute is resolved to a resource id, then the color is loaded from
 * that id.
 */
package eu.welsalor.mobile.utils.view.common

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * Formats through the item view's context, so the ViewHolder needs no context of its own.
 */
fun RecyclerView.ViewHolder.getViewHolderStringFormatted(stringResId: Int, vararg formatArgs: Any): String = itemView.getViewStringFormatted(stringResId, *formatArgs)
/**
 * Resolves a theme attribute, following references, to the resource id it finally points at.
 */
fun Context.getThemeResourceId(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    // An attribute that is missing, or that holds a literal value rather than a resource
    // reference, leaves resourceId at 0 and fails here with IllegalArgumentException.
    require(typedValue.resourceId != 0) { "Attribute $attr has no value assigned in app theme" }
    return typedValue.resourceId
}

fun View.getThemeResourceId(@AttrRes attr: Int): Int = context.getThemeResourceId(attr)

fun Fragment.getThemeResourceId(@AttrRes attr: Int): Int = requireContext().getThemeResourceId(attr)

fun RecyclerView.ViewHolder.getThemeResourceId(@AttrRes attr: Int): Int =
    itemView.context.getThemeResourceId(attr)
/**
 * Throws as getThemeResourceId does when the attribute does not resolve to a resource.
 */
fun Context.getThemeColor(@AttrRes colorAttrId: Int): Int {
    return ContextCompat.getColor(this, getThemeResourceId(colorAttrId))
}

fun View.getThemeColor(@AttrRes colorAttrId: Int): Int {
    return ContextCompat.getColor(context, getThemeResourceId(colorAttrId))
}

fun Context.getColor(@ColorRes colorResId: Int): Int {
    return ContextCompat.getColor(this, colorResId)
}

fun View.getColor(@ColorRes colorResId: Int): Int {
    return ContextCompat.getColor(context, colorResId)
}

fun Fragment.getColor(@ColorRes colorResId: Int): Int {
    return ContextCompat.getColor(requireContext(), colorResId)
}

fun RecyclerView.ViewHolder.getColor(@ColorRes colorResId: Int): Int {
    return ContextCompat.getColor(itemView.context, colorResId)
}

/**
 * Returns the raw scaled value as a Float, unlike getDimensionPixelSize, which rounds to whole
 * pixels.
 */
fun View.getDimension(@DimenRes dimenResId: Int): Float {
    return context.resources.getDimension(dimenResId)
}

fun Context.getDimensionPixelSize(@DimenRes dimenResId: Int): Int {
    return resources.getDimensionPixelSize(dimenResId)
}

fun View.getDimensionPixelSize(@DimenRes dimenResId: Int): Int {
    return context.resources.getDimensionPixelSize(dimenResId)
}

/**
 * Asserts non-null, so a failed load surfaces as NullPointerException.
 */
fun Context.getDrawable(@DrawableRes drawableResId: Int): Drawable {
    return ContextCompat.getDrawable(this, drawableResId)!!
}

fun View.getDrawable(@DrawableRes drawableResId: Int): Drawable {
    return ContextCompat.getDrawable(context, drawableResId)!!
}

/**
 * The quantity serves both to pick the plural form and as the single format argument, e.g.
 * quantity 3 with "%d items" gives "3 items".
 */
fun Context.getPluralString(@PluralsRes pluralsResId: Int, quantity: Int): String =
    resources.getQuantityString(pluralsResId, quantity, quantity)

fun View.getPluralString(@PluralsRes pluralsResId: Int, quantity: Int): String =
    resources.getQuantityString(pluralsResId, quantity, quantity)

fun Fragment.getPluralString(@PluralsRes pluralsResId: Int, quantity: Int): String =
    resources.getQuantityString(pluralsResId, quantity, quantity)

/**
 * The call inside resolves to the platform member getString, since members take precedence over
 * extensions.
 */
fun Activity.getString(@StringRes stringResId: Int): String = getString(stringResId)

fun Context.getString(@StringRes stringResId: Int): String = getString(stringResId)

fun Context.getStringFormatted(@StringRes stringResId: Int, vararg formatArgs: Any): String =
    getString(stringResId, *formatArgs)

fun View.getViewString(@StringRes stringResId: Int): String = context.getString(stringResId)

fun View.getViewStringFormatted(@StringRes stringResId: Int, vararg formatArgs: Any): String =
    context.getString(stringResId, *formatArgs)

/**
 * Fragment.getString needs the Fragment attached to a context.
 */
fun Fragment.getFragmentString(@StringRes stringResId: Int): String = getString(stringResId)

fun Fragment.getFragmentStringFormatted(
    @StringRes stringResId: Int,
    vararg formatArgs: Any
): String =
    getString(stringResId, *formatArgs)

fun RecyclerView.ViewHolder.getViewHolderString(@StringRes stringResId: Int): String =
    itemView.getViewString(stringResId)
