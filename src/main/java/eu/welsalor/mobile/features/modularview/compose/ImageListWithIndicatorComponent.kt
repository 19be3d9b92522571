/*
 * Collects the image list from the TabsSource flow and lays it out as a HorizontalPager of
 * full-width images above an indicator row. An effect keyed on the current page and the list sends
 * the current image and its index to seenAccessor. A tap calls onClick first and then the
 * UrlListener. The indicator row is drawn only when the source is enabled and holds more than one
 * image.
 */
package eu.welsalor.mobile.features.modularview.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import eu.welsalor.mobile.features.modularview.UrlListener
import eu.welsalor.mobile.features.modularview.model.ImageItem

/**
 * The images of a list as swipeable pages with a dot for each page. Each page shown is reported
 * as seen; a tap reports the click and opens the image's action url.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ImageListWithIndicatorComponent(
    modifier: Modifier,
    state: TabsSource,
    actionsAccessor: () -> UrlListener?,
    seenAccessor: (ImageItem, Int) -> Unit,
    onClick: (ImageItem, Int) -> Unit,
) {
    val images by state.tabsFlow.collectAsState()
    // Returning early also skips rememberPagerState, so the pager is created only once there is at
    // least one image.
    if (images.isEmpty()) return
    // The page count is a lambda, so the pager follows later changes in images.size.
    val pagerState = rememberPagerState { images.size }
    LaunchedEffect(pagerState.currentPage, images) {
        // getOrNull covers a list that shrank below the current page, in which case nothing is
        // reported. Because the effect is keyed on images, a new list re-reports the current page
        // even without a swipe.
        images.getOrNull(pagerState.currentPage)?.let { seenAccessor(it, pagerState.currentPage) }
    }
    Column(modifier) {
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
            val image = images[page]
            AsyncImage(
                model = image.sourceUrl.rawUrl,
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        onClick(image, page)
                        // actionsAccessor is called at click time; if it returns null then,
                        // opening the url is skipped while onClick has already fired.
                        actionsAccessor()?.onUrlSelected(image.actionUrl)
                    },
            )
        }
        if (state.isEnabled && images.size > 1) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(8.dp),
                horizontalArrangement = Arrangement.Center,
            ) {
                // One dot per image, and only the dot at pagerState.currentPage is black; for
                // example, with 3 images on page 1 the middle dot is black and the other two are
                // light gray.
                repeat(images.size) { index ->
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 3.dp)
                            .size(6.dp)
                            .background(if (index == pagerState.currentPage) Color.Black else Color.LightGray, CircleShape)
                            .align(Alignment.CenterVertically),
                    )
                }
            }
        }
    }
}
