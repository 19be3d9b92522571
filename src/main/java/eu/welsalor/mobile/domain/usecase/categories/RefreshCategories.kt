/*
 * Asks the category repository to refresh its categories and returns the Unit Result, so callers
 * learn only success or failure.
 */
package eu.welsalor.mobile.domain.usecase.categories

import eu.welsalor.mobile.domain.data.categories.CategoryRepository
import eu.welsalor.mobile.utils.result.Result

class RefreshCategories(
    private val categoryTreeRepository: CategoryRepository,
) {
    suspend operator fun invoke(): Result<Unit> {
        return categoryTreeRepository.refreshCategories()
    }
}
