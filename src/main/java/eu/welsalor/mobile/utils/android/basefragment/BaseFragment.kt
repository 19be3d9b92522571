/*
 * Base fragment that keeps one root view for all of its view lifecycles. onCreateView builds that
 * view once, optionally wrapped in an error-handling layout, and returns the same instance
 * afterwards, while onDestroyView only detaches it from its parent. onViewCreated runs
 * onFirstViewCreated once for the kept view and, on later calls, rebuilds the compositions of the
 * Compose views inside it. The open flags choose the error header: shown with or without a back
 * action, or hidden.
 */
package eu.welsalor.mobile.utils.android.basefragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AbstractComposeView
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import eu.welsalor.mobile.ui.view.error.ErrorHandlingLayout
import eu.welsalor.mobile.ui.view.error.ErrorHeaderState
import eu.welsalor.mobile.ui.view.error.ErrorPresenter

abstract class BaseFragment : Fragment() {

    protected abstract val layoutRes: Int

    protected abstract val errorHandler: ErrorPresenter?

    protected open val errorLayoutEnabled: Boolean = true

    protected open val backButtonEnabled: Boolean = true

    protected open val retryButtonEnabled: Boolean = true

    protected open val hideContentOnError: Boolean = false

    private var rootView: View? = null
    /**
     * True until the first onViewCreated and never reset, which matches the root view, also kept
     * for the fragment's whole life.
     */
    private var pendingViewInit = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = rootView ?: createContentView(inflater, container).apply {
        this@BaseFragment.rootView = this
    }

    override fun onDestroyView() {
        // Detaching lets the same view be added to a new container on the next onCreateView; the
        // rootView reference itself is kept.
        removeRootView()
        super.onDestroyView()
    }

    /**
     * Executes actions on every [onViewCreated].
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (pendingViewInit) {
            pendingViewInit = false
            onFirstViewCreated(view, savedInstanceState)
        } else {
            // The kept view's Compose views ended their composition with the last view lifecycle
            // and, attached again, would compose against the ended one and draw nothing.
            view.allViews.filterIsInstance<AbstractComposeView>().forEach {
                it.disposeComposition()
                it.createComposition()
            }
        }
    }

    /**
     * Executes actions on invocation of the first [onViewCreated] after creation of view instance.
     */
    open fun onFirstViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) = Unit

    private fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) =
        if (errorLayoutEnabled) createErrorLayout(inflater.context)
        else inflater.inflate(layoutRes, container, false)

    private fun removeRootView() {
        val view = rootView
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    /**
     * Requires errorHandler to be non-null whenever errorLayoutEnabled is true, or this throws.
     */
    private fun createErrorLayout(context: Context) = ErrorHandlingLayout.create(
        layoutRes = layoutRes,
        presenter = errorHandler!!,
        isToolbarTopPaddingEnabled = !hideContentOnError,
        toolbarVisibility = createErrorState(),
        context = context,
    )

    /**
     * Header visibility follows retryButtonEnabled; backButtonEnabled only decides whether the
     * visible header gets a navigation action, which is null otherwise.
     */
    private fun createErrorState() = if (retryButtonEnabled) {
        ErrorHeaderState.Visible(
            navigationAction = createBackPressAction(),
        )
    } else ErrorHeaderState.Hidden

    private fun createBackPressAction(): (() -> Unit)? = run {
        if (backButtonEnabled) ({ requireActivity().onBackPressed() })
        else null
    }
}
