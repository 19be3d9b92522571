/*
 * Defines the minimum delay that product search page requests are run with through
 * ExecuteWithMinDelay.
 */
package eu.welsalor.mobile.features.products.list.datasource

import kotlin.time.Duration.Companion.milliseconds

internal val searchMinDelay = 500.milliseconds
