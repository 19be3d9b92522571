/*
 * Supplies the inflation step for product list bindings.
 */
package eu.welsalor.mobile.features.modularview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import eu.welsalor.mobile.features.modularview.databinding.ProductListBinding

/**
 * Uses the parent's context rather than the given inflater, and leaves the view unattached.
 */
internal val productListBindingInflater: (LayoutInflater, ViewGroup) -> ProductListBinding = { _, root ->
    ProductListBinding.inflate(LayoutInflater.from(root.context), root, false)
}
