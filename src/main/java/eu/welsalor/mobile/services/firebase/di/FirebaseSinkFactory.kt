/*
 * Wraps the Firebase sink and its pending-event buffer in the buffering sink, and returns it as a
 * plain AnalyticSink.
 */
package eu.welsalor.mobile.services.firebase.di

import eu.welsalor.mobile.services.firebase.internal.FirebaseAnalyticSink
import eu.welsalor.mobile.services.firebase.internal.FirebaseAnalyticSinkWithBuffer
import eu.welsalor.mobile.services.firebase.internal.PendingEventBuffer
import eu.welsalor.mobile.tracking.analytics.real.sink.AnalyticSink

object FirebaseSinkFactory {
    fun createAnalyticSink(
        sink: FirebaseAnalyticSink,
        buffer: PendingEventBuffer,
    ): AnalyticSink = FirebaseAnalyticSinkWithBuffer(sink, buffer)
}
