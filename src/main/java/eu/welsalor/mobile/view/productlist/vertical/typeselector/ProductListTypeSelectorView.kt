/*
 * Shows one tappable icon per product list type in a horizontal row and reports the tapped type to
 * a single listener. Init builds an icon for each enum value in declaration order. A click dims
 * every icon, brightens the tapped one, then invokes the stored callback. Icons start with the
 * default type bright and the rest dimmed, so the current selection exists only as icon alpha.
 */
package eu.welsalor.mobile.view.productlist.vertical.typeselector

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import eu.welsalor.mobile.utils.view.common.dpToPx
import eu.welsalor.mobile.view.productlist.vertical2.ProductListType

class ProductListTypeSelectorView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

    init {
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
        )

        // Every child must be a TypeIconView, because listTypeViews casts each child and would
        // throw if any other view were added.
        ProductListType.values().map(::createTypeView).forEach(::addView)
    }

    private fun createTypeView(type: ProductListType): TypeIconView {
        return TypeIconView(type).apply {
            setOnClickListener {
                // The highlight is updated before the callback runs, so the listener already sees
                // the new selection on screen.
                selectView(this)
                onTypeSelected.invoke(type)
            }
        }
    }

    private fun deselectAll() {
        listTypeViews.forEach(TypeIconView::deselect)
    }

    private fun selectView(viewToSelect: TypeIconView) {
        deselectAll()
        viewToSelect.select()
    }

    private val listTypeViews: Sequence<TypeIconView>
        get() = children.map { it as TypeIconView }

    /**
     * The no-op default means clicks made before a listener is set only change the highlight.
     */
    private var onTypeSelected: (ProductListType) -> Unit = {}

    fun setOnTypeSelectedListener(action: (ProductListType) -> Unit) {
        this.onTypeSelected = action
    }

    private inner class TypeIconView(
        private val type: ProductListType,
    ) : AppCompatImageView(context) {

        init {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )

            setImageResource(type.iconRes)
            applyPadding(type)

            // Initial alpha
            updateAlpha()
        }

        private fun applyPadding(type: ProductListType) {
            // Add more spacing on the outer edges of the first and last items
            val startSpacing = if (type.isFirst) 8.dpToPx() else 4.dpToPx()
            val endSpacing = if (type.isLast) 8.dpToPx() else 4.dpToPx()

            val verticalSpacing = 8.dpToPx()

            setPaddingRelative(
                startSpacing,
                verticalSpacing,
                endSpacing,
                verticalSpacing,
            )
        }

        private fun updateAlpha() {
            // Only the initial alpha comes from defaultType; later clicks change alpha without
            // consulting it.
            if (type == defaultType) {
                select()
            } else {
                deselect()
            }
        }

        fun select() {
            alpha = 1f
        }

        fun deselect() {
            alpha = 0.6f
        }
    }
}
