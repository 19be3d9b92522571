/*
 * Supplies PaymentApi: get() reads a Retrofit from the held provider, and providePaymentApi passes
 * it to PaymentApiProvider.createPaymentService, failing with NullPointerException on a null
 * result. Each get() repeats the provider and module calls.
 */
package eu.welsalor.mobile.data.order.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.welsalor.mobile.api.enp.payment.PaymentApi;

import retrofit2.Retrofit;

public final class PaymentApiFactory implements Factory<PaymentApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PaymentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApi get() {
    return providePaymentApi(retrofitProvider.get());
  }

  public static PaymentApi providePaymentApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PaymentApiProvider.INSTANCE.createPaymentService(retrofit));
  }
}
