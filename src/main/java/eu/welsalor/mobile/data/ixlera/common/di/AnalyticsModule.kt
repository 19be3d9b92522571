package eu.welsalor.mobile.data.ixlera.common.di

import eu.welsalor.mobile.data.ixlera.common.analytics.IxleraAnalyticsSink
import eu.welsalor.mobile.tracking.analytics.real.sink.AnalyticSink
import eu.welsalor.mobile.tracking.analytics.real.sink.AnalyticSinkWithBuffer

object AnalyticsModule {

    /**
     * Callers receive only the buffering wrapper, never the Ixlera sink directly.
     */
    fun provideAnalyticsSink(sink: IxleraAnalyticsSink): AnalyticSink =
        AnalyticSinkWithBuffer(sink)
}
