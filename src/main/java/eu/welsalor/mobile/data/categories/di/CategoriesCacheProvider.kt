/*
 * Builds a new, empty ObservableCache for the list of category roots; each call returns a separate
 * instance.
 */
package eu.welsalor.mobile.data.categories.di

import eu.welsalor.mobile.data.categories.model.CategoryRoot
import eu.welsalor.mobile.libraries.cache.ObservableCache

internal object CategoriesCacheProvider {

    fun createCache(): ObservableCache<List<CategoryRoot>> {
        return ObservableCache()
    }
}
