/*
 * Shows one store on an osmdroid map, with a details card that lists its address, phone number,
 * opening hours and scanner status. The fragment gives its MapView to the injected
 * StoreMapPresenter and registers the presenter as a lifecycle observer. It then runs six
 * coroutines that collect the MapViewModel's flows while the view is resumed and push the results
 * into the card, the markers and a snackbar. Taps on the toolbar, the card and the phone number go
 * back to the view model. The map padding follows the card's size through a layout listener, and
 * onDestroyView undoes the presenter and listener setup.
 */
package eu.welsalor.mobile.features.storemaplocation

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.TransitionManager
import com.google.android.material.R as MaterialR
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.design.R as DesignR
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.domain.model.store.Store
import eu.welsalor.mobile.features.storemaplocation.databinding.StoreLocationFragmentBinding
import eu.welsalor.mobile.features.storemaplocation.databinding.StoreMapLocationCardBinding
import eu.welsalor.mobile.features.storemaplocation.internal.MapViewModel
import eu.welsalor.mobile.features.storemaplocation.internal.MarkerData
import eu.welsalor.mobile.features.storemaplocation.internal.StoreDetails
import eu.welsalor.mobile.features.storemaplocation.internal.StoreMapPresenter
import eu.welsalor.mobile.features.storemaplocation.internal.Visibility
import eu.welsalor.mobile.features.storemaplocation.internal.WorkingHours
import eu.welsalor.mobile.translations.R as TranslationsR
import eu.welsalor.mobile.ui.font.FontProvider
import eu.welsalor.mobile.ui.font.FontType
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.android.snackbar.makeSnackbarRes
import eu.welsalor.mobile.utils.view.common.getColor
import eu.welsalor.mobile.utils.view.common.getFragmentString
import eu.welsalor.mobile.utils.view.common.getThemeResourceId
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import eu.welsalor.mobile.utils.view.setCompoundDrawablesIntrinsic
import eu.welsalor.mobile.utils.view.underline
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.osmdroid.util.GeoPoint
import org.threeten.bp.DayOfWeek

@AndroidEntryPoint
internal class StoreLocationFragment : Hilt_StoreLocationFragment(R.layout.store_location_fragment) {

  /**
   * Supplies the Bold and Medium typefaces that set the highlighted day apart in the hours table.
   */
  @Inject
  lateinit var fontProvider: FontProvider

  /**
   * Every marker, centering and padding call goes through this presenter; it holds the MapView
   * only between onViewCreated and onDestroyView.
   */
  @Inject
  lateinit var mapBufferedAccessor: StoreMapPresenter

  private val viewModel by viewModels<MapViewModel>()

  private val binding by lifecycleViewBinding(StoreLocationFragmentBinding::bind)
  private val storeContentLayout: StoreMapLocationCardBinding
    get() = binding.storeContentLayout

  /**
   * Rebuilt from the current binding on every read, so it never points at views from a destroyed
   * view. Monday to Saturday use consecutive detailText pairs, while Sunday uses labelText and
   * valueText; each pair is (day label, hours value).
   */
  private val dayViews: Map<DayOfWeek, Pair<TextView, TextView>>
    get() = with(storeContentLayout) {
      mapOf(
        DayOfWeek.MONDAY to (detailText1 to detailText2),
        DayOfWeek.TUESDAY to (detailText3 to detailText4),
        DayOfWeek.WEDNESDAY to (detailText5 to detailText6),
        DayOfWeek.THURSDAY to (detailText7 to detailText8),
        DayOfWeek.FRIDAY to (detailText9 to detailText10),
        DayOfWeek.SATURDAY to (detailText11 to detailText12),
        DayOfWeek.SUNDAY to (labelText to valueText)
      )
    }

  /**
   * Remembered so that a new location hides the previous marker instead of stacking a second one
   * on the map.
   */
  private var storeMarker: MarkerData? = null
  private var routeMarker: MarkerData? = null

  /**
   * Kept as a single instance so onDestroyView can remove the same listener that setupMapPadding
   * added. The padding is the card's laid-out height: top 1500 and bottom 2000 give a bottom
   * padding of 500.
   */
  private val layoutChangeListener = View.OnLayoutChangeListener { _, left, top, _, bottom, _, _, _, _ ->
    updateMapPadding(
      mapBindingLeft = left,
      bottomPadding = bottom - top
    )
  }

  /**
   * The presenter must have the map view before setupMapPadding calls fitBounds and before the
   * collectors start showing markers.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    mapBufferedAccessor.setMapView(binding.mapView)
    lifecycle.addObserver(mapBufferedAccessor)

    setupMapPadding()
    setupClickListeners()
    setupToolbar()
    setupMoreDetailsToggle()
    registerObservers()
  }

  private fun setupToolbar() {
    binding.toolbar.apply {
      setMenu(R.menu.store_location_menu)
      // Returning true consumes the user-location item; any other item returns false and stays
      // unhandled here.
      setOnMenuItemClickListener {
        when (it.itemId) {
          R.id.userLocationItem -> {
            viewModel.onGetUserLocationClicked()
            true
          }

          else -> false
        }
      }
    }
  }

  private fun setupClickListeners() = storeContentLayout.run {
    actionButton.setOnClickListener {
      viewModel.onNavigateClicked()
    }

    cardView.setOnClickListener {
      viewModel.onDetailsClicked()
    }
  }

  /**
   * Each flow runs in its own coroutine, so one suspended collector does not hold up the others.
   * repeatOnLifecycle cancels collection when the view leaves RESUMED and starts it again on
   * resume.
   */
  private fun registerObservers() {
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewModel.mapState.collect {
          bindStoreDetails(viewState = it)
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewModel.addressFlow.collect {
          bindPhoneNumber(phoneNumber = it)
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewModel.pinFlow.collect { location ->
          updateStoreMarker(
            coordinates = location,
          )
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewModel.userLocationFlow.collect { location ->
          updateRouteMarker(
            coordinates = location
          )
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewModel.uiState.collect { uiState ->
          applyViewState(uiState = uiState)
        }
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // The emitted value is ignored; every event shows the same fixed snackbar message.
        viewModel.events.collect {
          showSnackbar()
        }
      }
    }
  }

  private fun bindStoreDetails(
    viewState: StoreDetails
  ) = storeContentLayout.run {
    subtitleText.text = viewState.name
    addressText.text = viewState.address

    bindWorkingHours(viewState.workingHoursDetails)
  }

  private fun bindPhoneNumber(phoneNumber: String) {
    with(storeContentLayout.phoneText) {
      // An empty or whitespace-only number hides the row and returns before any listener is
      // attached.
      if (phoneNumber.isBlank()) {
        isVisible = false
        return
      }

      isVisible = true
      text = phoneNumber
      underline()

      // Both listeners capture this number, so each new value replaces them with handlers for the
      // latest number.
      setOnClickListener {
        viewModel.onPhoneClicked(phoneNumber = phoneNumber)
      }

      setOnLongClickListener {
        viewModel.onPhoneNumberCopied(phoneNumber = phoneNumber)
        // Returning true consumes the long press, so the normal click (the phone action) does not
        // also fire.
        return@setOnLongClickListener true
      }
    }
  }

  private fun bindWorkingHours(
    workingHoursDetails: StoreDetails.WorkingHoursDetails
  ) {
    // Only days present in the map are rebound, and rows for other days keep their earlier text.
    // If highlightedDayOfWeek matches no entry, every row gets the Medium font.
    workingHoursDetails.dayOfWeekWorkingHours.forEach { (dayOfWeek, workingHours) ->
      bindDayHours(
        dayOfWeek = dayOfWeek,
        workingHours = workingHours,
        isDayHighlighted = dayOfWeek == workingHoursDetails.highlightedDayOfWeek,
      )
    }
  }

  private fun bindDayHours(
    dayOfWeek: DayOfWeek,
    workingHours: WorkingHours,
    isDayHighlighted: Boolean,
  ) {
    // requireNotNull throws IllegalArgumentException with this message for an unmapped day;
    // dayViews covers all seven DayOfWeek values.
    val views = requireNotNull(dayViews[dayOfWeek]) {
      "$dayOfWeek isn't handled properly"
    }

    // Available already carries formatted text, while Unavailable shows the translated closed
    // label.
    val workingHoursText = when (workingHours) {
      is WorkingHours.Available -> workingHours.formattedHours
      WorkingHours.Unavailable -> getFragmentString(TranslationsR.string.store_closed)
    }

    with(views) {
      second.text = workingHoursText
      val typeface = if (isDayHighlighted) {
        fontProvider.getTypeface(FontType.Bold)
      } else {
        fontProvider.getTypeface(FontType.Medium)
      }

      // The label and the value share one typeface, so a highlighted day is bold across its whole
      // row.
      first.typeface = typeface
      second.typeface = typeface
    }
  }

  /**
   * A Visibility that is neither Visible nor Hidden leaves the group as it was.
   */
  private fun applyViewState(uiState: Visibility) {
    if (uiState is Visibility.Visible) {
      storeContentLayout.secondaryGroup.run {
        isVisible = true
        bindScannerChip(uiState)
      }
    } else if (uiState is Visibility.Hidden) {
      storeContentLayout.secondaryGroup.isGone = true
    }
  }

  /**
   * The theme attribute is resolved to a colour: colorSecondary when the scanner is available and
   * colorInactive otherwise, each with a matching icon.
   */
  private fun bindScannerChip(uiState: Visibility.Visible) = with(storeContentLayout.chipView) {
    if (uiState.isAvailable) {
      setText(TranslationsR.string.scanner_available)
      setBackgroundTint(getColor(getThemeResourceId(MaterialR.attr.colorSecondary)))
      setImageResource(R.drawable.ic_scanner_available)
    } else {
      setText(TranslationsR.string.scanner_unavailable)
      setBackgroundTint(getColor(getThemeResourceId(DesignR.attr.colorInactive)))
      setImageResource(R.drawable.ic_scanner_unavailable)
    }
  }

  private fun showSnackbar() {
    binding.root.makeSnackbarRes(stringResId = TranslationsR.string.store_location_snackbar_message).show()
  }

  /*
    * Set map's padding according to details card
    * Set layout change listener to update padding if the card is changed
    */
  private fun setupMapPadding() = with(storeContentLayout.cardView) {
    // If the card has not been laid out yet, the rectangle can stay at zero, giving no padding
    // until the layout listener below runs.
    val rect = Rect()
    getGlobalVisibleRect(rect)

    updateMapPadding(
      mapBindingLeft = rect.left,
      bottomPadding = rect.bottom - rect.top
    )

    addOnLayoutChangeListener(layoutChangeListener)
  }

  /**
   * Only the left and bottom sides get padding, so the map's usable area sits above the card; top
   * and right stay at zero.
   */
  private fun updateMapPadding(mapBindingLeft: Int, bottomPadding: Int) {
    mapBufferedAccessor.fitBounds(
      left = mapBindingLeft,
      top = 0,
      right = 0,
      bottom = bottomPadding
    )
  }

  /**
   * Hides the old marker, then shows and centers on the new one. The !! follows an assignment of a
   * non-null value on the line above.
   */
  private fun updateStoreMarker(coordinates: MapCoordinates) {
    storeMarker?.let(mapBufferedAccessor::hideMarker)
    storeMarker = createStoreMarker(coordinates = coordinates).also(mapBufferedAccessor::showMarker)
    mapBufferedAccessor.centerMap(coordinates = storeMarker!!.coordinates)
  }

  /**
   * This also centers the map, so whichever of the two location flows emits last decides where the
   * map is centered.
   */
  private fun updateRouteMarker(coordinates: MapCoordinates) {
    routeMarker?.let(mapBufferedAccessor::hideMarker)
    routeMarker = createRouteMarker(coordinates = coordinates).also(mapBufferedAccessor::showMarker)
    mapBufferedAccessor.centerMap(coordinates = routeMarker!!.coordinates)
  }

  private fun setupMoreDetailsToggle() {
    with(storeContentLayout) {
      // isSelected serves as the toggle's state flag and is reset to false each time the view is
      // created.
      titleText.isSelected = false

      // beginDelayedTransition animates the card's size change when detailsLayout is shown or
      // hidden.
      titleText.setOnClickListener {
        TransitionManager.beginDelayedTransition(cardView)
        detailsLayout.isVisible = !detailsLayout.isVisible
        toggleMoreDetailsLabel()
      }
    }
  }

  /**
   * The label is chosen from the state before the flip. Starting unselected, a tap sets "less
   * details" with the down arrow and then selects the view. The next tap sets "more details" with
   * the up arrow and clears the selection.
   */
  private fun toggleMoreDetailsLabel() = with(storeContentLayout.titleText) {
    setText(if (isSelected) TranslationsR.string.more_details else TranslationsR.string.less_details)

    val drawable = if (isSelected) DesignR.drawable.ic_arrow_up else DesignR.drawable.ic_arrow_down
    setCompoundDrawablesIntrinsic(
      bottom = drawable
    )

    isSelected = !isSelected
  }

  /**
   * Both markers use the theme's colorSecondary tint and differ only in their icon.
   */
  private fun createStoreMarker(coordinates: MapCoordinates) =
    MarkerData(
      coordinates = coordinates.toGeoPoint(),
      drawableResId = R.drawable.ic_store_marker,
      drawableTintResId = getThemeResourceId(MaterialR.attr.colorSecondary)
    )

  private fun createRouteMarker(coordinates: MapCoordinates) =
    MarkerData(
      coordinates = coordinates.toGeoPoint(),
      drawableResId = DesignR.drawable.ic_user_location,
      drawableTintResId = getThemeResourceId(MaterialR.attr.colorSecondary)
    )

  /**
   * GeoPoint takes latitude first, then longitude.
   */
  private fun MapCoordinates.toGeoPoint(): GeoPoint = GeoPoint(latitude, longitude)

  /**
   * The presenter is detached before super so it gets no further lifecycle callbacks and drops the
   * MapView that is being destroyed.
   */
  override fun onDestroyView() {
    lifecycle.removeObserver(mapBufferedAccessor)
    mapBufferedAccessor.setMapView(map = null)
    view?.findViewById<CardView>(R.id.cardView)
      ?.removeOnLayoutChangeListener(layoutChangeListener)
    super.onDestroyView()
  }

  companion object {
    /**
     * The fully qualified class name, so each fragment class gets a distinct tag.
     */
    val tag: String = StoreLocationFragment::class.java.name

    /**
     * The store travels in the fragment arguments under the key "STORE", which keeps it across
     * fragment recreation.
     */
    fun newInstance(store: Store): StoreLocationFragment =
      StoreLocationFragment().withArguments("STORE" to store)
  }
}
