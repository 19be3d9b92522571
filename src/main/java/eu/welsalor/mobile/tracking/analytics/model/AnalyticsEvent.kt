/*
 * Marker type shared by the tracked events; it declares no members of its own.
 */
package eu.welsalor.mobile.tracking.analytics.model

interface AnalyticsEvent
