/*
 * Declares an empty interface with no members; setOnPullingListener in PullToRefreshView takes one
 * as its parameter.
 */
package eu.welsalor.mobile.design.view.pulltorefresh

interface PullingListener
