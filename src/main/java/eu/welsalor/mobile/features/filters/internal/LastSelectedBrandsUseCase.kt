/*
 * Forwards the chosen brand ids unchanged to BrandSelectionStorage's saveLastSelected, with no
 * filtering or ordering of its own.
 */
package eu.welsalor.mobile.features.filters.internal

import eu.welsalor.mobile.domain.model.ixlera.BrandId
import eu.welsalor.mobile.features.filters.storage.BrandSelectionStorage

internal class LastSelectedBrandsUseCase(
    private val lastSelectedBrandsRepository: BrandSelectionStorage,
) {
    fun saveLastSelectedBrands(lastSelected: List<BrandId>) {
        lastSelectedBrandsRepository.saveLastSelected(lastSelected)
    }
}
