package eu.welsalor.mobile.screens.main

import android.view.View
import eu.welsalor.mobile.databinding.MainFragmentBinding

/**
 * Delegating to MainFragmentBinding::bind lets this object be passed as a (View) ->
 * MainFragmentBinding function.
 */
internal object MainFragmentBinder : (View) -> MainFragmentBinding by MainFragmentBinding::bind
