/*
 * Shows a document screen by hosting a child ModularViewFragment, feeding it component JSON from
 * DocumentViewModel and passing the child's component results back to the view model.
 * onViewCreated sets up error handling first, then the child fragment, then the LiveData observers
 * for document, loading and title. The child is always looked up by its class-name tag, so
 * creating, restoring and rendering it all rely on that same tag.
 */
package eu.welsalor.mobile.screens.document

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.IdResources
import eu.welsalor.mobile.LayoutResources
import eu.welsalor.mobile.databinding.DocumentFragmentBinding
import eu.welsalor.mobile.domain.model.ixlera.DocumentJson
import eu.welsalor.mobile.features.modularview.ModularViewFragment
import eu.welsalor.mobile.ui.view.error.ErrorHeaderState
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.android.fragment.repeatOnStarted
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.view.common.getFragmentString
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import eu.welsalor.mobile.view.loading.LoadingState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class DocumentFragment : Hilt_DocumentFragment(LayoutResources.document_fragment) {

    private val binding by lifecycleViewBinding(DocumentFragmentBinding::bind)
    private val viewModel by viewModels<DocumentViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpErrorHandling()
        setUpModularViewFragment(savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.document.observe(viewLifecycleOwner, ::renderComponents)
        viewModel.loading.observe(viewLifecycleOwner, ::renderLoading)
        viewModel.title.observe(viewLifecycleOwner, ::renderToolbarTitle)
    }

    private fun renderComponents(document: DocumentJson) {
        // The child is found by tag only when the coroutine runs after the fragment has started;
        // if no child with that tag is attached yet, no JSON is set for this document.
        lifecycleScope.launchWhenStarted {
            findModularView()?.setComponentsJson(document.json)
        }
    }

    private fun renderLoading(loadingState: LoadingState) {
        // Loading states other than Visible and Hidden leave the progress layout's visibility as
        // it was.
        if (loadingState is LoadingState.Visible) {
            binding.progressBarLayout.visibility = View.VISIBLE
        } else if (loadingState is LoadingState.Hidden) {
            binding.progressBarLayout.visibility = View.GONE
        }
    }

    private fun renderToolbarTitle(title: String?) {
        // A null title falls back to the translated default document title.
        binding.toolbar.setCenteredTitle(
            title
                ?: getFragmentString(TranslationStrings.document_default_title)
        )
    }

    private fun setUpErrorHandling() {
        binding.content.apply {
            setPresenter(viewModel.errorHandler)
            // The error header's back action goes through the view model rather than popping the
            // back stack here.
            setToolbarVisibility(ErrorHeaderState.Visible(
                navigationAction = { viewModel.navigateBack() }
            ))
        }
    }

    private fun setUpModularViewFragment(savedInstanceState: Bundle?) {
        // After recreation the FragmentManager restores the child itself, so only result
        // collection is attached again; adding it again would put a second child under the same
        // tag.
        savedInstanceState?.let {
            // don't set up the fragment if it was recreated.
            findModularView()?.let(::collectModularResults)
            return
        }
        // Without saved state, an existing child still gets collection attached and no new child
        // is added.
        findModularView()?.let {
            // don't set up the fragment if it already exists.
            collectModularResults(it)
            return
        }

        val fragment = ModularViewFragment.create()
        childFragmentManager.beginTransaction().apply {
            add(IdResources.modular_view_container, fragment, ModularViewFragment.className)
            commit()
        }

        // The new instance is passed directly because commit() is asynchronous, so a tag lookup
        // right after it might not find the child yet.
        collectModularResults(fragment)
    }

    private fun collectModularResults(fragment: ModularViewFragment) {
        repeatOnStarted {
            // Collects from the given instance rather than a tag lookup.
            fragment.getComponentsFlow()
                .onEach(viewModel::onModularResult)
                .collect()
        }
    }

    /**
     * Returns null when no fragment has the tag or the fragment is of another type.
     */
    private fun findModularView() =
        childFragmentManager.findFragmentByTag(
            ModularViewFragment.className
        ) as? ModularViewFragment

    companion object {
        /**
         * The slug is stored under "ARG_DOCUMENT_SLUG", so any code that reads it back must use
         * the same key.
         */
        fun newInstance(slug: String): DocumentFragment =
            DocumentFragment().withArguments(
                "ARG_DOCUMENT_SLUG" to slug
            )
    }
}
