package eu.welsalor.mobile.backend.enp.internal;

public final class EnpConverterFactoryProvider implements dagger.internal.e {
    /**
     * Takes no inputs. Each call runs createScalarsConverterFactory again.
     */
    public static retrofit2.h.a provideEnpConverterFactory() {
        return dagger.internal.d.d(NetworkModule.INSTANCE.createScalarsConverterFactory());
    }
}
