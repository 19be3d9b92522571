/*
 * Prepares a promo timer row. It pads the row horizontally and makes a click open the component's
 * action link and notify the click delegate. It then hands timer setup to PromoTimerBindListener
 * through holder.bind.
 */
package eu.welsalor.mobile.features.modularview.delegate

import eu.welsalor.mobile.features.modularview.ActionLinkCallback
import eu.welsalor.mobile.features.modularview.ModularViewDimens
import eu.welsalor.mobile.features.modularview.databinding.PromoTimerBinding
import eu.welsalor.mobile.features.modularview.delegate.base.BindingComponentViewHolder
import eu.welsalor.mobile.features.modularview.model.PromoTimer
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor
import eu.welsalor.mobile.utils.view.common.setHorizontalPadding
import eu.welsalor.mobile.view.promotimer.PromoTimerView

internal class PromoTimerBinder(
    private val actionsAccessor: () -> ActionLinkCallback?,
    private val interactionsDelegateAccessor: InteractionsDelegateAccessor,
) {

    fun bind(holder: BindingComponentViewHolder<PromoTimer, PromoTimerBinding>) {
        with(holder.binding) {
            root
                .setHorizontalPadding(ModularViewDimens.sectionSpacing)
            val promoTimer = this.promoTimer

            // Fetched once per bind, but the click lambda reads holder.component on each click, so
            // it acts on whichever component is bound then.
            val clickDelegate = interactionsDelegateAccessor.getComponentClickDelegate<PromoTimer>()
            promoTimer.setOnClickListener {
                // actionsAccessor is called on each click; if it returns null, the link is skipped
                // but the click delegate is still notified.
                actionsAccessor()?.onActionLink(holder.component.actionUrl)
                clickDelegate.onComponentClick(holder.component)
            }

            promoTimer.onTimerUpdated(holder)
        }
    }

    private fun PromoTimerView.onTimerUpdated(
        holder: BindingComponentViewHolder<PromoTimer, PromoTimerBinding>,
    ) {
        // Registers the listener's onTimerUpdated with the holder; this extension only shares that
        // name.
        holder.bind(PromoTimerBindListener(this, holder)::onTimerUpdated)
    }
}
