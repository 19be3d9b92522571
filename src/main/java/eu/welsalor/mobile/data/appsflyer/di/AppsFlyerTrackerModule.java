package eu.welsalor.mobile.data.appsflyer.di;

import dagger.internal.d;
import dagger.internal.e;

import eu.welsalor.mobile.data.appsflyer.buffered.AppsFlyerSinkWithBuffer;
import eu.welsalor.mobile.tracking.analytics.real.sink.AnalyticSink;

public final class AppsFlyerTrackerModule implements e {
    /**
     * Exposes the buffered AppsFlyer sink through SinkModule as a plain AnalyticSink.
     */
    public static AnalyticSink provideAnalyticsSink(AppsFlyerSinkWithBuffer appsFlyerSinkWithBuffer) {
        return d.d(SinkModule.INSTANCE.provideAppsFlyerSink(appsFlyerSinkWithBuffer));
    }
}
