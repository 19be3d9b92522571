/*
 * A base fragment that routes the system back button to an abstract onBackPressed. The callback is
 * registered in onAttach with this fragment as its lifecycle owner, so it is active only while the
 * fragment is started.
 */
package eu.welsalor.mobile.esizeme.flow

import android.content.Context
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class StateFragment(@LayoutRes layoutResId: Int) :
    Fragment(layoutResId) {

    protected abstract fun onBackPressed()

    private fun registerBackPressedCallback() {
                requireActivity().onBackPressedDispatcher.addCallback(this) {
            onBackPressed()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        registerBackPressedCallback()
    }

}
