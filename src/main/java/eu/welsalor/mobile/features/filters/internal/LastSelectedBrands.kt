/*
 * Gives the brand IDs kept by BrandSelectionStorage as the last selected brands, passing its list
 * through unchanged.
 */
package eu.welsalor.mobile.features.filters.internal

import eu.welsalor.mobile.domain.model.ixlera.BrandId
import eu.welsalor.mobile.features.filters.storage.BrandSelectionStorage

class LastSelectedBrands(
    private val lastSelectedBrandsRepository: BrandSelectionStorage
) {

    fun getLastSelectedBrands(): List<BrandId> {
        return lastSelectedBrandsRepository.getLastSelected()
    }
}
