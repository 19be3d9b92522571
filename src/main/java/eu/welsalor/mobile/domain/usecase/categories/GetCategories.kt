/*
 * Fetches the subcategories, each paired with its icon, for one category id from the remote
 * category source, returning its Result unchanged.
 */
package eu.welsalor.mobile.domain.usecase.categories

import eu.welsalor.mobile.domain.data.categories.CategoryRemoteSource
import eu.welsalor.mobile.domain.model.categories.SubcategoryWithIcon
import eu.welsalor.mobile.utils.result.Result

class GetCategories(
    private val categoriesRepository: CategoryRemoteSource,
) {
    suspend operator fun invoke(id: Long): Result<List<SubcategoryWithIcon>> {
        return categoriesRepository.fetchCategory(id = id)
    }
}
