/*
 * Builds an adapter delegate that inflates a ViewOnlyBinding for ModularComponent items. Its
 * predicate returns true for every item. Its holder initializer only calls setBound(false) and
 * adds no click or visibility handling.
 */
package eu.welsalor.mobile.features.modularview.delegate

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import eu.welsalor.mobile.features.modularview.delegate.base.BindingComponentAdapterDelegate
import eu.welsalor.mobile.features.modularview.delegate.base.BindingComponentViewHolder
import eu.welsalor.mobile.features.modularview.delegate.base.InflaterProvider
import eu.welsalor.mobile.features.modularview.databinding.ViewOnlyBinding
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor
import android.view.LayoutInflater

/**
 * The inflater lambda ignores its first argument. It passes the parent root with attachToRoot
 * false, so the view gets the parent's context and layout params without being added to the
 * parent.
 */
fun createItemDelegate(
    interactionsDelegateAccessor: InteractionsDelegateAccessor,
): AdapterDelegate<List<ModularComponent>> = BindingComponentAdapterDelegate(
    { _, root -> ViewOnlyBinding.inflate(LayoutInflater.from(root.context), root, false) },
    AlwaysTruePredicate,
    NonSelectableInitializer,
    InflaterProvider,
    interactionsDelegateAccessor,
    ModularComponent::class,
)

/**
 * Predicate that accepts every item.
 */
private val AlwaysTruePredicate: (ModularComponent, List<ModularComponent>, Int) -> Boolean =
    { item, _, _ -> true }

/**
 * Initializer that passes false to clearSelected.
 */
private val NonSelectableInitializer:
    BindingComponentViewHolder<ModularComponent, ViewOnlyBinding>.() -> Unit =
    { setBound(false) }
