package eu.welsalor.mobile.features.filters.compose.multiselect

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.features.filters.FiltersDrawables
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.focus.clearFocusOnTap

/**
 * Search bar placed on top of the filters for entering the search query and filtering current
 * values.
 *
 * @param modifier - Optional [Modifier] for this searchbar.
 * @param queryInput - A [MutableState] object with the currently entered query.
 */
@Composable
internal fun SearchView(modifier: Modifier = Modifier, queryInput: MutableState<String>) {
  // The Surface supplies the shape and the 2.dp elevation.
  Surface(
    modifier = modifier,
    shape = CccTheme.shapes.small,
    elevation = 2.dp,
  ) {
    // The caller owns the query state; every keystroke is written straight into it. Background and
    // indicator colors are transparent so the Surface's shape and elevation show through.
    TextField(
      modifier = Modifier.fillMaxWidth().clearFocusOnTap(),
      value = queryInput.value,
      onValueChange = { queryInput.value = it },
      textStyle = CccTheme.typography.body,
      singleLine = true,
      placeholder = SearchViewComposableSingletons.searchFieldLabel,
      leadingIcon = SearchViewComposableSingletons.searchIcon,
      trailingIcon = {
        // Clear button is shown only when something has been typed
        if (queryInput.value.isNotEmpty()) {
          // Resetting to an empty string also hides this button, since it is shown only for a
          // non-empty query.
          Image(
            modifier = Modifier.clickable { queryInput.value = "" },
            painter = painterResource(id = FiltersDrawables.filterBackground),
            contentDescription = null,
          )
        }
      },
      colors =
      TextFieldDefaults.textFieldColors(
        backgroundColor = Color.Transparent,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        placeholderColor = CccTheme.dsColors.textSecondary,
      ),
    )
  }
}
