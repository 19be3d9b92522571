/*
 * Has exactly two entries, Google and Huawei, and no other provider value.
 */
package eu.welsalor.mobile.domain.model.ixlera

/**
 * Push-provider selector.
 */
public enum class PushProvider {
    Google,
    Huawei,
}
