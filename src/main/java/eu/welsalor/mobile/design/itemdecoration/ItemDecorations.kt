package eu.welsalor.mobile.design.itemdecoration

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.i
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.utils.view.common.getDrawable

/**
 * Each call adds another decoration, so calling this twice on one list draws two dividers per
 * item.
 */
fun RecyclerView.addDivider() {
    val dividerItemDecoration = i(
        context,
        i.VERTICAL
    )
    val dividerDrawable = getDrawable(DrawableResources.divider)
    dividerItemDecoration.h(dividerDrawable)
    addItemDecoration(dividerItemDecoration)
}
