/*
 * Either hidden, or visible with a flag saying whether it is available.
 */
package eu.welsalor.mobile.features.storemaplocation.internal

internal sealed class Visibility {

    object Hidden : Visibility()

    data class Visible(val isAvailable: Boolean) : Visibility()
}
