package eu.welsalor.mobile.features.modularview.delegate.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor

/**
 * A Compose delegate for the components of type I; the initializer runs once per created holder.
 */
internal inline fun <reified I : ModularComponent> composeComponentAdapterDelegate(
    interactionsAccessor: InteractionsDelegateAccessor,
    noinline initializer: ComposeComponentViewHolder<I>.() -> Unit,
): AdapterDelegate<List<ModularComponent>> =
    composeComponentAdapterDelegate({ item, _, _ -> item is I }, interactionsAccessor, initializer)

internal inline fun <reified I : ModularComponent> composeComponentAdapterDelegate(
    noinline isApplicable: (item: ModularComponent, items: List<ModularComponent>, position: Int) -> Boolean,
    interactionsAccessor: InteractionsDelegateAccessor,
    noinline initializer: ComposeComponentViewHolder<I>.() -> Unit,
): AdapterDelegate<List<ModularComponent>> =
    ComponentAdapterDelegate(isApplicable, interactionsAccessor, initializer, I::class)

/**
 * A view binding delegate for the components of type I, inflated with the parent's context.
 */
internal inline fun <reified I : ModularComponent, V : ViewBinding> componentAdapterDelegate(
    interactionsAccessor: InteractionsDelegateAccessor,
    noinline createBinding: (inflater: LayoutInflater, parent: ViewGroup) -> V,
    noinline isApplicable: (item: ModularComponent, items: List<ModularComponent>, position: Int) -> Boolean,
    noinline initializer: BindingComponentViewHolder<I, V>.() -> Unit,
): AdapterDelegate<List<ModularComponent>> =
    BindingComponentAdapterDelegate(createBinding, isApplicable, initializer, InflaterProvider, interactionsAccessor, I::class)
