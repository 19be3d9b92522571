/*
 * Inflates PromoTimerBinding with a LayoutInflater built from parent.context, ignoring the one
 * passed in; false leaves attaching the view to the adapter.
 */
package eu.welsalor.mobile.features.modularview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import eu.welsalor.mobile.features.modularview.databinding.PromoTimerBinding

internal object PromoTimerBindingInflater :
    (LayoutInflater, ViewGroup) -> PromoTimerBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ) = LayoutInflater.from(parent.context)
        .let {
            PromoTimerBinding.inflate(it, parent, false)
        }
}
