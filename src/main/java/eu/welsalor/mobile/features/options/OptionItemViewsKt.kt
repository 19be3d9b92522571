/*
 * Turns an Option into its Android view: a WithAction item becomes an OptionItemView and a Group
 * becomes an ExpandableOptionItemView, each filled through setItem.
 */
package eu.welsalor.mobile.features.options

import android.content.Context
import android.view.View
import eu.welsalor.mobile.domain.model.options.Option

fun Option.Group.toExpandableOptionItemView(context: Context) =
    ExpandableOptionItemView(context).apply {
        setItem(this@toExpandableOptionItemView)
    }

fun Option.OptionItem.WithAction.toOptionItemView(context: Context) =
    OptionItemView(context).apply {
        setItem(this@toOptionItemView)
    }

/**
 * Any other Option subtype yields null, so callers must be ready to skip it instead of adding a
 * view.
 */
fun Option.createOptionItemView(context: Context): View? =
    when (this) {
        is Option.OptionItem.WithAction -> toOptionItemView(context)
        is Option.Group -> toExpandableOptionItemView(context)
        else -> null
    }
