/*
 * Lays out a titled, horizontally scrolling row of values. A header sits above a lazy row. The row
 * wraps each value in a padded box whose placement is animated, and itemView draws the content
 * inside that box. itemId supplies the keys that let items keep their identity and animate when
 * the list changes.
 */
package eu.welsalor.mobile.features.filters.compose.common

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.features.filters.compose.HeaderTextView
import eu.welsalor.mobile.ui.design.compose.CccTheme

/**
 * The opt-in is needed for animateItemPlacement, an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun <T : Any> HorizontalCarouselView(
    modifier: Modifier = Modifier,
    title: String,
    values: List<T>,
    itemId: (T) -> Any,
    spacing: Dp,
    itemView: @Composable LazyItemScope.(
        item: T
    ) -> Unit,
) = Column(
    modifier = modifier
) {
    // The 16.dp side padding matches the row's contentPadding, so the title lines up with the
    // first item. The spacing value sets the gap between the title and the row.
    HeaderTextView(
        text = title,
        modifier = Modifier
            .padding(
                start = 16.dp,
                end = 16.dp,
                bottom = spacing
            )
    )

    // Keys from itemId must be unique within values, because animated placement depends on them.
    // For three items A, B, C, the padding gives A 0/4, B 4/4 and C 4/0, so neighbours end up 8.dp
    // apart. first() and last() run only inside item content, so an empty list never reaches them.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            horizontal = 16.dp
        ),
        content = {
            // The first and last items get no outer gap; every other side gets 4.dp.
            fun Modifier.itemPadding(item: T): Modifier = padding(
                start = if (values.first() === item) 0.dp else 4.dp,
                end = if (values.last() === item) 0.dp else 4.dp
            )

            items(
                items = values,
                key = itemId,
                itemContent = { item: T ->
                    Box(
                        modifier = Modifier
                            .background(
                                color = CccTheme.dsColors.border
                            )
                            .itemPadding(item)
                            .animateItemPlacement(
                                animationSpec = tween()
                            )
                    ) {
                        // The border-colored background is drawn before itemPadding, so it also
                        // fills the gaps between neighbours. itemPadding matches items by
                        // identity, not equality.
                        itemView(
                            item
                        )
                    }
                }
            )
        }
    )
}
