/*
 * A two-state value that TextAndAvailability holds as an optional label.
 */
package eu.welsalor.mobile.ui.view.list.listitem.model

enum class ServiceAvailability {
    Available,
    Unavailable
}
