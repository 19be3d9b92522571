/*
 * Supplies the Enp Retrofit converter factory, which NetworkModule builds as a scalars converter
 * factory; a null result throws.
 */
package eu.welsalor.mobile.backend.enp.internal;

import dagger.internal.Preconditions;
public final class EnpConverterFactoryProvider {
    public static retrofit2.Converter.Factory provideEnpConverterFactory() {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createScalarsConverterFactory());
    }
}
