/*
 * Dagger factory that builds a ScreenViewTracker by taking a TrackScreen from its provider and
 * passing it to the constructor.
 */
package eu.welsalor.mobile.analytics;

import dagger.internal.Factory;

import eu.welsalor.mobile.tracking.TrackScreen;

import javax.inject.Provider;

public final class ScreenViewTracker_Factory implements Factory<ScreenViewTracker> {
  private final Provider<TrackScreen> trackScreenProvider;

  public ScreenViewTracker_Factory(Provider<TrackScreen> trackScreenProvider) {
    this.trackScreenProvider = trackScreenProvider;
  }

  public static ScreenViewTracker_Factory create(Provider<TrackScreen> trackScreenProvider){return new ScreenViewTracker_Factory(trackScreenProvider
    );}

  /**
   * Static route that needs no factory instance; get delegates here, so both routes construct the
   * tracker the same way.
   */
  public static ScreenViewTracker newInstance(TrackScreen trackScreen){return new ScreenViewTracker(trackScreen
    );}

  /**
   * Each call does a fresh provider lookup and returns a new tracker; nothing is cached here.
   */
  @Override
  public ScreenViewTracker get(){return newInstance(trackScreenProvider.get()
      );}
}
