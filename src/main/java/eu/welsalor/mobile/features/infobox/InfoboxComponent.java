/*
 * Declares the injection call that InfoboxViewBase makes from its constructors.
 */
package eu.welsalor.mobile.features.infobox;

public interface InfoboxComponent {
  void inject(InfoboxView view);
}
