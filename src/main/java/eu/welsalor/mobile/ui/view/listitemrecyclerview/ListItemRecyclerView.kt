package eu.welsalor.mobile.ui.view.listitemrecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.design.itemdecoration.addDivider
import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemContent
import eu.welsalor.mobile.ui.view.listitemrecyclerview.adapter.ListItemAdapter

/**
 * The type [ListItemRecyclerView], subclasses of which are extended [RecyclerView]s with an [adapter] of type [ListItemAdapter].
 * Item class which is used inside its [adapter] must extend [ListItemContent].
 *
 * @param V a subclass of [View] which is used to display item's content.
 * @param I a subclass of [ListItemContent] which describes [V].
 */
abstract class ListItemRecyclerView<V : View, I : ListItemContent> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.recyclerview.R.attr.recyclerViewStyle
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Unchecked cast that holds only while the adapter set in init stays in place; assigning any
     * other adapter type makes setItems throw ClassCastException.
     */
    private val listItemAdapter: ListItemAdapter<V, I>
        get() = adapter as ListItemAdapter<V, I>

    fun setItems(items: List<I>) {
        listItemAdapter.setItems(items)
    }

    abstract fun createAdapter(areDividersVisible: Boolean): ListItemAdapter<V, I>

    init {
        layoutManager = LinearLayoutManager(context)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            ListItemRecyclerViewStyleables.styleableAttrs,
            defStyleAttr,
            0
        )

        val areDividersVisible =
            typedArray.getBoolean(ListItemRecyclerViewStyleables.attrId, false)

        // This runs during the base constructor, before subclass fields are initialized, so
        // overrides of createAdapter must use only their argument.
        adapter = createAdapter(areDividersVisible)

        if (areDividersVisible) addDivider()
        // The TypedArray is recycled only after both the adapter and the divider have read the
        // flag.
        typedArray.recycle()
    }
}
