package eu.welsalor.mobile.backend.mdm.internal;

import okhttp3.z;

public final class MdmHttpClientFactory implements dagger.internal.e {
    /**
     * Takes no inputs. Each call runs createDefaultHttpClient again.
     */
    public static z provideMdmHttpClient() {
        return dagger.internal.d.d(MdmModule.instance.createDefaultHttpClient());
    }
}
