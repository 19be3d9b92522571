/*
 * Loads one category's subcategories from the categories service by wrapping the numeric id in a
 * tree query and mapping the returned list.
 */
package eu.welsalor.mobile.data.categories

import eu.welsalor.mobile.api.enp.categories.CategoriesApi
import eu.welsalor.mobile.domain.data.categories.CategoryRemoteSource
import eu.welsalor.mobile.domain.model.categories.SubcategoryWithIcon
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.mapCatching

class CategoriesRepositoryImpl(
  private val service: CategoriesApi,
  private val mapper: CategoryTreeMapper,
) : CategoryRemoteSource {

  override suspend fun fetchCategory(id: Long): Result<List<SubcategoryWithIcon>> =
    service.getCategoryTreeById(mapper.createCategoryId(id))
      .mapCatching { responseRaw ->
        mapper.mapSubcategories(responseRaw, id)
      }
}
