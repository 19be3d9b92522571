package eu.welsalor.mobile.screens.root

/**
 * The first screen after the splash: the main screen, or the market chooser when no market has
 * been chosen yet.
 */
enum class RootDestination {
    Main,
    MarketChooser,
}
