/*
 * Creates ListItemView instances that already hold the gift-card placeholder model, as a (Context)
 * -> View function that ViewCreator can take directly.
 */
package eu.welsalor.mobile.ui.view.orderviewcreator.creator

import android.content.Context
import android.view.View
import eu.welsalor.mobile.ui.view.common.CommonViewIds
import eu.welsalor.mobile.ui.view.list.listitem.view.ListItemView

internal class ListItemViewFactory: (Context) -> View {
    override fun invoke(context: Context): View {
        return ListItemView(context).apply {
            id = CommonViewIds.dividerId
            setItem(placeholderItemModel(context))
        }
    }

    companion object {

        /**
         * The factory keeps no fields, so this one shared instance serves every caller.
         */
        val instance = ListItemViewFactory()
    }
}
