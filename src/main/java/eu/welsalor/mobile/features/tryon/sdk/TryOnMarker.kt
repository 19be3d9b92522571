/*
 * An empty marker interface with no members.
 */
package eu.welsalor.mobile.features.tryon.sdk

interface TryOnMarker {
}
