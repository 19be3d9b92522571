package eu.welsalor.mobile.features.sizetable.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.translations.R
import eu.welsalor.mobile.ui.design.compose.composables.AppBarTitle
import eu.welsalor.mobile.ui.design.compose.composables.CenterTopAppBar
import eu.welsalor.mobile.ui.design.compose.composables.CustomDivider

/**
 * Held as vals of an object, so each lambda is created once and the same instance is passed on
 * every recomposition.
 */
object SizeTableScreenSingletons {
    // Title bar of the size table screen
    val topAppBar: @Composable () -> Unit = {
        CenterTopAppBar(title = { AppBarTitle(stringResource(R.string.size_table_title)) })
    }

    // Sticky header of the size list: column titles followed by a divider
    val tableHeader: @Composable LazyItemScope.() -> Unit = {
        TableHeader()
        CustomDivider(Modifier.padding(horizontal = 16.dp))
    }

    // Last item of the size list
    val footer: @Composable LazyItemScope.() -> Unit = {
        Footer()
    }
}
