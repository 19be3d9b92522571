/*
 * Declares the contract that turns a button entity from the data layer into a Button model.
 */
package eu.welsalor.mobile.features.modularview.data.mapper

import eu.welsalor.mobile.features.modularview.data.entities.ButtonEntity
import eu.welsalor.mobile.features.modularview.model.Button

internal interface ButtonMapper {
    fun ButtonEntity.toButton(): Button
}
