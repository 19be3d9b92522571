package eu.welsalor.mobile.features.filters.compose.multiselect

import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import eu.welsalor.mobile.features.filters.compose.common.HorizontalCarouselItemView
import eu.welsalor.mobile.features.filters.compose.common.HorizontalCarouselView
import eu.welsalor.mobile.features.filters.compose.util.value
import eu.welsalor.mobile.features.filters.model.BrandSource
import eu.welsalor.mobile.features.filters.model.FilterValue
import eu.welsalor.mobile.translations.TranslationStrings

/**
 * View for rendering the recommended brands filter view.
 *
 * @param modifier - Optional modifier for the view.
 * @param values - A list of brands that are displayed on the filter as horizontally scrolled list.
 * @param onSelectionToggled - A callback to be invoked when the user selects or deselects a brand.
 */
@Composable
internal fun RecommendedBrandsView(
  modifier: Modifier = Modifier,
  values: List<FilterValue.Selectable.Imaged>,
  onSelectionToggled: (FilterValue.Selectable, BrandSource) -> Unit,
) {
  // Items are keyed by id so each tile keeps its identity when the list reorders or a selection
  // changes. Toggles are tagged with BrandSource.RecommendedBrands so the caller can tell them
  // apart from toggles made elsewhere.
  HorizontalCarouselView(
    modifier = modifier,
    title = stringResource(id = TranslationStrings.recommendedBrandsTitle),
    values = values,
    itemId = { it.id },
    spacing = 24.dp,
  ) { value ->
    RecommendedBrandView(
      modifier = Modifier,
      value = value,
      onClick = { onSelectionToggled(it, BrandSource.RecommendedBrands) },
    )
  }
}

/**
 * Single brand tile showing the brand image tinted with the current content color.
 */
@Composable
private fun RecommendedBrandView(
  modifier: Modifier,
  value: FilterValue.Selectable.Imaged,
  onClick: (FilterValue.Selectable) -> Unit,
) {
  // Each tile is forced to a fixed REAL_ITEM_WIDTH square, whatever itemWidth the carousel was
  // given.
  HorizontalCarouselItemView(
    modifier = modifier.size(REAL_ITEM_WIDTH),
    item = value,
    selected = value.isSelected,
    onClick = onClick,
  ) {
    // The logo is tinted with the ambient content color, so its color follows whatever the
    // enclosing item provides. The resolved name doubles as the accessibility label.
    AsyncImage(
      model = value.imageUrl,
      contentDescription = value.name.value,
      colorFilter = ColorFilter.tint(LocalContentColor.current),
    )
  }
}

/**
 * Side of the square brand tile, used for both width and height.
 */
private val REAL_ITEM_WIDTH = 64.dp
