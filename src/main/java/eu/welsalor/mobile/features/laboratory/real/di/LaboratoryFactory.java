package eu.welsalor.mobile.features.laboratory.real.di;

import dagger.internal.Preconditions;
import dagger.internal.e;

import io.mehow.laboratory.g;

import java.util.Set;

public final class LaboratoryFactory implements e {
    /**
     * Delegates to LaboratoryModule; checkNotNullFromProvides throws if the module returns null,
     * so callers never receive null.
     */
    public static g provideLaboratory(Set<io.mehow.laboratory.c<?>> features, io.mehow.laboratory.e firstStorage, io.mehow.laboratory.e secondStorage) {
        return Preconditions.checkNotNullFromProvides(LaboratoryModule.INSTANCE.provideLaboratory(features, firstStorage, secondStorage));
    }
}
