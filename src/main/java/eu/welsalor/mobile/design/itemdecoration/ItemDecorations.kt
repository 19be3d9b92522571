/*
 * Adds a vertical DividerItemDecoration drawn with the design divider drawable to a RecyclerView.
 * The object exposes the same call for callers that do not use extension syntax.
 */
package eu.welsalor.mobile.design.itemdecoration

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.utils.view.common.getDrawable

fun RecyclerView.addDivider() {
    val dividerItemDecoration = DividerItemDecoration(
        context,
        DividerItemDecoration.VERTICAL
    )
    val dividerDrawable = getDrawable(DrawableResources.divider)
    dividerItemDecoration.setDrawable(dividerDrawable)
    // Each call adds another decoration, so calling it twice on one list draws every divider
    // twice.
    addItemDecoration(dividerItemDecoration)
}

/**
 * The form callers name: ItemDecorations.addDivider(list).
 */
object ItemDecorations {
    fun addDivider(recyclerView: RecyclerView) = recyclerView.addDivider()
}
