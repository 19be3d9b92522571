/*
 * Static provider that turns the RemoteConfigRepository into a FeatureStorage through
 * LaboratoryModule.INSTANCE, and throws if the module returns null.
 */
package eu.welsalor.mobile.features.laboratory.real.di;

import dagger.internal.Preconditions;

import eu.welsalor.mobile.services.remoteconfig.RemoteConfigRepository;

public final class RemoteLaboratoryFactory {
    public static io.mehow.laboratory.FeatureStorage provideRemoteLaboratory(RemoteConfigRepository remoteConfigRepository) {
        return Preconditions.checkNotNullFromProvides(LaboratoryModule.INSTANCE.provideRemoteConfigFeatureStorage(remoteConfigRepository));
    }
}
