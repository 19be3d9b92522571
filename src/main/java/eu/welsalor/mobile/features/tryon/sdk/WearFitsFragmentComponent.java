/*
 * Declares the single injection entry point that fills a WearFitsFragment's members.
 */
package eu.welsalor.mobile.features.tryon.sdk;

public interface WearFitsFragmentComponent {

  void inject(WearFitsFragment injectable);
}
