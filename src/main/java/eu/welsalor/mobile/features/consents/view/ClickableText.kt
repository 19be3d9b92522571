/*
 * Pairs a string resource with the action to run when that text is tapped.
 */
package eu.welsalor.mobile.features.consents.view

import androidx.annotation.StringRes

class ClickableText(@StringRes val textRes: Int, val onClick: () -> Unit)
