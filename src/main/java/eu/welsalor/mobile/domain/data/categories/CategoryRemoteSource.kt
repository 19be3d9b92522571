/*
 * Fetches one category's subcategories with icons by numeric id, wrapped in a Result.
 */
package eu.welsalor.mobile.domain.data.categories

import eu.welsalor.mobile.domain.model.categories.SubcategoryWithIcon
import eu.welsalor.mobile.utils.result.Result

interface CategoryRemoteSource {

    suspend fun fetchCategory(id: Long): Result<List<SubcategoryWithIcon>>
}
