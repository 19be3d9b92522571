/*
 * Inflates the layout binding for a Text component inside the given parent.
 */
package eu.welsalor.mobile.features.modularview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import eu.welsalor.mobile.features.modularview.databinding.TextViewBinding

internal object TextComponentInflater : (LayoutInflater, ViewGroup) -> TextViewBinding {
    override operator fun invoke(
        inflater: LayoutInflater, 
        root: ViewGroup
    ): TextViewBinding {
        // The passed inflater is ignored and one is built from the parent's context. With
        // attachToRoot false, adding the view is left to the caller, while root still supplies the
        // layout params.
        val layoutInflater = LayoutInflater.from(root.context)
        return TextViewBinding.inflate(layoutInflater, root, false)
    }
}
