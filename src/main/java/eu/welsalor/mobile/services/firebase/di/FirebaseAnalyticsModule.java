/*
 * Supplies the analytics sink by passing the Firebase sink and the pending-event buffer to
 * FirebaseSinkFactory.INSTANCE.createAnalyticSink.
 */
package eu.welsalor.mobile.services.firebase.di;

import dagger.internal.Preconditions;

import eu.welsalor.mobile.services.firebase.internal.FirebaseAnalyticSink;
import eu.welsalor.mobile.services.firebase.internal.PendingEventBuffer;
import eu.welsalor.mobile.tracking.analytics.real.sink.AnalyticSink;

/**
 * Provides Firebase analytics sink.
 */
public final class FirebaseAnalyticsModule {

  public static AnalyticSink provideAnalyticsSink(
      FirebaseAnalyticSink firebaseAnalyticSink,
      PendingEventBuffer pendingEventBuffer
  ) {
    // checkNotNullFromProvides throws a NullPointerException if the factory returns null, so
    // callers never receive a null AnalyticSink.
    return Preconditions.checkNotNullFromProvides(FirebaseSinkFactory.INSTANCE.createAnalyticSink(
        firebaseAnalyticSink,
        pendingEventBuffer
    ));
  }
}
