/*
 * Builds an adapter delegate for BannerItem components from a JoinClubBannerBinding. Its predicate
 * accepts only BannerItem entries. The bind block wires the banner root's visibility and click
 * callbacks back to the bound component and to a click delegate taken from the accessor.
 */
package eu.welsalor.mobile.features.modularview.delegate

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import eu.welsalor.mobile.features.modularview.delegate.base.BindingComponentAdapterDelegate
import eu.welsalor.mobile.features.modularview.delegate.base.InflaterProvider
import eu.welsalor.mobile.features.modularview.databinding.JoinClubBannerBinding
import eu.welsalor.mobile.features.modularview.model.BannerItem
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor
import android.view.LayoutInflater

/**
 * Delegate for Join Club banner component.
 */
fun createJoinClubBannerDelegate(
    interactionsDelegateAccessor: InteractionsDelegateAccessor,
): AdapterDelegate<List<ModularComponent>> = BindingComponentAdapterDelegate(
    { _, root -> JoinClubBannerBinding.inflate(LayoutInflater.from(root.context), root, false) },
    JoinClubBannerPredicate,
    { holder -> with(holder) {
        bind {
            // The click delegate is looked up inside the bind block, so it is fetched each time
            // that block runs, not once when the delegate is created.
            val clickDelegate = interactionsDelegateAccessor.getComponentClickDelegate<BannerItem>()
            val root = binding.root
            // Reports each visibility change of the banner to the component currently held,
            // keeping its visible flag in step with the view.
            root.setOnVisibilityChangedListener { isVisible ->
                component.setVisible(isVisible)
            }
            // component is read when the click happens, so a reused holder reports the component
            // it was last bound to.
            root.setOnBannerClickListener {
                clickDelegate.onComponentClick(component)
            }
        }
    } },
    InflaterProvider,
    interactionsDelegateAccessor,
    BannerItem::class,
)

/**
 * The list and the index are ignored, so only the item's type decides.
 */
private val JoinClubBannerPredicate: (ModularComponent, List<ModularComponent>, Int) -> Boolean =
    { item, _, _ -> item is BannerItem }
