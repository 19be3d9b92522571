/*
 * Passes through the repository's flow of the section list, whose values may be null, adding no
 * mapping, caching or filtering.
 */
package eu.welsalor.mobile.domain.usecase.categories

import eu.welsalor.mobile.domain.data.categories.CategoryRepository
import eu.welsalor.mobile.domain.model.categories.Section
import kotlinx.coroutines.flow.Flow

class ObserveCategoryTree(
    private val categoryTreeRepository: CategoryRepository,
) {
    operator fun invoke(): Flow<List<Section>?> {
        return categoryTreeRepository.observeCategories()
    }
}
