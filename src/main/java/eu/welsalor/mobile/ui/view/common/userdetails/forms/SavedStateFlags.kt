/*
 * Reads boolean flags from a SavedStateHandle; an absent key yields false, so each flag is off
 * unless a caller stores true.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms

import androidx.lifecycle.SavedStateHandle

private const val IS_EMPTY_NAME_ALLOWED = "IS_EMPTY_NAME_ALLOWED"
private const val IS_EMPTY_PHONE_NUMBER_ALLOWED = "IS_EMPTY_PHONE_NUMBER_ALLOWED"

fun SavedStateHandle.isEmptyNameAllowed(): Boolean = get(IS_EMPTY_NAME_ALLOWED) ?: false
fun SavedStateHandle.isEmptyPhoneNumberAllowed(): Boolean = get(IS_EMPTY_PHONE_NUMBER_ALLOWED) ?: false
