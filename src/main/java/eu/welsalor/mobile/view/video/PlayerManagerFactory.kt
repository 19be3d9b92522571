package eu.welsalor.mobile.view.video

import androidx.fragment.app.Fragment
import kohii.v1.exoplayer.b
import kohii.v1.exoplayer.c
import kohii.v1.exoplayer.f
import kohii.v1.exoplayer.h

object PlayerManagerFactory {
    /**
     * Throws if the fragment is not attached, because of requireContext. Each call builds a new
     * instance.
     */
    fun createPlayerManager(fragment: Fragment): f {
        val context = fragment.requireContext()
        return h.a(
            context,
            c(
                cache = b.a_4.a().a(context),
            ),
        )
    }
}
