/*
 * Serves the category tree to callers as flows backed by one shared cache. Both observe methods
 * collect the cache's flow, call the loader's loadIfAbsent when collection starts, then map each
 * emitted list of roots. A null cache value passes through as null. refreshCategories hands back
 * the loader's load result unchanged.
 */
package eu.welsalor.mobile.data.categories

import eu.welsalor.mobile.data.categories.model.CategoryRoot
import eu.welsalor.mobile.domain.data.categories.CategoryRepository
import eu.welsalor.mobile.domain.model.categories.CategoryId
import eu.welsalor.mobile.domain.model.categories.Group
import eu.welsalor.mobile.domain.model.categories.Section
import eu.welsalor.mobile.libraries.cache.ObservableCache
import eu.welsalor.mobile.utils.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Repository implementation for CategoryTree which handles loading and caching the tree.
 */
class CategoryTreeRepositoryImpl(
    private val cache: ObservableCache<List<CategoryRoot>?>,
    private val treeLoader: CategoriesTreeLoader,
    private val nodeFinder: CategoryNodeFinder,
    private val domainMapper: CategoryTreeMapper,
) : CategoryRepository {

    override fun observeCategory(id: Long, name: String): Flow<Group?> {
        // A node matches only when both its id and its name equal the arguments, searched depth
        // first across tabs; no match emits null.
        return cache.flow
            .onStart { treeLoader.loadIfAbsent() }
            .map { it?.let { categories -> nodeFinder.findCategory(categories, CategoryId(id), name) } }
            .map { it?.let { node -> domainMapper.mapNode(node) } }
    }

    override fun observeCategories(): Flow<List<Section>?> {
        return cache.flow
            .onStart { treeLoader.loadIfAbsent() }
            .map { it?.let { categories -> domainMapper.mapRoots(categories) } }
    }

    override suspend fun refreshCategories(): Result<Unit> {
        return treeLoader.load()
    }
}
