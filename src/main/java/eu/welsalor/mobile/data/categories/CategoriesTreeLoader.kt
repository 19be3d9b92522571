/*
 * Loads the category tree into an observable cache, either on every call to load or, through
 * loadIfAbsent, only while the cache is still empty.
 */
package eu.welsalor.mobile.data.categories

import eu.welsalor.mobile.api.enp.categories.CategoriesApi
import eu.welsalor.mobile.data.categories.model.CategoryRoot
import eu.welsalor.mobile.libraries.cache.ObservableCache
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.map
import eu.welsalor.mobile.utils.result.mapCatching
import eu.welsalor.mobile.utils.result.onSuccess

class CategoriesTreeLoader(
  private val service: CategoriesApi,
  private val mapper: CategoryTreeResponseMapper,
  private val cache: ObservableCache<List<CategoryRoot>>,
) {

  suspend fun loadIfAbsent(): Result<Unit> =
    if (cache.flow.value == null) load() else Result.success(Unit)

  suspend fun load(): Result<Unit> {
    val nodes: Result<List<CategoryRoot>> = service.getCategoryTree(
      mapper.createCategoryTreeFilter()
    ).mapCatching { responseRaw ->
      return@mapCatching mapper.mapToTabs(responseRaw)
    }
    // The cache is updated only on success, so a failed load keeps the previous tree, and the list
    // is then reduced to Unit.
    return nodes.onSuccess(cache::update).map { }
  }

}
