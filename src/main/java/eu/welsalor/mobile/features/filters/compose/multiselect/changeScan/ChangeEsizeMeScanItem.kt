/*
 * Renders one scan as a row with its name and a checkbox, both showing whether it equals the
 * selected scan. The row keeps no selection state of its own: a tap on the row or the checkbox
 * reports this scan through onSelectionChange, and the caller passes the new choice back as
 * selectedScan.
 */
package eu.welsalor.mobile.features.filters.compose.multiselect.changeScan

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import eu.welsalor.mobile.features.filters.model.FilterValue
import eu.welsalor.mobile.ui.design.compose.CccTheme

@Composable
internal fun SelectableEsizeMeScanItem(
    modifier: Modifier = Modifier,
    scan: FilterValue.Selectable.EsizeMe.Scan,
    selectedScan: FilterValue.Selectable.EsizeMe.Scan,
    onSelectionChange: (selectScan: FilterValue.Selectable.EsizeMe.Scan) -> Unit,
) {
    Row(
        modifier = modifier
            .clickable { onSelectionChange(scan) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier
                .padding(
                    start = 32.dp,
                    top = 13.5.dp,
                    end = 8.dp,
                    bottom = 13.5.dp,
                )
                .weight(1f),
            text = scan.name,
            fontWeight = when (scan) {
                // The match uses equals on the scan values, so a scan that is equal to
                // selectedScan but is a different instance still shows bold and checked.
                selectedScan -> {
                    FontWeight.Bold
                }

                else -> {
                    FontWeight.Normal
                }
            },
            maxLines = 1,
            style = LocalTextStyle.current.merge(CccTheme.typography.body),
        )

        // The boolean from onCheckedChange is ignored. Tapping a box that is already checked
        // reports the same scan again instead of unchecking it, so one scan always stays selected.
        Checkbox(
            modifier = Modifier.padding(end = 20.dp),
            checked = scan == selectedScan,
            onCheckedChange = { onSelectionChange(scan) },
            colors = CheckboxDefaults.colors(
                checkedColor = CccTheme.dsColors.accent,
            ),
        )
    }
}
