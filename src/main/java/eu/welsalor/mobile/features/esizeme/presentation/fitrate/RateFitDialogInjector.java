/*
 * Fills a RateFitDialog's dependencies; Hilt_RateFitDialog casts its component to this type.
 */
package eu.welsalor.mobile.features.esizeme.presentation.fitrate;

public interface RateFitDialogInjector {
    void inject(RateFitDialog dialog);
}
