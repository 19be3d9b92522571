/*
 * Reads the subcategory screen's navigation arguments from saved state.
 */
package eu.welsalor.mobile.features.categories.subcategories

import androidx.lifecycle.SavedStateHandle
import eu.welsalor.mobile.domain.model.categories.CategoryId

data class SubcategoriesArgs(val categoryId: CategoryId, val categoryName: String) {
    /**
     * Both keys must hold strings. A missing key throws NullPointerException, and a non-numeric id
     * throws NumberFormatException from toLong.
     */
    constructor(
        savedStateHandle: SavedStateHandle,
    ) : this(
        CategoryId(savedStateHandle.get<String>("categoryId")!!.toLong()),
        savedStateHandle.get<String>("categoryName")!!,
    )
}
