/*
 * Loads a product's size table from saved navigation arguments and, for a logged-in user, asks for
 * a size recommendation, exposing both as Compose state. The init coroutine sets the
 * recommendation first, because matching stores the size that the row mapping then reads to flag
 * one row. One-off navigation events go out through a channel read as a flow.
 */
package eu.welsalor.mobile.features.sizetable

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.data.esizeme.EsizeMeScanStore
import eu.welsalor.mobile.domain.model.esizeme.RecommendedSize
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.domain.model.esizeme.isEmpty
import eu.welsalor.mobile.domain.model.products.ProductSizeTable
import eu.welsalor.mobile.esizeme.recommendations.GetEsizeMeRecommendation
import eu.welsalor.mobile.features.sizetable.ui.RecommendedSizeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class SizeTableViewModel(
    private val getEsizeMeRecommendation: GetEsizeMeRecommendation,
    private val store: EsizeMeScanStore,
    private val loginStore: SessionStore,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * JvmName renames the generated setters so they do not clash on the JVM with the private
     * setUiState, setLoading and setSizeTableItems methods below.
     */
    @set:JvmName("assignUiState")
    var uiState by mutableStateOf(
        RecommendedSizeState(
            state = RecommendedSizeState.RecommendedSizeAvailability.Unavailable
        )
    )
        private set

    @set:JvmName("assignSizeTableItems")
    var sizeTableItems by mutableStateOf<List<SizeTableListItem>>(emptyList())
        private set

    @set:JvmName("assignLoading")
    var loading by mutableStateOf(false)
        private set

    /**
     * Stays empty until a recommendation matches a table entry; toListItem compares every entry's
     * size with it.
     */
    private var selectedShoeSize = ""

    /**
     * Unbuffered channel: send suspends until the collecting screen receives, and each action
     * reaches a single collector.
     */
    private val actionChannel = Channel<SizeTableAction>()

    val actions: Flow<SizeTableAction> = actionChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // A missing sizeTable or modelCode argument makes requireNotNull throw and ends this
            // coroutine before any list is set.
            val sizeTable = requireNotNull(savedStateHandle.get<ProductSizeTable>("sizeTable"))
            val modelCode = requireNotNull(savedStateHandle.get<String>("modelCode"))
            val scanId = savedStateHandle.get<ScanId>("scanId")

            // Logged-out users skip the request, so uiState stays Unavailable and no row is marked
            // recommended.
            if (loginStore.isLoggedIn()) {
                setUiState(
                    RecommendedSizeState(
                        state = RecommendedSizeState.RecommendedSizeAvailability.Progress
                    )
                )
                // Without a scanId the last selected or default scan is asked for.
                val recommendedSize = scanId.let {
                    getEsizeMeRecommendation
                        .getRecommendation(
                            modelCode = modelCode,
                            chosenScanId = it,
                        )
                }

                setUiState(
                    matchRecommendation(
                        sizeTable = sizeTable,
                        recommendedSize = recommendedSize
                    )
                )
            }

            // Must run after matchRecommendation, since toListItem reads selectedShoeSize to set
            // each item's recommended flag.
            val sizeTableItems = sizeTable.entries.map {
                it.toListItem()
            }.sortedWith(ShoeSizeComparator())

            setSizeTableItems(sizeTableItems)

            // True only when getAll returns a non-null collection that isEmpty reports as not
            // empty; a null result gives false.
            val isScanDataPresent = store.getAll()
                ?.isEmpty()
                ?.not() ?: false

            setLoading(isScanDataPresent)
        }
    }

    fun dismiss() {
        viewModelScope.sendViewAction(SizeTableAction.Dismiss)
    }

    fun openWebView(url: String) {
        viewModelScope.sendViewAction(SizeTableAction.OpenWebView(url))
    }

    private fun matchRecommendation(
        sizeTable: ProductSizeTable,
        recommendedSize: RecommendedSize?,
    ): RecommendedSizeState {
        return if (recommendedSize != null) {
            // The recommended size is converted to Int and back to text, so a value that becomes
            // 42 matches the entry "42" but not "42.5"; the first match wins.
            val recommendedSizeItem = sizeTable.entries.firstOrNull {
                it.size == recommendedSize.size.toInt().toString()
            }

            if (recommendedSizeItem != null) {
                selectedShoeSize = recommendedSizeItem.size
            }

            // Available is reported even when no entry matched, and in that case no row is
            // flagged.
            RecommendedSizeState(
                state = RecommendedSizeState.RecommendedSizeAvailability.Available
            )
        } else {
            RecommendedSizeState(
                state = RecommendedSizeState.RecommendedSizeAvailability.Unavailable
            )
        }
    }

    /**
     * Rows with no insole or foot length show a dash; recommended holds only where the size text
     * equals selectedShoeSize exactly.
     */
    private fun ProductSizeTable.Entry.toListItem(): SizeTableListItem {
        return SizeTableListItem(
            shoeSize = size,
            shoeInsoleLength = shoeInsole ?: "-",
            footLength = foot ?: "-",
            recommended = size == selectedShoeSize,
        )
    }

    /**
     * Launched in viewModelScope, so a pending send is cancelled when the ViewModel is cleared
     * instead of suspending the caller.
     */
    private fun CoroutineScope.sendViewAction(action: SizeTableAction) {
        launch {
            actionChannel.send(action)
        }
    }

    private fun setUiState(value: RecommendedSizeState) {
        uiState = value
    }

    private fun setLoading(value: Boolean) {
        loading = value
    }

    private fun setSizeTableItems(value: List<SizeTableListItem>) {
        sizeTableItems = value
    }

    private class ShoeSizeComparator : Comparator<SizeTableListItem> {
        override fun compare(
            o1: SizeTableListItem,
            o2: SizeTableListItem
        ): Int {
            // Sizes are compared as text, so "10" sorts before "9" and "38" before "38.5".
            return compareValues(o1.shoeSize, o2.shoeSize)
        }
    }
}
