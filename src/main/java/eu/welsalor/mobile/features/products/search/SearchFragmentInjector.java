package eu.welsalor.mobile.features.products.search;

/**
 * Injects dependencies into a search fragment.
 */
public interface SearchFragmentInjector {
     /**
      * Called from Hilt_SearchFragment.inject, at most once per fragment instance.
      */
     void injectSearchFragment(eu.welsalor.mobile.features.products.search.SearchFragment searchFragment);
}
