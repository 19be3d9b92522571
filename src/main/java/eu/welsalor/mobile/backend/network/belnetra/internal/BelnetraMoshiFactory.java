/*
 * Supplies the BelneTra Moshi instance from BelneTraModule.provideMoshi with no inputs, and throws
 * if that call returns null.
 */
package eu.welsalor.mobile.backend.network.belnetra.internal;

import dagger.internal.Preconditions;
import com.squareup.moshi.Moshi;

public final class BelnetraMoshiFactory {
    public static Moshi provideBelnetraMoshi() {
        return Preconditions.checkNotNullFromProvides(BelneTraModule.INSTANCE.provideMoshi());
    }
}
