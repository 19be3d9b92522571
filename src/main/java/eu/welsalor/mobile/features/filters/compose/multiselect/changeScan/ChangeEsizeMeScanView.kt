/*
 * Renders a scrollable picker with a header row followed by one row per scan, each drawn by
 * SelectableEsizeMeScanItem with the current selection passed down. The view keeps no selection
 * state of its own: the caller owns selectedScan and receives each pick through onSelectionChange.
 * The highlighted row changes only when the caller passes a new selectedScan back in.
 */
package eu.welsalor.mobile.features.filters.compose.multiselect.changeScan

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.features.filters.compose.HeaderTextView
import eu.welsalor.mobile.features.filters.model.FilterValue.Selectable
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.composables.ItemWithDivider

@Composable
fun ChangeEsizeMeScanView(
    modifier: Modifier = Modifier,
    scans: List<Selectable.EsizeMe.Scan>,
    selectedScan: Selectable.EsizeMe.Scan,
    onSelectionChange: (Selectable.EsizeMe.Scan) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
    ) {
        // The header is its own lazy item, so it scrolls with the rows and still shows when scans
        // is empty.
        item {
            HeaderTextView(
                text = stringResource(TranslationStrings.translationUpperV2),
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 8.dp,
                    bottom = 12.dp,
                ),
            )
        }
        // The index feeds the divider check: with two scans, index 0 gets a divider (0 < 1) and
        // index 1 does not.
        itemsIndexed(
            items = scans,
        ) { index, scan ->
            ItemWithDivider(
                modifier = Modifier.fillMaxWidth(),
                item = scan,
                // No divider after the last scan
                isDividerVisible = { index < scans.lastIndex },
            ) { item ->
                SelectableEsizeMeScanItem(
                    scan = item,
                    selectedScan = selectedScan,
                    onSelectionChange = { onSelectionChange(it) },
                )
            }
        }
    }
}

@Preview
@Composable
private fun ChangeEsizeMeScanViewPreview() {
    // The first of the two sample scans is passed as the selection, so the preview shows one
    // selected row and one unselected row.
    val scans = arrayOf(
        Selectable.EsizeMe.Scan(
            id = ScanId("1"),
            name = "Adam Małysz",
        ),
        Selectable.EsizeMe.Scan(
            id = ScanId("2"),
            name = "Iga Swiatek",
        ),
    )

    ChangeEsizeMeScanView(
        modifier = Modifier.fillMaxWidth(),
        scans = scans.toList(),
        selectedScan = scans.first(),
        onSelectionChange = { },
    )
}
