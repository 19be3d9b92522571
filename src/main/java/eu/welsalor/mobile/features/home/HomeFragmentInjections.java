/*
 * Static setter that stores a SessionScrollCache in a HomeFragment's sessionScrollCache field.
 */
package eu.welsalor.mobile.features.home;

import eu.welsalor.mobile.features.home.session.SessionScrollCache;

public final class HomeFragmentInjections {
  public static void injectSession(HomeFragment instance, SessionScrollCache session) {
    instance.sessionScrollCache = session;
  }
}
