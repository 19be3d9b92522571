/*
 * Slug that selects the home screen document, used by HomeContentInteractor.
 */
package eu.welsalor.mobile.data.ixlera.internal.homecontent

val homeScreenAppId = "home-screen-app"
