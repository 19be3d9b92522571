/*
 * Exposes the size-notification app bar title composable through a public object.
 */
package eu.welsalor.mobile.features.sizenotificationrequest

import androidx.compose.runtime.Composable

object SizeNotificationComposables {
    val composableLambda: @Composable () -> Unit = SizeNotificationLambda
}
