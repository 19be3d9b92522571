/*
 * Three values naming where a flow was entered from, None among them.
 */
package eu.welsalor.mobile.navigation.domain.model

enum class FlowEntryPoint {
    Checkout,
    FirstLaunch,
    None
}
