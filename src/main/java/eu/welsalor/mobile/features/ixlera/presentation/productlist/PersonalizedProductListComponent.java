/*
 * Declares the single injection entry point that fills a PersonalizedProductListFragment's
 * members.
 */
package eu.welsalor.mobile.features.ixlera.presentation.productlist;

public interface PersonalizedProductListComponent {

    void inject(
        PersonalizedProductListFragment personalizedProductListFragment
    );
}
