/*
 * Holds a mutable EntryPoint that starts as EntryPoint.Unknown.
 */
package eu.welsalor.mobile.tracking.internal.store

import eu.welsalor.mobile.tracking.EntryPoint

class TrackingStatusStore {
    var trackingStatus: EntryPoint = EntryPoint.Unknown
}
