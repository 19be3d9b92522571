/*
 * Banner states; the provider's combine only produces Visible or Gone.
 */
package eu.welsalor.mobile.view.joinclub.banner

enum class JoinClubBannerState {

    Visible,
    Gone,
    Loading,
}
