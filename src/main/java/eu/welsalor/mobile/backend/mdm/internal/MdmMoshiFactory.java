package eu.welsalor.mobile.backend.mdm.internal;

import com.squareup.moshi.r;

public final class MdmMoshiFactory implements dagger.internal.e {
    /**
     * Takes no inputs. Each call runs createMoshi again.
     */
    public static r provideMdmMoshi() {
        return dagger.internal.d.d(MdmModule.instance.createMoshi());
    }
}
