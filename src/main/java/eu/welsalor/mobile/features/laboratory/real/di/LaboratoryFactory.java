/*
 * Static provider that builds the Laboratory from the feature set and two feature storages by
 * handing them to LaboratoryModule.INSTANCE.
 */
package eu.welsalor.mobile.features.laboratory.real.di;

import dagger.internal.Preconditions;

import io.mehow.laboratory.Laboratory;

import java.util.Set;

public final class LaboratoryFactory {
    public static Laboratory provideLaboratory(Set<io.mehow.laboratory.Feature<?>> features, io.mehow.laboratory.FeatureStorage firstStorage, io.mehow.laboratory.FeatureStorage secondStorage) {
        // If the module returns null, this throws instead of passing null on.
        return Preconditions.checkNotNullFromProvides(LaboratoryModule.INSTANCE.provideLaboratory(features, firstStorage, secondStorage));
    }
}
