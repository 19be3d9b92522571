/*
 * The three choices the preview's buttons send to its collector.
 */
package eu.welsalor.mobile.features.visualsearch.camera.preview

internal enum class PreviewAction {
    Close,
    RetryCapture,
    Search,
}
