/*
 * Exposes the buffered AppsFlyer sink as an AnalyticSink by returning the same instance.
 */
package eu.welsalor.mobile.data.appsflyer.di

import eu.welsalor.mobile.data.appsflyer.buffered.AppsFlyerSinkWithBuffer
import eu.welsalor.mobile.tracking.analytics.real.sink.AnalyticSink

interface SinkModule {

    companion object {
        fun sinkAdapter(sink: AppsFlyerSinkWithBuffer): AnalyticSink = sink
    }
}
