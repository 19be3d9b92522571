/*
 * Supplies the personalized product list row binding as a plain function value that adapter
 * delegates can take as their binding factory.
 */
package eu.welsalor.mobile.features.modularview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import eu.welsalor.mobile.features.modularview.databinding.PersonalizedHorizontalProductListBinding

/**
 * Inflates the personalized product list row with the parent's context.
 */
object ItemBindingInflater : (LayoutInflater, ViewGroup) -> PersonalizedHorizontalProductListBinding {
    /**
     * The inflater argument is ignored and a fresh one is taken from root's context. The row is
     * not attached, which leaves that step to the RecyclerView.
     */
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): PersonalizedHorizontalProductListBinding =
        PersonalizedHorizontalProductListBinding.inflate(LayoutInflater.from(root.context), root, false)
}
