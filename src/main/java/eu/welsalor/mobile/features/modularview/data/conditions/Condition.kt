/*
 * Sealed marker for states matched by ConditionMatrix; implementations must share this package.
 */
package eu.welsalor.mobile.features.modularview.data.conditions

sealed interface Condition
