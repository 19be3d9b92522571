/*
 * Exposes the Ixlera analytics sink under the general AnalyticSink type. get() reads an
 * IxleraAnalyticsSink from the held provider, and provideAnalyticsSink passes it to
 * AnalyticsModule, which returns the AnalyticSink. The static method takes the sink directly for
 * use without a provider, and each get() asks the provider again.
 */
package eu.welsalor.mobile.data.ixlera.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.welsalor.mobile.data.ixlera.common.analytics.IxleraAnalyticsSink;
import eu.welsalor.mobile.tracking.analytics.real.sink.AnalyticSink;

public final class AnalyticsSinkFactory implements Factory<AnalyticSink> {
  private final Provider<IxleraAnalyticsSink> ixleraAnalyticsSinkProvider;

  public AnalyticsSinkFactory(Provider<IxleraAnalyticsSink> ixleraAnalyticsSinkProvider) {
    this.ixleraAnalyticsSinkProvider = ixleraAnalyticsSinkProvider;
  }

  @Override
  public AnalyticSink get() {
    return provideAnalyticsSink(ixleraAnalyticsSinkProvider.get());
  }

  /**
   * AnalyticsModule turns a IxleraAnalyticsSink into the general AnalyticSink binding; a null
   * sink throws NullPointerException.
   */
  public static AnalyticSink provideAnalyticsSink(IxleraAnalyticsSink ixleraAnalyticsSink) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalyticsSink(ixleraAnalyticsSink));
  }
}
