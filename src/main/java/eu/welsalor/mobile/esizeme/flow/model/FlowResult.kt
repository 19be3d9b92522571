/*
 * Marker for screen outcomes; strategies dispatch on its concrete subtypes.
 */
package eu.welsalor.mobile.esizeme.flow.model

interface FlowResult
