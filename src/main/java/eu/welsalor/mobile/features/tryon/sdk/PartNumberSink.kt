/*
 * Receives the current part number, where null clears it.
 */
package eu.welsalor.mobile.features.tryon.sdk

interface PartNumberSink {
    fun setPartNumber(partNumber: String?)
}
