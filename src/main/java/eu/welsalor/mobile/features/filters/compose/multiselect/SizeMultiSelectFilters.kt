/*
 * Shows a scrollable size filter: an eSize.me card, a title header, then rows of size items whose
 * column count comes from the available width. SizeMultiSelectFilterView reads the width through
 * BoxWithConstraints, splits the values with chunkRows and passes each row to ItemsRow. ItemsRow
 * draws the EsizeMe value as a wide item and every other value as a square one. Clicks go straight
 * back through onSelectionToggled, and no selection state is kept here.
 */
package eu.welsalor.mobile.features.filters.compose.multiselect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.features.filters.compose.HeaderTextView
import eu.welsalor.mobile.features.filters.internal.findEsizeMeSelectable
import eu.welsalor.mobile.features.filters.model.FilterValue
import kotlin.math.roundToInt

@Composable
fun SizeMultiSelectFilterView(
    modifier: Modifier = Modifier,
    title: String,
    values: List<FilterValue.Selectable>,
    onChangeScanClicked: () -> Unit,
    onSelectionToggled: (FilterValue.Selectable) -> Unit,
) = BoxWithConstraints(
    modifier = modifier,
) {
    val itemPadding = 8.dp
    // One column is a 48dp item plus 8dp padding on each side, so 64dp per column.
    val itemWidth = 64.dp
    // Number of columns that fit into the available width
    val itemsInRow = (maxWidth - itemPadding * 2).value.roundToInt() / itemWidth.value.roundToInt()
    // Centers the rows horizontally
    val horizontalPadding = (maxWidth - itemWidth * itemsInRow) / 2
    // For example, a 360dp width gives (360 - 16) / 64 = 5 columns by integer division, and a
    // start padding of (360 - 320) / 2 = 20dp.
    val rows = values.chunkRows(itemsInRow)

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        item {
            // The eSize.me value is looked up in the same list that feeds the rows, and it is
            // passed to the card as the lookup result.
            EsizeMeView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp),
                esizeMe = values.findEsizeMeSelectable(),
                onChangeScanClicked = onChangeScanClicked,
            )
        }

        item {
            HeaderTextView(
                text = title,
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                    bottom = 8.dp,
                ),
            )
        }

        items(rows) { row ->
            ItemsRow(
                modifier = Modifier.padding(start = horizontalPadding),
                startPadding = itemPadding,
                selectables = row,
                onSelectionToggled = onSelectionToggled,
            )
        }
    }
}

@Composable
private fun ItemsRow(
    modifier: Modifier,
    startPadding: Dp,
    selectables: List<FilterValue.Selectable>,
    onSelectionToggled: (FilterValue.Selectable) -> Unit,
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
) {
    // Rows are start-aligned, so a last row with fewer items stays flush with the shared start
    // padding rather than being centered.
    selectables.forEach { filter ->
        if (filter is FilterValue.Selectable.EsizeMe) {
            // A width of 112dp plus 16dp of padding is 128dp, which fills exactly two 64dp columns
            // and keeps the grid aligned.
            EsizeMeFilterItemView(
                esizeMe = filter,
                modifier = Modifier
                    .padding(horizontal = startPadding)
                    .width(112.dp)
                    .height(48.dp),
                onSelectionToggled = onSelectionToggled,
            )
        } else {
            SizeFilterItemView(
                filterValue = filter,
                modifier = Modifier
                    .padding(horizontal = startPadding)
                    .size(48.dp),
                onSelectionToggled = onSelectionToggled,
            )
        }
    }
}

/**
 * Chunks the list into rows of [itemsInRow] with the exception that if the list contains the `eSize.me` filter
 * [FilterValue.Selectable.EsizeMe] then the first row will contain (itemsInRow - 1) items.
 */
private fun List<FilterValue.Selectable>.chunkRows(itemsInRow: Int): List<List<FilterValue.Selectable>> = when (this.findEsizeMeSelectable() != null) {
    true -> {
        // The eSize.me filter spans two columns, so the first row holds one item less
        val firstRowItemsCount = (itemsInRow - 1).coerceAtMost(this.count())
        // The count is capped at the list size so subList stays in range. For example, with 5
        // columns and 3 values, the first row takes all 3 and no other rows follow.
        val firstRow = subList(0, firstRowItemsCount)
        val remainingRows = subList(firstRowItemsCount, this.count()).chunked(itemsInRow)

        // With a single column the first row is empty, because 1 - 1 = 0 items.
        listOf(firstRow) + remainingRows
    }
    // The values are split into equal rows, and only the last row can be shorter.
    false -> chunked(itemsInRow)
}
