/*
 * Hosts one child fragment in the favorites container and swaps it between the favorites screen
 * and an unavailable screen as the view model's boolean flow emits. Collection runs only while the
 * view is at least STARTED and restarts each time it returns there. Each show method looks up its
 * fragment by tag first, so a repeated value or a re-collection leaves the current child in place.
 */
package eu.welsalor.mobile.features.favorites.tab

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.features.favorites.FavoritesFragment
import eu.welsalor.mobile.features.favorites.FavoritesLayouts
import eu.welsalor.mobile.features.favorites.FavoritesViews
import eu.welsalor.mobile.features.favorites.internal.unavailable.FavoritesUnavailableFragment
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class FavoritesTabFragment :
    Hilt_FavoritesTabFragment(FavoritesLayouts.favoritesLayout) {
    companion object {

        fun newInstance(): FavoritesTabFragment = FavoritesTabFragment()
    }

    /**
     * viewModels() scopes the model to this fragment, so the same instance and flow survive
     * configuration changes.
     */
    private val viewModel: FavoritesTabViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val favoritesVisible = viewModel.favoritesVisible
        viewLifecycleOwner.lifecycleScope.launch {
            // Leaving STARTED cancels the collector, and returning relaunches it, so the flow's
            // latest value can be delivered again; the tag checks below make that harmless.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Swap the child fragment whenever favorites availability changes.
                favoritesVisible.collect { visible ->
                    if (visible) {
                        showFavoritesFragment()
                    } else {
                        showUnavailableFragment()
                    }
                }
            }
        }
    }

    private fun showUnavailableFragment() {
        // Skipping when the fragment is already attached keeps a repeated false from creating a
        // new instance and dropping the existing one's state.
        if (childFragmentManager.findFragmentByTag(FavoritesUnavailableFragment.TAG) != null) return

        childFragmentManager.beginTransaction().apply {
            // replace removes whatever child currently occupies the container, so at most one of
            // the two screens is shown at a time.
            replace(
                FavoritesViews.favoritesEmptyView,
                FavoritesUnavailableFragment.newInstance(),
                FavoritesUnavailableFragment.TAG
            )
        }.commit()
    }

    private fun showFavoritesFragment() {
        // Same guard as the unavailable case, so repeated true emissions keep the existing
        // favorites fragment.
        if (childFragmentManager.findFragmentByTag(FavoritesFragment.TAG) != null) return

        childFragmentManager.beginTransaction().apply {
            replace(
                FavoritesViews.favoritesEmptyView,
                FavoritesFragment.newInstance(),
                FavoritesFragment.TAG
            )
        }.commit()
    }
}
