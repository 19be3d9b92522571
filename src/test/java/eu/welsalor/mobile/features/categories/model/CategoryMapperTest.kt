/*
 * Checks that CategoryMapper keeps the input order and turns each subcategory into a GroupCategory
 * when hasSubcategories is true and a SingleCategory otherwise. The id, the name and the third
 * value carry over unchanged, including the null.
 */
package eu.welsalor.mobile.features.categories.model

import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.categories.Subcategory
import org.junit.Assert.assertEquals
import org.junit.Test

class CategoryMapperTest {

    @Test
    fun subcategoryWithChildrenOpensAGroupOthersOpenTheirProducts() {
        val items = CategoryMapper().toCategoryItems(
            listOf(
                Subcategory(CategoryId(10), "Shoes", "shoes", hasSubcategories = true),
                Subcategory(CategoryId(11), "Bags", null, hasSubcategories = false),
            ),
        )
        assertEquals(
            listOf(
                CategoryItem.SubcategoryItem.GroupCategory(CategoryId(10), "Shoes", "shoes"),
                CategoryItem.SubcategoryItem.SingleCategory(CategoryId(11), "Bags", null),
            ),
            items,
        )
    }
}
