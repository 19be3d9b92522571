/*
 * Static setters, each writing one field of EsizeMeFlowFragment: the result-bus holder, the
 * tracking context or the view-model factory.
 */
package eu.welsalor.mobile.esizeme.flow;

import eu.welsalor.mobile.tracking.TrackAuthContext;

public final class EsizeMeFlowInjectionHelper {

  public static void injectNavigator(
      EsizeMeFlowFragment esizeMeFlowFragment, ResultBusHolder resultBusHolder) {
    // The value is stored as given and replaces any holder set earlier.
    esizeMeFlowFragment.flowScopedObjects = resultBusHolder;
  }

  /**
   * Stores the tracking context in setAuthPlaceContext.
   */
  public static void injectTracker(
      EsizeMeFlowFragment esizeMeFlowFragment, TrackAuthContext flowTrackAuthContext) {
    esizeMeFlowFragment.setAuthPlaceContext = flowTrackAuthContext;
  }

  public static void injectListener(
      EsizeMeFlowFragment esizeMeFlowFragment,
      EsizeMeFlowViewModel.ViewModelFactory factory) {
    esizeMeFlowFragment.viewModelFactory = factory;
  }
}
