/*
 * Pairs the tab list with the page the pager should show.
 */
package eu.welsalor.mobile.features.clubandprofile

import eu.welsalor.mobile.domain.model.clubandprofile.ClubAndProfileTab

data class ViewPagerState(
    val items: List<ClubAndProfileTab>,
    val selectedPosition: Int,
)
