package eu.welsalor.mobile.features.productdetails;

/**
 * injectOnce casts k() to this type, so that object must implement it.
 */
public interface ProductDetailsFragmentComponent {
    /** Injects the dependencies of the given fragment. */
    void injectFragment(ProductDetailsFragment fragment);
}
