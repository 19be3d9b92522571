package eu.welsalor.mobile.features.modularview.delegate.base

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.features.modularview.databinding.ComposeViewBinding
import eu.welsalor.mobile.features.modularview.delegate.base.visibility.ComponentVisibilityController
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor
import eu.welsalor.mobile.features.modularview.util.toColorIntOrTransparent
import eu.welsalor.mobile.ui.design.compose.utils.setContentWithTheme
import kotlin.reflect.KClass

/**
 * Basic ViewHolder used to draw Component in Compose ViewHolder.
 *
 * @property componentClass helper for identifying [Component] properly in runtime.
 * @property binding composable container.
 * @param view item view.
 * @property interactionsAccessor holder for components Seen delegates.
 */
public class ComposeComponentViewHolder<T : ModularComponent> internal constructor(
    private val componentClass: KClass<T>,
    public val binding: ComposeViewBinding,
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
    private val context: Context = view.context

    /**
     * Whether the component is reported as seen after drawing.
     */
    private var bound: Boolean = true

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
     * @param bindingBlock view binding function
     * @param composeBlock user provided Composable
     */
    public fun bind(
        bindingBlock: (payloads: List<Any>) -> Unit = {},
        composeBlock: @Composable ((payloads: List<Any>) -> Unit),
    ) {
        // A second bind would silently replace the first blocks, so it is rejected.
        if (this.bindingBlock != null) {
            throw IllegalStateException("bind { ... } is already defined. Only one bind { ... } is allowed.")
        }
        // On each bind the view block runs first, then the Compose content is set again with this
        // bind's payloads, replacing the previous content.
        this.bindingBlock =
            { it: List<Any> ->
                bindingBlock(it)
                binding.composeView.setContentWithTheme { composeBlock(it) }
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
