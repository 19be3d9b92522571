/*
 * Holds four constructor-injected collaborators for visual search: two navigation holders, a
 * camera permission check and a tap tracker. The class itself adds no behaviour.
 */
package eu.welsalor.mobile.features.visualsearch.usecase

import eu.welsalor.mobile.domain.usecase.permissions.CheckCameraPermission
import eu.welsalor.mobile.navigation.domain.usecase.NavigationHolder
import eu.welsalor.mobile.navigation.domain.usecase.NavigationHolderTwo
import eu.welsalor.mobile.tracking.TrackSimpleTap

class VisualSearchUseCases(
    private val openVisualSearch: NavigationHolder,
    private val openVisualSearchCameraPermissionScreen: NavigationHolderTwo,
    private val checkCameraPermission: CheckCameraPermission,
    private val trackVisualSearchOpened: TrackSimpleTap,
)
