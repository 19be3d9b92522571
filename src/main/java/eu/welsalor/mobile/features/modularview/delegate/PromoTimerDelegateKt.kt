/*
 * Builds the adapter delegate for PromoTimer components by wiring PromoTimerItemMatcher,
 * PromoTimerBindingInflater and PromoTimerBinder into BindingComponentAdapterDelegate. It also
 * maps a PromoTimer model to the PromoTimerConfig that PromoTimerBindListener starts the view
 * with.
 */
package eu.welsalor.mobile.features.modularview.delegate

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import eu.welsalor.mobile.features.modularview.ActionLinkCallback
import eu.welsalor.mobile.features.modularview.delegate.base.BindingComponentAdapterDelegate
import eu.welsalor.mobile.features.modularview.delegate.base.InflaterProvider
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.model.PromoTimer
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor
import eu.welsalor.mobile.view.promotimer.PromoTimerConfig

/**
 * actionsAccessor is passed on unevaluated, so the binder resolves the callback at click time.
 */
internal fun createPromoTimerDelegate(
    actionsAccessor: () -> ActionLinkCallback?,
    interactionsDelegateAccessor: InteractionsDelegateAccessor,
): AdapterDelegate<List<ModularComponent>> = BindingComponentAdapterDelegate(
    createBinding = PromoTimerBindingInflater,
    isApplicable = PromoTimerItemMatcher::matches,
    initializer = PromoTimerBinder(actionsAccessor, interactionsDelegateAccessor)::bind,
    inflaterProvider = InflaterProvider.DEFAULT,
    interactionsAccessor = interactionsDelegateAccessor,
    componentClass = PromoTimer::class,
)

/**
 * A missing before-start period stays null, while the after-start period is always converted; for
 * example, a timer with only an after-start period gives periodBeforeStart = null.
 */
internal fun toPromoTimerData(promoTimer: PromoTimer) = PromoTimerConfig(
    periodBeforeStart = promoTimer.periodBeforeStart?.let(::toTimerInfo),
    periodAfterStart = promoTimer.periodAfterStart.let(::toTimerInfo),
    isDotsAnimationEnabled = promoTimer.isDotsAnimationEnabled,
)

private fun toTimerInfo(period: PromoTimer.Period) = PromoTimerConfig.Period(
    title = period.title,
    endTime = period.endTime,
)
