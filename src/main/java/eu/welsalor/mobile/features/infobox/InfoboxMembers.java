/*
 * Sets the infobox view's viewModel field by direct assignment, so that field cannot be private.
 */
package eu.welsalor.mobile.features.infobox;

public final class InfoboxMembers {
  public static void injectConfig(InfoboxView instance, InfoboxViewModel config) {
    instance.viewModel = config;
  }
}
