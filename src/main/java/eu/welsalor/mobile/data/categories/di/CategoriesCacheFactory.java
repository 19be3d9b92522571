/*
 * Dagger factory with no dependencies that supplies an ObservableCache of category root lists from
 * CategoriesCacheProvider.createCache.
 */
package eu.welsalor.mobile.data.categories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.welsalor.mobile.data.categories.model.CategoryRoot;
import eu.welsalor.mobile.libraries.cache.ObservableCache;

import java.util.List;

public final class CategoriesCacheFactory implements Factory<ObservableCache<List<CategoryRoot>>> {
    @Override
    public ObservableCache<List<CategoryRoot>> get() {
        // get delegates to the static method, so each call requests a new cache from createCache
        // and nothing is kept in this class; a null cache throws.
        return provideCategoriesCache();
    }

    public static ObservableCache<List<CategoryRoot>> provideCategoriesCache() {
        return Preconditions.checkNotNullFromProvides(CategoriesCacheProvider.INSTANCE.createCache());
    }
}
