/*
 * Builds an EAN-13 Barcode from a club card's number; Barcode.create may yield null.
 */
package eu.welsalor.mobile.features.club

import eu.welsalor.mobile.domain.model.club.ClubCard
import eu.welsalor.mobile.domain.model.code.CodeFormat
import eu.welsalor.mobile.view.barcodeview.Barcode

internal val ClubCard.asBarcode: Barcode?
    get() = Barcode.create(number, CodeFormat.EAN_13)
