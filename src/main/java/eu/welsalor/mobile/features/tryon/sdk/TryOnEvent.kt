/*
 * The success or failure outcomes that an EventSink can publish.
 */
package eu.welsalor.mobile.features.tryon.sdk

enum class TryOnEvent {
    Fail,
    Success
}
