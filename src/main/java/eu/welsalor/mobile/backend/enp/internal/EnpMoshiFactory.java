/*
 * Supplies the Enp Moshi instance from NetworkModule.createMoshi with no inputs, and throws if the
 * module returns null.
 */
package eu.welsalor.mobile.backend.enp.internal;

import dagger.internal.Preconditions;
import com.squareup.moshi.Moshi;

public final class EnpMoshiFactory {
    public static Moshi provideEnpMoshi() {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createMoshi());
    }
}
