package eu.welsalor.mobile.data.categories.di;

import dagger.internal.d;
import dagger.internal.e;

import eu.welsalor.mobile.data.categories.model.CategoryRoot;
import eu.welsalor.mobile.libraries.cache.ObservableCache;

import java.util.List;

public final class CategoriesCacheFactory implements e {
    /**
     * Each call runs createCache again. This method keeps no cache instance of its own.
     */
    public static ObservableCache<List<CategoryRoot>> provideCategoriesCache() {
        return d.d(CategoriesCacheProvider.INSTANCE.createCache());
    }
}
