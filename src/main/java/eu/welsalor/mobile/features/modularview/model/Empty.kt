/*
 * A modular component that carries no data, used as one shared instance.
 */
package eu.welsalor.mobile.features.modularview.model

object Empty : ModularComponent()
