/*
 * Builds an explicit Intent for an activity class from this context, then applies the caller's
 * block to it.
 */
package eu.welsalor.mobile.utils.android.context

import android.app.Activity
import android.content.Context
import android.content.Intent

fun <T : Activity> Context.createActivityIntent(
    activityClass: Class<T>,
    block: Intent.() -> Unit = {},
): Intent =
    Intent(this, activityClass).apply(block)
