/*
 * Supplies the Mdm Moshi instance from MdmModule.createMoshi with no inputs; a null module result
 * throws.
 */
package eu.welsalor.mobile.backend.mdm.internal;

import dagger.internal.Preconditions;
import com.squareup.moshi.Moshi;

public final class MdmMoshiFactory {
    public static Moshi provideMdmMoshi() {
        return Preconditions.checkNotNullFromProvides(MdmModule.INSTANCE.createMoshi());
    }
}
