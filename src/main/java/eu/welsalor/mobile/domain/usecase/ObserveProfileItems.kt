/*
 * Builds the profile menu as a list of options, each pairing a translated title or a logo with a
 * lambda that opens a navigation screen. Two optional entries depend on flags read from the cart
 * feature set, and the other five are always present in a fixed order. Callers collect the
 * returned flow to receive the list.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.designsystem.guidelines.colors.ColorIds
import eu.welsalor.mobile.domain.model.options.Option
import eu.welsalor.mobile.domain.model.options.Option.OptionItem
import eu.welsalor.mobile.domain.model.options.Title
import eu.welsalor.mobile.navigation.domain.usecase.OpenEditUserDataScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenEditUserPasswordScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenGiftCardBalanceScreen
import eu.welsalor.mobile.navigation.domain.usecase.OpenOrderListUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenReturnsUseCase
import eu.welsalor.mobile.navigation.domain.usecase.OpenSavedTransportAddressesScreen
import eu.welsalor.mobile.navigation.domain.usecase.ScanListIfEnabledUseCase
import eu.welsalor.mobile.translations.TranslationStrings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

/**
 * The constructor is internal, so only code in the same module can create instances; each
 * navigation dependency is used only when its item's action runs.
 */
class ObserveProfileItems internal constructor(
    private val openEditUserDataScreen: OpenEditUserDataScreen,
    private val openOrdersScreen: OpenOrderListUseCase,
    private val openAddressesScreen: OpenSavedTransportAddressesScreen,
    private val openReturnsScreen: OpenReturnsUseCase,
    private val openEsizeMeScansScreen: ScanListIfEnabledUseCase,
    private val openEditUserPasswordScreen: OpenEditUserPasswordScreen,
    private val openGiftCardBalanceScreen: OpenGiftCardBalanceScreen,
    private val config: CartFeatureSet,
) {
    /**
     * Each flag flow emits one value, so combine emits exactly one list and then completes; e.g.
     * eSize on and gift card off gives six items with the eSize logo fifth, both off gives five.
     */
    operator fun invoke(): Flow<List<Option>> {
        // The flag is read here when invoke is called, not when the flow is collected, so a later
        // config change needs a new call to take effect.
        val shouldShowESizeFlow = flowOf(config.isEsizeMeEnabled())
        val shouldShowGiftCardBalanceFlow = flowOf(config.isGiftCardBalanceEnabled())

        // Optional items are only listed while their feature is enabled
        return combine(shouldShowESizeFlow, shouldShowGiftCardBalanceFlow) { isESizeEnabled, isGiftCardBalanceEnabled ->
            listOfNotNull(
                myDataItem(),
                myOrdersItem(),
                myAddressesItem(),
                myReturnsItem(),
                eSizeMeItem().takeIf { isESizeEnabled },
                checkGiftCardBalanceItem().takeIf { isGiftCardBalanceEnabled },
                changePasswordItem(),
            )
        }
    }

    /**
     * Builders create a fresh item on every call, and the lambda only captures the dependency, so
     * no screen opens until the item's action is triggered.
     */
    private fun myDataItem() = OptionItem.WithAction(
        title = Title.TextTitle(TranslationStrings.myData),
    ) { openEditUserDataScreen.open() }

    private fun myOrdersItem() = OptionItem.WithAction(
        title = Title.TextTitle(TranslationStrings.myOrders),
    ) { openOrdersScreen.open() }

    private fun myAddressesItem() = OptionItem.WithAction(
        title = Title.TextTitle(TranslationStrings.myAddresses),
    ) { openAddressesScreen.open() }

    private fun myReturnsItem() = OptionItem.WithAction(
        null,
        title = Title.TextTitle(TranslationStrings.myReturns),
    ) { openReturnsScreen.open() }

    /**
     * Unlike the other entries, this one shows a tinted logo image instead of text.
     */
    private fun eSizeMeItem() = OptionItem.WithAction(
        tintColorResId = ColorIds.esizeMeItemColor,
        title = Title.ImageTitle(DrawableResources.esizeMeLogo),
    ) { openEsizeMeScansScreen() }

    private fun checkGiftCardBalanceItem() = OptionItem.WithAction(
        null,
        title = Title.TextTitle(TranslationStrings.checkGiftCardBalance),
    ) { openGiftCardBalanceScreen() }

    private fun changePasswordItem() = OptionItem.WithAction(
        null,
        title = Title.TextTitle(TranslationStrings.changePassword),
    ) { openEditUserPasswordScreen.openEditUserPasswordScreen() }
}
