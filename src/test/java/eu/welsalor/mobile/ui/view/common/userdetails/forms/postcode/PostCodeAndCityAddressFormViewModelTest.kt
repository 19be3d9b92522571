/*
 * Checks PostCodeAndCityAddressFormViewModel with a real PostCodeLookup and PostCodeValidator, a
 * market config store that never holds a config, and a feature set that answers only
 * isCityFromPostCodeEnabled. A city is picked first, then two codes are checked against the mask
 * "00-000". After each one the main looper is drained before the result flow is read.
 */
package eu.welsalor.mobile.ui.view.common.userdetails.forms.postcode

import android.app.Application
import android.os.Looper
import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.marketconfig.MarketConfig
import eu.welsalor.mobile.domain.model.marketconfig.OperationResult
import eu.welsalor.mobile.domain.model.marketconfig.PostCodeMask
import eu.welsalor.mobile.domain.usecase.PostCodeLookup
import eu.welsalor.mobile.forms.postCode.PostCodeMaskProvider
import eu.welsalor.mobile.forms.postCode.PostCodeValidator
import eu.welsalor.mobile.ui.view.common.city.CityValidationResult
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The post code and city form (the address form and the order's post code dialog) is valid
 * once the code matches the market mask and a city is chosen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostCodeAndCityAddressFormViewModelTest {

    /**
     * Market config store with nothing loaded: the flow emits nothing, requireConfig throws and
     * the other members report no config.
     */
    private object NoConfig : MarketConfigStore {
        override val configFlow: Flow<MarketConfig> = emptyFlow()
        override val isLoaded = false
        override fun toMarketInfo(marketConfig: MarketConfig): OperationResult = OperationResult.Failure
        override fun hasConfig() = false
        override fun getCachedConfig(): MarketConfig? = null
        override fun requireConfig(): MarketConfig = error("no config")
        override fun refresh() = Unit
    }

    /**
     * Dynamic proxy for interface T whose every method, equals, hashCode and toString included,
     * throws with the method's name, so the test fails if the dependency is called.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error(method.name) } as T

    @Test
    fun codeMatchingTheMaskWithAChosenCityIsValid() {
        // Only the city-from-post-code switch is answered, with false; any other feature query
        // throws with its name.
        val config = Proxy.newProxyInstance(CartFeatureSet::class.java.classLoader, arrayOf(CartFeatureSet::class.java)) { _, method, _ ->
            if (method.name == "isCityFromPostCodeEnabled") false else error(method.name)
        } as CartFeatureSet
        val mask = object : PostCodeMaskProvider {
            override val mask = PostCodeMask.parseOrNull("00-000")!!
        }
        val viewModel = PostCodeAndCityAddressFormViewModel(NoConfig, PostCodeLookup(NoConfig, unused()), PostCodeValidator(mask), config)
        // The city is set before any code, so the later valid code has a city to pair with.
        viewModel.onCityPickerResult(CityValidationResult.ValidCityState(City("Gdynia")))

        // "123" does not fit "00-000", so the result is Invalid although a city is chosen.
        viewModel.handlePostCodeValidation(PostCode("123"))
        // Runs the tasks queued on the main looper, so work the view model posts there is done
        // before the value is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PostCodeWithCityValidationResult.Invalid, viewModel.postCodeWithCityValidationResultFlow.value)

        viewModel.handlePostCodeValidation(PostCode("81-300"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            PostCodeWithCityValidationResult.Valid(PostCode("81-300"), City("Gdynia")),
            viewModel.postCodeWithCityValidationResultFlow.value,
        )
    }
}
