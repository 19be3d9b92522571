/*
 * Renders one tappable row in a category list, showing an item's label and a forward arrow above a
 * divider. A tap on the row goes to one of two callbacks depending on the item's kind. The label
 * comes from getName, which picks a translated text or the item's own name.
 */
package eu.welsalor.mobile.features.categories.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import eu.welsalor.mobile.features.categories.model.CategoryItem
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.composables.CustomDivider

@Composable
fun SubcategoryItem(
    item: CategoryItem,
    onSubcategoryClick: (CategoryItem.SubcategoryItem.GroupCategory) -> Unit,
    onShowProductsClick: (CategoryItem) -> Unit,
) {
    Column(
        modifier = Modifier
            .clickable {
                // Only a GroupCategory goes to onSubcategoryClick; AllProducts and SingleCategory
                // both go to onShowProductsClick, so a single category leads straight to products.
                when (item) {
                    is CategoryItem.AllProducts -> {
                        onShowProductsClick(item)
                    }

                    is CategoryItem.SubcategoryItem.GroupCategory -> {
                        onSubcategoryClick(item)
                    }

                    is CategoryItem.SubcategoryItem.SingleCategory -> {
                        onShowProductsClick(item)
                    }
                }
            },
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            // The weight of 1f lets the text take all width left over after the 16dp icon, which
            // keeps the arrow at the row's end.
            Text(
                modifier = Modifier.weight(1f),
                text = getName(item),
                style = CccTheme.typography.body,
            )

            Icon(
                modifier = Modifier.size(16.dp),
                imageVector = Icons.Filled.ArrowForward,
                contentDescription = "arrow forward",
            )
        }

        // The divider sits inside the clickable Column, so a tap on it also fires the row's click.
        CustomDivider()
    }
}

@Composable
private fun getName(item: CategoryItem): String {
    // A SubcategoryItem of either kind shows its own name, while AllProducts uses a translated
    // string; stringResource is why this helper must itself be composable.
    return when (item) {
        is CategoryItem.AllProducts -> stringResource(TranslationStrings.allProducts)
        is CategoryItem.SubcategoryItem -> item.name
    }
}
