/*
 * Pairs a Context-to-View factory with pixel margins, defaulting to 16dp start, end and bottom,
 * and 10dp top.
 */
package eu.welsalor.mobile.ui.view.orderviewcreator.creator

import android.content.Context
import android.view.View
import eu.welsalor.mobile.utils.view.common.dpToPx

data class ViewCreator(
    val marginStart: Int = 16.dpToPx(),
    val marginTop: Int = 10.dpToPx(),
    val marginEnd: Int = 16.dpToPx(),
    val marginBottom: Int = 16.dpToPx(),
    val createView: (Context) -> View,
)
