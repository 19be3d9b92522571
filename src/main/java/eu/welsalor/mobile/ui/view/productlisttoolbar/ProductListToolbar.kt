/*
 * App bar for a product list that shows a product counter and can toggle its collapse-on-scroll
 * behaviour. It forwards list type choices from its selector to one callback set by
 * setOnTypeClick.
 */
package eu.welsalor.mobile.ui.view.productlisttoolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import eu.welsalor.mobile.domain.model.products.ProductCount
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.productlisttoolbar.databinding.ProductListToolbarBinding
import eu.welsalor.mobile.view.productlist.vertical2.ProductListType

class ProductListToolbar(
    context: Context,
    attrs: AttributeSet?,
) : AppBarLayout(context, attrs) {

    val binding: ProductListToolbarBinding =
        ProductListToolbarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Selections made before a callback is set are dropped, since the selector's listener invokes
     * this only when it is non-null.
     */
    private var onTypeClick: ((ProductListType) -> Unit)? = null

    fun setOnTypeClick(callback: (ProductListType) -> Unit) {
        this.onTypeClick = callback
    }

    init {
        binding.typeSelectorView.setOnTypeSelectedListener { type ->
            onTypeClick?.invoke(type)
        }
    }

    fun setProductCount(productCount: ProductCount) {
        // A zero count hides the title instead of showing a counter of 0.
        if (!productCount.isZero) {
            with(binding.titleView) {
                text =
                    this@ProductListToolbar.context.getString(
                        TranslationStrings.APP_PRODUCT_COUNTER_TEMPLATE,
                        productCount.value.toString(),
                    )
                isVisible = true
            }
            return
        }
        binding.titleView.isVisible = false
    }

    fun setScrollEnabled(isEnabled: Boolean) {
        // When enabled, the toolbar scrolls off with the content, snaps fully open or closed, and
        // returns on any upward scroll; otherwise it stays pinned. The cast below requires
        // toolbarLayout to be a direct child of this AppBarLayout.
        val scrollFlags =
            if (isEnabled) {
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            } else {
                AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            }

        (binding.toolbarLayout.layoutParams as AppBarLayout.LayoutParams).scrollFlags = scrollFlags
    }

    fun setTypeSelectorVisible(value: Boolean) {
        binding.typeSelectorView.isVisible = value
    }
}
