/*
 * Signals, as an IllegalArgumentException, that no matching level was found.
 */
package eu.welsalor.mobile.domain.model.club

class LevelsNotMatchedException : IllegalArgumentException("No matching level found")
