/*
 * Component contract that injects members into a MandatoryUpdateActivity.
 */
package eu.welsalor.mobile.inappupdate.internal.fallback;

public interface MandatoryUpdateActivityInjector {
    void inject(MandatoryUpdateActivity mandatoryUpdateActivity);
}
