/*
 * Fetches a document by the slug kept in saved state as soon as the view model is created, and
 * exposes loading state, the document and its title as LiveData. The fetched document is handed to
 * the view, which renders it and reports back through onModularResult. That callback hides the
 * loader and sets the title or shows the error.
 */
package eu.welsalor.mobile.screens.document

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.ixlera.DocumentJson
import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.domain.usecase.ixlera.GetDocument
import eu.welsalor.mobile.features.modularview.ResultState
import eu.welsalor.mobile.navigation.domain.usecase.NavigateBackMain
import eu.welsalor.mobile.utils.result.getOrNull
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.view.loading.LoadingState
import kotlinx.coroutines.launch

class DocumentViewModel(
    private val loadDocument: GetDocument,
    private val navigateMainScreenBack: NavigateBackMain,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException when the argument is absent, so this view model
     * cannot be built without a slug.
     */
    private val documentSlug: String = checkNotNull(savedStateHandle["ARG_DOCUMENT_SLUG"])

    val errorHandler = ErrorPresenter(onRetry = ::reload)

    private val mutableLoading = MutableLiveData<LoadingState>()
    val loading: LiveData<LoadingState> = mutableLoading

    private val mutableDocument = MutableLiveData<DocumentJson>()
    val document: LiveData<DocumentJson> = mutableDocument

    private val mutableTitle = MutableLiveData<String>()
    val title: LiveData<String> = mutableTitle

    init {
        loadContent()
    }

    private fun loadContent() {
        viewModelScope.launch {
            with(errorHandler) {
                hideError()
                mutableLoading.value = LoadingState.Visible()

                // getOrNull collapses any failed result into null, so a failed fetch and a missing
                // document both reach showError. Loading is not hidden here; only onModularResult
                // sets it to Hidden.
                val document = loadDocument.getDocument(Selector.Slug(documentSlug)).getOrNull()
                if (document != null) {
                    mutableDocument.value = document
                } else {
                    showError()
                }
            }
        }
    }

    fun navigateBack() {
        navigateMainScreenBack()
    }

    /**
     * IdleState turns the loader back on, while both Success and Failure hide it.
     */
    fun onModularResult(result: ResultState) {
        mutableLoading.value = when (result) {
            is ResultState.Success -> {
                errorHandler.hideError()
                mutableTitle.value = result.title
                LoadingState.Hidden
            }
            is ResultState.Failure -> {
                errorHandler.showError()
                LoadingState.Hidden
            }
            ResultState.IdleState -> LoadingState.Visible()
        }
    }

    /**
     * Also runs as the error presenter's retry action and clears any shown error before fetching
     * again.
     */
    fun reload() {
        loadContent()
    }
}
