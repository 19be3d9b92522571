package eu.welsalor.mobile.features.modularview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import eu.welsalor.mobile.features.modularview.databinding.ProductListBinding

// Ignores the passed inflater and inflates with one taken from the parent's context.
object WelcomeMessageInflater : (LayoutInflater, ViewGroup) -> ProductListBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ProductListBinding {
        // False leaves attaching to the caller; root only supplies the layout params.
        return ProductListBinding.inflate(LayoutInflater.from(root.context), root, false)!!
    }
}
