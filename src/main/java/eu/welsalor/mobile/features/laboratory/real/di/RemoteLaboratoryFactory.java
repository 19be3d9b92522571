package eu.welsalor.mobile.features.laboratory.real.di;

import dagger.internal.Preconditions;
import dagger.internal.e;

import eu.welsalor.mobile.services.remoteconfig.RemoteConfigRepository;

public final class RemoteLaboratoryFactory implements e {
    /**
     * Storage backed by RemoteConfigRepository; a null result from the module throws here instead
     * of reaching the graph.
     */
    public static io.mehow.laboratory.e provideRemoteLaboratory(RemoteConfigRepository remoteConfigRepository) {
        return Preconditions.checkNotNullFromProvides(LaboratoryModule.INSTANCE.provideRemoteConfigFeatureStorage(remoteConfigRepository));
    }
}
