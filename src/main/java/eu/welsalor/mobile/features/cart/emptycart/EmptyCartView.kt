/*
 * Inflates the empty-cart layout into this view and wires its action button to open the categories
 * screen through an injected use case.
 */
package eu.welsalor.mobile.features.cart.emptycart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import eu.welsalor.mobile.features.cart.databinding.CartEmptyStateBinding
import eu.welsalor.mobile.navigation.domain.usecase.OpenCategoriesUseCase
import javax.inject.Inject

class EmptyCartView(
    context: Context,
    attrs: AttributeSet?,
) : HiltEmptyCartLayout(context, attrs) {

    private val binding = CartEmptyStateBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set by field injection; the listener registered in init reads it only when the button is
     * clicked, not during construction.
     */
    @Inject
    lateinit var openCategoriesListScreen: OpenCategoriesUseCase

    init {
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.actionButton.setOnClickListener { openCategoriesListScreen.openCategories() }
    }
}
