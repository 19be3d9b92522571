/*
 * Dagger factory that exposes the buffered AppsFlyer sink as an AnalyticSink. get takes an
 * AppsFlyerSinkWithBuffer from its provider and wraps it with SinkModule.Companion.sinkAdapter.
 */
package eu.welsalor.mobile.data.appsflyer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.welsalor.mobile.data.appsflyer.buffered.AppsFlyerSinkWithBuffer;
import eu.welsalor.mobile.tracking.analytics.real.sink.AnalyticSink;

public final class AppsFlyerTrackerModule implements Factory<AnalyticSink> {
    private final Provider<AppsFlyerSinkWithBuffer> appsFlyerSinkWithBufferProvider;

    public AppsFlyerTrackerModule(Provider<AppsFlyerSinkWithBuffer> appsFlyerSinkWithBufferProvider) {
        this.appsFlyerSinkWithBufferProvider = appsFlyerSinkWithBufferProvider;
    }

    @Override
    public AnalyticSink get() {
        // Each call asks the provider again and adapts the result anew; this factory caches
        // nothing.
        return provideAnalyticsSink(appsFlyerSinkWithBufferProvider.get());
    }

    /**
     * Static route that can be called with any buffered sink; a null adapter result throws a
     * NullPointerException.
     */
    public static AnalyticSink provideAnalyticsSink(AppsFlyerSinkWithBuffer appsFlyerSinkWithBuffer) {
        return Preconditions.checkNotNullFromProvides(SinkModule.Companion.sinkAdapter(appsFlyerSinkWithBuffer));
    }
}
