/*
 * Returns null unless experimentId parses to a known experiment; an unparsable variant becomes
 * null.
 */
package eu.welsalor.mobile.services.abtesting

import eu.welsalor.mobile.domain.model.remoteconfig.RemoteConfig

fun RemoteConfig.toABTest(): ABTest? {
    return ExperimentId.fromId(experimentId.toIntOrNull())
        ?.let { ABTest(it, variantId.toIntOrNull()) }
}
