package eu.welsalor.mobile.utils.view.common

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

/**
 * Walks the view's context and its base contexts up to the hosting [Activity]; null when the view
 * is not hosted by one (e.g. an application context).
 */
fun View.findActivity(): Activity? {
    var context = context
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
