package eu.welsalor.mobile.features.modularview.model

/**
 * Abstract marker subtype, so placeholders can be told apart with an is-check on
 * PlaceholderComponent.
 */
abstract class PlaceholderComponent: ModularComponent()
