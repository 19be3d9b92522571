/*
 * Injection entry point: Hilt_ClubHistoryFragment casts its generated component to this type and
 * passes itself in.
 */
package eu.welsalor.mobile.features.club.history;

public interface ClubHistoryInjector {
  void injectFragment(ClubHistoryFragment clubHistoryFragment);
}
