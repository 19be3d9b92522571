/*
 * Base type that requires each placeholder subclass to expose a placement and an optional text
 * style.
 */
package eu.welsalor.mobile.features.modularview.model

import eu.welsalor.mobile.domain.model.ixlera.personalization.Placement

abstract class PlaceholderComponent: ModularComponent() {
    abstract val placement: Placement
    abstract val textStyle: TextStyle?
}
