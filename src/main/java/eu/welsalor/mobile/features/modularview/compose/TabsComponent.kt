/*
 * Draws a MainTabs item as a row of equal-width tabs, with at most one marked selected, and
 * reports taps. TabsComponent takes the starting tab from the id the callback has stored for the
 * item, or from the first tab if there is none. It keeps a remembered copy of the tab list with
 * isSelected rewritten. Each private Tab shows its name in upper case and uses the primary colour
 * when selected or pressed. Only the selected tab gets a 1dp underline. A tap on an unselected tab
 * updates the local list, then tells the callback, then notifies the click observer.
 */
package eu.welsalor.mobile.features.modularview.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.ripple as rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.features.modularview.ModularViewTestTags
import eu.welsalor.mobile.features.modularview.model.MainTabs
import eu.welsalor.mobile.features.modularview.observators.click.ChildClickObserver
import eu.welsalor.mobile.features.modularview.view.TabCallback
import eu.welsalor.mobile.features.modularview.view.TabId
import eu.welsalor.mobile.ui.design.compose.CccTheme
import androidx.compose.ui.platform.testTag as withTestTag

/**
 * mainTabsActionsAccessor is called at each use rather than captured, so the id lookup and each
 * click read whatever callback it returns at that moment; a null result skips both.
 */
@Composable
public fun TabsComponent(
    modifier: Modifier = Modifier,
    item: MainTabs,
    childClickDelegate: ChildClickObserver<MainTabs, MainTabs.Tab>,
    mainTabsActionsAccessor: () -> TabCallback?,
) {
    // item.tabs.first() throws on an empty list, so an item must carry at least one tab; an id
    // missing from the list leaves every tab unselected.
    val initialTabId = mainTabsActionsAccessor()?.getTabId(item.id)
        ?: item.tabs.first().id

    // Keyed on the item id and tab list, so a recomposition with a different item starts from its
    // own tab list.
    var tabs by remember(item.id, item.tabs) { mutableStateOf(item.tabs.markSelectedTab(initialTabId)) }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Local state is updated first, then the callback, then the click observer. The index is
        // looked up in item.tabs by tab id, since its isSelected values may differ from the tapped
        // copy.
        tabs.forEach { tab ->
            Tab(
                modifier = Modifier.weight(1f),
                tab = tab,
                onClick = { tappedTab ->
                    tabs = tabs.markSelectedTab(tappedTab.id)
                    mainTabsActionsAccessor()?.onTabAction(item.id, tappedTab.id)
                    childClickDelegate.onChildClick(item, tappedTab, item.tabs.indexOfFirst { it.id == tappedTab.id })
                },
            )
        }
    }
}


/**
 * One tab cell; its look depends only on tab.isSelected and press state, and a click passes the
 * tab itself upward.
 */
@Composable
private fun Tab(
    modifier: Modifier = Modifier,
    tab: MainTabs.Tab,
    onClick: (MainTabs.Tab) -> Unit,
) {
    // Remembered so the same source feeds both clickable and the pressed-state collection across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    val isPressed by interactionSource.collectIsPressedAsState()

    Column(
        modifier = modifier
            .semantics(properties = TabSemanticsFunction)
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(),
                onClick = {
                    if (!tab.isSelected) {
                        // Reached only for an unselected tab, so tapping the current tab sends no
                        // callback or click event.
                        onClick(tab)
                    }
                },
            ),
    ) {
        // Pressed state gives an unselected tab the primary colour while the finger is down.
        val textColor = if (tab.isSelected || isPressed) {
            CccTheme.dsColors.textPrimary
        } else {
            CccTheme.dsColors.textSecondary
        }
        // Upper-cased with the current locale list; long names are cut to one line with an
        // ellipsis.
        Text(
            text = tab.name.value.toUpperCase(LocaleList.current),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 16.dp),
            style = CccTheme.typography.labelLarge.copy(
                color = textColor,
            ),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Only the selected tab carries the test-tagged indicator, so UI tests can find the
        // selection by tag.
        if (tab.isSelected) {
            Spacer(
                modifier = Modifier
                    .withTestTag(ModularViewTestTags.SELECTED_TAB_INDICATOR)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(CccTheme.dsColors.textPrimary),
            )
        }
    }
}


/**
 * Returns new copies with isSelected true only where the id equals tabId; for example, ids [a, b,
 * c] with b give [false, true, false], while a null or unknown id gives all false and duplicate
 * ids would all be marked.
 */
private fun List<MainTabs.Tab>.markSelectedTab(tabId: TabId?): List<MainTabs.Tab> {
    return map { tab ->
        tab.copy(isSelected = tab.id == tabId)
    }
}


/**
 * Passed as the semantics block of each tab; its invoke sets no properties.
 */
private object TabSemanticsFunction : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
    }
}
