/*
 * Declares the single injection entry point that fills a FitFragment's members.
 */
package eu.welsalor.mobile.features.tryon;

public interface FitFragmentComponent {

  void inject(FitFragment fitFragment);
}
