package eu.welsalor.mobile.backend.enp.internal;

import com.squareup.moshi.r;

public final class EnpMoshiFactory implements dagger.internal.e {
    /**
     * Takes no inputs. Each call runs createMoshi again.
     */
    public static r provideEnpMoshi() {
        return dagger.internal.d.d(NetworkModule.INSTANCE.createMoshi());
    }
}
