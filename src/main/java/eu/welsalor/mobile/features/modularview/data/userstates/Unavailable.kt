/*
 * UserState for a logged-in user who is not a club member or has no loyalty level.
 */
package eu.welsalor.mobile.features.modularview.data.userstates

object Unavailable : UserState
