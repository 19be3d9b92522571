package eu.welsalor.mobile.featureflags.test.ixlera

import io.mehow.laboratory.Feature

enum class IxleraLogging : Feature<IxleraLogging> {
    Disabled,
    Enabled;

    /**
     * Ixlera traffic logging stays off until Enabled is stored.
     */
    override val defaultOption: IxleraLogging
        get() = Disabled

    override val description: String = "Ixlera http traffic logging in logcat"
}
