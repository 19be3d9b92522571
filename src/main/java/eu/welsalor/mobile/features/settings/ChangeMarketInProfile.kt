/*
 * Loads the market list behind a loading indicator, then opens the change-market screen with the
 * loaded result or shows a generic error. changeMarket is a suspend function, so callers must run
 * it from a coroutine.
 */
package eu.welsalor.mobile.features.settings

import eu.welsalor.mobile.domain.usecase.marketconfig.GetMarkets
import eu.welsalor.mobile.navigation.domain.usecase.OpenChangeMarketScreen
import eu.welsalor.mobile.navigation.domain.usecase.ShowError
import eu.welsalor.mobile.view.loaderdialog.LoaderManager
import javax.inject.Inject
import eu.welsalor.mobile.utils.result.onFailure
import eu.welsalor.mobile.utils.either.onFailure
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.utils.either.onSuccess

class ChangeMarketInProfile @Inject constructor(
  private val loaderManager: LoaderManager,
  private val getMarkets: GetMarkets,
  private val openErrorScreen: ShowError,
  private val openChangeMarketScreenForResult: OpenChangeMarketScreen
) {
  suspend fun changeMarket() {
    loaderManager.show()
    // The loader is hidden as soon as getMarkets returns, before either branch runs, so it is off
    // screen when the next screen or the error appears.
    getMarkets()
      .also { loaderManager.hide() }
      .onSuccess { market ->
        openChangeMarketScreenForResult.open(market)
      }
      .onFailure {
        openErrorScreen.showGenericError()
      }
  }
}
