/*
 * Builds the adapter delegate that shows Text components. It joins the text inflater, the type
 * predicate and the text binder with the shared InflaterProvider and the caller's interactions
 * accessor.
 */
package eu.welsalor.mobile.features.modularview.delegate

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import eu.welsalor.mobile.features.modularview.delegate.base.BindingComponentAdapterDelegate
import eu.welsalor.mobile.features.modularview.delegate.base.InflaterProvider
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.model.Text
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor

/**
 * Returns a new delegate on each call. componentClass is Text::class, the same type the predicate
 * accepts.
 */
public fun createTextComponentDelegate(
    interactionsDelegateAccessor: InteractionsDelegateAccessor,
): AdapterDelegate<List<ModularComponent>> {
    return BindingComponentAdapterDelegate(
        createBinding = TextComponentInflater,
        isApplicable = TextComponentItemPredicate,
        initializer = TextComponentBinder,
        inflaterProvider = InflaterProvider,
        interactionsAccessor = interactionsDelegateAccessor,
        componentClass = Text::class,
    )
}
