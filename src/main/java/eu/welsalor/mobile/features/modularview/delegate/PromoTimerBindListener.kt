/*
 * Styles a PromoTimerView from its holder's PromoTimer model and starts it, passing the view's
 * visibility reports on to a PromoTimerFlagListener for the same holder.
 */
package eu.welsalor.mobile.features.modularview.delegate

import eu.welsalor.mobile.features.modularview.databinding.PromoTimerBinding
import eu.welsalor.mobile.features.modularview.delegate.base.BindingComponentViewHolder
import eu.welsalor.mobile.features.modularview.model.PromoTimer
import eu.welsalor.mobile.features.modularview.util.toColorInt
import eu.welsalor.mobile.view.promotimer.PromoTimerView

internal class PromoTimerBindListener(
    private val promoTimer: PromoTimerView,
    private val holder: BindingComponentViewHolder<PromoTimer, PromoTimerBinding>,
) {

    /**
     * The payload list is ignored, and every value is read from holder.component at call time.
     */
    fun onTimerUpdated(it: List<Any>) {
        // Set before start, so the view already has a visibility target once running.
        promoTimer.setVisibilityListener(PromoTimerFlagListener(holder)::applyFlag)
        promoTimer.setBackgroundColor(
            promoTimer.context.toColorInt(holder.component.backgroundColor),
        )

        promoTimer.setTextColor(
            promoTimer.context.toColorInt(holder.component.textColor),
        )

        promoTimer.start(config = toPromoTimerData(holder.component))
    }
}
