package eu.welsalor.mobile.features.modularview.delegate.base

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import eu.welsalor.mobile.features.modularview.databinding.ComposeViewBinding
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor
import kotlin.reflect.KClass

/**
 * Universal AdapterDelegate used to draw Component in Compose ViewHolder.
 *
 * @property isApplicable per-component function identifying if the component and it's order matches the adapter.
 * @property interactionsAccessor holder for components Seen delegates.
 * @property initializer per-component function called when binding is being initialized.
 * @property componentClass helper for identifying [Component] properly in runtime.
 */
public class ComponentAdapterDelegate<I : ModularComponent> internal constructor(
    private val isApplicable: (
        item: ModularComponent,
        items: List<ModularComponent>,
        position: Int,
    ) -> Boolean,
    private val interactionsAccessor: InteractionsDelegateAccessor,
    private val initializer: (holder: ComposeComponentViewHolder<I>) -> Unit,
    private val componentClass: KClass<I>,
) : AbsListItemAdapterDelegate<I, ModularComponent, ComposeComponentViewHolder<I>>() {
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
        holder: ComposeComponentViewHolder<I>,
        payloads: List<Any>,
    ) {
        // Set before the block runs, because the block and its seen callback read the item through
        // component.
        holder.item = item
        holder.bindingBlock?.invoke(payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ComposeComponentViewHolder<I> {
        // Every holder gets the same Compose container, not attached to the parent because
        // RecyclerView attaches item views itself; its content comes only from bind.
        return ComposeComponentViewHolder(
            componentClass = componentClass,
            binding =
                ComposeViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            interactionsAccessor = interactionsAccessor,
        ).also {
            // The initializer must call bind here, or onBindViewHolder has no block and draws
            // nothing.
            initializer(it)
            // Called after the initializer, so the holder leaves creation recyclable even if the
            // initializer turned recycling off.
            it.markRecyclable()
        }
    }
}
