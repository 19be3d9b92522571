/*
 * Contract for supplying the app version as a Flow of Version.
 */
package eu.welsalor.mobile.features.modularview.data.state

import eu.welsalor.mobile.features.modularview.data.conditions.Version
import kotlinx.coroutines.flow.Flow

interface VersionStateSource {
    val versionState: Flow<Version>
}
