/*
 * An alias, so TrackEsizeMeScanRemoved and SimpleEventTracker are one type, interchangeable
 * everywhere.
 */
package eu.welsalor.mobile.tracking

typealias TrackEsizeMeScanRemoved = SimpleEventTracker
