/*
 * Exposes the repository's flow for one category, looked up by both id and name, emitting nullable
 * Group values without mapping or filtering.
 */
package eu.welsalor.mobile.domain.usecase.categories

import eu.welsalor.mobile.domain.data.categories.CategoryRepository
import eu.welsalor.mobile.domain.model.categories.Group
import kotlinx.coroutines.flow.Flow

class ObserveCategory(
    private val categoryTreeRepository: CategoryRepository,
) {
    operator fun invoke(
        id: Long,
        name: String,
    ): Flow<Group?> {
        return categoryTreeRepository.observeCategory(id, name)
    }
}
