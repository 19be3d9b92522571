package eu.welsalor.mobile.tracking.internal.model

/**
 * Marks the event models and helpers meant for the trackers of this module only.
 */
@Retention(AnnotationRetention.BINARY)
internal annotation class InternalEventsTrackerApi
