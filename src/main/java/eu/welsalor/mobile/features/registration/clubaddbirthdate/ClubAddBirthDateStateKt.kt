/*
 * Returns true only when the state is the BirthDateAdded case of BirthDateState.
 */
package eu.welsalor.mobile.features.registration.clubaddbirthdate

internal fun BirthDateState.isBirthDateAdded() = this is BirthDateState.BirthDateAdded
