package eu.welsalor.mobile.screens.main

import android.view.View
import eu.welsalor.mobile.databinding.BottomNavigationBinding

/**
 * Delegating to BottomNavigationBinding::bind lets this object be passed as a (View) ->
 * BottomNavigationBinding function.
 */
internal object MainFragmentBinder : (View) -> BottomNavigationBinding by BottomNavigationBinding::bind
