/*
 * Supplies the default Mdm OkHttpClient from MdmModule.createDefaultHttpClient with no inputs, and
 * throws if the module returns null.
 */
package eu.welsalor.mobile.backend.mdm.internal;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class MdmHttpClientFactory {
    public static OkHttpClient provideMdmHttpClient() {
        return Preconditions.checkNotNullFromProvides(MdmModule.INSTANCE.createDefaultHttpClient());
    }
}
