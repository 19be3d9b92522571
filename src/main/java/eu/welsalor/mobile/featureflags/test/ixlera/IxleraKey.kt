/*
 * Declares a Laboratory feature flag with three options selecting the Ixlera sdk key.
 */
package eu.welsalor.mobile.featureflags.test.ixlera

import io.mehow.laboratory.Feature

enum class IxleraKey : Feature<IxleraKey> {

    Test,
    CCC_PL_Test,
    Market;

    /**
     * Test is the option used when none has been stored.
     */
    override val defaultOption: IxleraKey
        get() = Test

    override val description: String = "Determines which key to use for ixlera sdk. Requires app restart."
}
