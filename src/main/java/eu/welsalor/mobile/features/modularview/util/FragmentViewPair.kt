package eu.welsalor.mobile.features.modularview.util

import android.view.View
import androidx.fragment.app.Fragment

/**
 * A container class that holds a [Fragment] and its associated [View].
 *
 * @property fragment The [Fragment] instance
 * @property view The [View] associated with the fragment
 */
class FragmentViewPair(val fragment: Fragment, val view: View)
