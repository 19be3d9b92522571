package eu.welsalor.mobile.features.modularview.delegate.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor
import kotlin.reflect.KClass

/**
 * Universal AdapterDelegate used to draw Component in non-compose ViewHolder.
 *
 * @property createBinding factory function used for creating the binding for ViewHolder.
 * @property isApplicable per-component function identifying if the component and it's order matches the adapter.
 * @property initializer per-component function called when binding is being initialized.
 * @property inflaterProvider function providing the layout inflater for inflating the component.
 * @property interactionsAccessor holder for components Seen delegates.
 * @property componentClass helper for identifying [Component] properly in runtime.
 */
public class BindingComponentAdapterDelegate<I : ModularComponent, V : ViewBinding> internal constructor(
    private val createBinding: (inflater: LayoutInflater, parent: ViewGroup) -> V,
    private val isApplicable: (
        item: ModularComponent,
        items: List<ModularComponent>,
        position: Int,
    ) -> Boolean,
    private val initializer: (holder: BindingComponentViewHolder<I, V>) -> Unit,
    private val inflaterProvider: (ViewGroup) -> LayoutInflater,
    private val interactionsAccessor: InteractionsDelegateAccessor,
    private val componentClass: KClass<I>,
) : AbsListItemAdapterDelegate<I, ModularComponent, BindingComponentViewHolder<I, V>>() {
    /**
     * The match is left wholly to isApplicable, which also gets the list and position, so it can
     * depend on item order as well as type.
     */
    override fun isForViewType(
        item: ModularComponent,
        items: MutableList<ModularComponent>,
        position: Int,
    ): Boolean = this.isApplicable(item, items, position)

    override fun onBindViewHolder(
        item: I,
        holder: BindingComponentViewHolder<I, V>,
        payloads: List<Any>,
    ) {
        // Set before the block runs, because the block and its seen callback read the item through
        // component.
        holder.item = item
        holder.bindingBlock?.invoke(payloads)
    }

    /**
     * The initializer runs once per created holder, not per bind; it is where bind { } registers
     * the block that onBindViewHolder invokes.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BindingComponentViewHolder<I, V> {
        return BindingComponentViewHolder(
            componentClass = componentClass,
            binding = createBinding(inflaterProvider(parent), parent),
            interactionsAccessor = interactionsAccessor,
        ).also {
            initializer(it)
            // Called after the initializer, so the holder leaves creation recyclable even if the
            // initializer turned recycling off.
            it.markRecyclable()
        }
    }
}
