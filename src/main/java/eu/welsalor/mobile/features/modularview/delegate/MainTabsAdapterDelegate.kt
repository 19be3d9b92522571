/*
 * Builds a list adapter delegate that draws a MainTabs component with Compose. The first bind
 * block reports each tab as seen on the root view, and the second composes TabsComponent with a
 * click delegate and the tab callback accessor.
 */
package eu.welsalor.mobile.features.modularview.delegate

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.core.view.doOnPreDraw
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import eu.welsalor.mobile.features.modularview.compose.TabsComponent
import eu.welsalor.mobile.features.modularview.delegate.base.composeComponentAdapterDelegate
import eu.welsalor.mobile.features.modularview.model.MainTabs
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.observators.InteractionsDelegateAccessor
import eu.welsalor.mobile.features.modularview.view.TabCallback

fun mainTabs(
    mainTabsActionsAccessor: () -> TabCallback?,
    interactionsDelegateAccessor: InteractionsDelegateAccessor
): AdapterDelegate<List<ModularComponent>> =
    composeComponentAdapterDelegate<MainTabs>(interactionsDelegateAccessor) {
        bind(
            {
                // The seen delegate is typed to the MainTabs parent and its Tab children, so each
                // report carries both.
                val seenDelegate = interactionsDelegateAccessor.getComponentChildSeenDelegate<MainTabs, MainTabs.Tab>()
                // Reports every tab as seen once the view is about to be drawn.
                binding.root.doOnPreDraw {
                    // indexOf returns the first equal tab, so equal tabs share one index: tabs [A,
                    // B, A] report 0, 1, 0.
                    component.tabs.forEach { tab -> seenDelegate.onChildSeen(component, tab, component.tabs.indexOf(tab)) }
                }
            }
        ) {
            val clickDelegate = interactionsDelegateAccessor.getComponentChildClickDelegate<MainTabs, MainTabs.Tab>()
            // The accessor is passed uncalled, so the TabCallback, which may be null, is looked up
            // later and not at bind time.
            TabsComponent(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                component,
                clickDelegate,
                mainTabsActionsAccessor
            )
        }
    }
