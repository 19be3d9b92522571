package eu.welsalor.mobile.backend.network.belnetra.internal;

import com.squareup.moshi.r;

public final class BelnetraMoshiFactory implements dagger.internal.e {
    /**
     * Takes no inputs. Each call runs provideMoshi again.
     */
    public static r provideBelnetraMoshi() {
        return dagger.internal.d.d(BelneTraModule.INSTANCE.provideMoshi());
    }
}
