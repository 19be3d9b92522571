/*
 * Shows product images in a horizontal row that snaps to one full-width image at a time, with a
 * dot indicator over the bottom edge when there are two or more images. Layout of the outer
 * container stores half its width in pageIndex. A scroll-position flow compares the first item's
 * offset with that value to set itemIndex. itemIndex then feeds the indicator data through derived
 * state, while the row itself reads only images and pagerState.
 */
package eu.welsalor.mobile.ui.compose.productgallery

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.ui.compose.pagerindicator.PagerDotIndicator
import eu.welsalor.mobile.ui.compose.pagerindicator.PagerIndicatorData
import eu.welsalor.mobile.ui.compose.pagerindicator.rememberPagerIndicatorState
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId

@Composable
fun ProductGallery(
    modifier: Modifier = Modifier,
    images: List<String>,
) {
    // Holds half the container width in pixels, not a page number; it stays 0 until the first
    // layout, so until then any positive scroll offset counts as the next item.
    var pageIndex by remember { mutableIntStateOf(0) }
    var itemIndex by remember { mutableIntStateOf(0) }
    val pagerState = rememberLazyListState()
    // Rebuilt only for a new list state; the fling behavior below uses it to settle on an item
    // after each fling.
    val snapLayoutInfoProvider = remember(pagerState) { SnapLayoutInfoProvider(pagerState) }

    // Keyed on pagerState so the collector starts once and keeps running across recompositions;
    // snapshotFlow emits a new pair whenever the first visible index or its offset changes.
    LaunchedEffect(pagerState) {
        snapshotFlow {
            pagerState.firstVisibleItemIndex to pagerState.firstVisibleItemScrollOffset
        }.collect { (firstVisibleItemIndex, firstVisibleItemScrollOffset) ->
            // Count the next item as current once the first one is scrolled past half the width.
            itemIndex = if (firstVisibleItemScrollOffset > pageIndex) {
                // Example: width 1080 gives pageIndex 540, so index 2 with offset 600 yields 3,
                // while offset 500 keeps 2.
                firstVisibleItemIndex.inc()
            } else {
                firstVisibleItemIndex
            }
        }
    }
    // Recomputed only when itemIndex changes, and rebuilt for a new image list, so the dots update
    // without recomposing the row.
    val indicatorState by remember(images) {
        derivedStateOf {
            PagerIndicatorData(
                images.size,
                itemIndex,
            )
        }
    }
    val pagerIndicatorState = rememberPagerIndicatorState(indicatorState)

    Box(
        modifier = modifier,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .onGloballyPositioned {
                    // Runs after each layout, so the threshold follows width changes such as
                    // rotation.
                    pageIndex = it.size.width / 2
                },
        ) {
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .withContentDescriptionId(ProductGalleryIds.galleryId),
                state = pagerState,
                flingBehavior = rememberSnapFlingBehavior(snapLayoutInfoProvider),
            ) {
                // Each image fills the row's width, so one item spans the viewport and the
                // half-width threshold marks the switch between neighbouring images.
                items(items = images) { image ->
                    ProductImage(
                        modifier = Modifier
                            .fillParentMaxWidth(),
                        imageUrl = image,
                    )
                }
            }
            // A single image or an empty list shows no dots.
            if (images.size > 1) {
                PagerDotIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 19.dp),
                    pagerIndicatorState = pagerIndicatorState,
                )
            }
        }
    }
}
