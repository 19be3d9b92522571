package eu.welsalor.mobile.config.api

/**
 * Marker with no members; implementing it adds no behaviour.
 */
interface EnvironmentConfig
