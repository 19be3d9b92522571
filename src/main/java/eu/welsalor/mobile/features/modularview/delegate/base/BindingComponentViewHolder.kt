package eu.welsalor.mobile.features.modularview.delegate.base

import android.content.Context
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import eu.welsalor.mobile.features.modularview.delegate.base.visibility.ComponentVisibilityController
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor
import eu.welsalor.mobile.features.modularview.util.toColorIntOrTransparent
import kotlin.reflect.KClass

public class BindingComponentViewHolder<T : ModularComponent, V : ViewBinding> internal constructor(
    private val componentClass: KClass<T>,
    public val binding: V,
    view: View = binding.root,
    public val interactionsAccessor: InteractionsDelegateAccessor,
) : RecyclerView.ViewHolder(view) {
    /**
     * Sentinel that tells a holder with no item yet apart from any real item, without making item
     * nullable.
     */
    private object Unset

    internal var item: Any = Unset

    /**
     * Binded component.
     */
    public val component: T
        get() {
            // Reading component before onBindViewHolder has set item fails here with a clear
            // message instead of a cast error.
            if (item === Unset) {
                throw IllegalArgumentException("Item has not been set yet. That is an internal issue. Look at https://github.com/sockeqwe/AdapterDelegates if you think it isn't caused by modified code.")
            }
            // Unchecked cast; it holds because the delegate that creates this holder only stores
            // items of its own type I.
            return item as T
        }

    /**
     * Binding block.
     */
    public var bindingBlock: ((payloads: List<Any>) -> Unit)? = null
        private set

    /**
     * Component visibility handler.
     */
    private val visibility: ComponentVisibilityController = ComponentVisibilityController(this)

    /**
     * Cached context from [itemView].
     */
    public val context: Context = view.context

    /**
     * Whether the component is reported as seen after drawing.
     */
    private var bound: Boolean = true

    /**
     * Read when the pre-draw callback fires, not when bind runs, so a change made between bind and
     * draw still counts.
     */
    public fun setBound(value: Boolean) {
        bound = value
    }

    /**
     * Mark view holder as recyclable.
     */
    public fun markRecyclable() {
        if (!isRecyclable) {
            setIsRecyclable(true)
        }
    }

    /**
     * Use this function to define bind block. This bind block is called every time, when the view is
     * to be shown on the screen and has been recycled (contains previous item). Bind block is also called
     * when the item payload changed. Bind block can also be called, when the view was not recycled,
     * but the item index in adapter has been changed.
     *
     */
    public fun bind(bindingBlock: (payloads: List<Any>) -> Unit) {
        // A second bind would silently replace the first block, so it is rejected.
        if (this.bindingBlock != null) {
            throw IllegalStateException("bind { ... } is already defined. Only one bind { ... } is allowed.")
        }
        // The caller's block runs first, so the background colour and visibility set after it
        // override anything the block sets for them.
        this.bindingBlock =
            { payloads: List<Any> ->
                bindingBlock(payloads)
                binding.root.doOnPreDraw {
                    // doOnPreDraw fires once, on the next draw, so every bind registers one new
                    // seen report.
                    if (bound) {
                        interactionsAccessor.getComponentSeenDelegate(componentClass).onSeen(component = component)
                    }
                }
                itemView.setBackgroundColor((item as ModularComponent).componentBackgroundColor.toColorIntOrTransparent())
                visibility.onItemBound((item as ModularComponent))
            }
    }
}
