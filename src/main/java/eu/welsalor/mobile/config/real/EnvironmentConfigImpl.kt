/*
 * Implements EnvironmentConfig with no body, adding no members of its own.
 */
package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.EnvironmentConfig

internal class EnvironmentConfigImpl : EnvironmentConfig
