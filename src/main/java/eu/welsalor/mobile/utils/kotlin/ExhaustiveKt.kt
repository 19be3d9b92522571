package eu.welsalor.mobile.utils.kotlin

/**
 * Usage:
 * when (when) {
 *      A -> {}
 *      B -> {}
 * }.exhaustive
 */
val <T> T.exhaustive: T
    get() = this
