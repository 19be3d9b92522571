package eu.welsalor.mobile.features.modularview.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import eu.welsalor.mobile.features.modularview.databinding.SpaceBinding
import eu.welsalor.mobile.features.modularview.delegate.base.BindingComponentAdapterDelegate
import eu.welsalor.mobile.features.modularview.delegate.base.BindingComponentViewHolder
import eu.welsalor.mobile.features.modularview.delegate.base.InflaterProvider
import eu.welsalor.mobile.features.modularview.model.End
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor

object ComponentDelegates {

    /**
     * Builds the delegate that shows End components with the SpaceBinding layout. The predicate
     * and componentClazz both name End, so they must be changed together.
     */
    fun create(
        interactionsDelegateAccessor: InteractionsDelegateAccessor,
    ): AdapterDelegate<List<ModularComponent>> {
        return BindingComponentAdapterDelegate(
            viewHolderFactory = ComponentViewHolderFactory,
            itemPredicate = ComponentItemPredicate,
            delegateConfigurer = ComponentDelegateConfigurer,
            inflater = InflaterProvider.DEFAULT,
            interactionsDelegateAccessor = interactionsDelegateAccessor,
            componentClazz = End::class,
        )
    }

    object ComponentItemPredicate : (ModularComponent, List<ModularComponent>, Int) -> Boolean{
        /**
         * Matches on type alone; the list and position arguments are ignored.
         */
        override fun invoke(item: ModularComponent, list: List<ModularComponent>, int: Int): Boolean {
            return item is End
        }
    }

    private object ComponentViewHolderFactory: (LayoutInflater, ViewGroup) -> SpaceBinding {
        override fun invoke(inflater: LayoutInflater, root: ViewGroup): SpaceBinding {
            // The passed inflater is ignored; inflating from root.context uses the parent's
            // context. Passing false leaves attaching the view to the caller.
            val inflaterLocal = LayoutInflater.from(root.context)
            return SpaceBinding.inflate(inflaterLocal,root,false)
        }
    }

    private object ComponentDelegateConfigurer : (BindingComponentViewHolder<End,SpaceBinding>) -> Unit {
        override fun invoke(componentAdapterDelegate: BindingComponentViewHolder<End, SpaceBinding>) {
            // This component has nothing to bind.
        }
    }

}
