/*
 * Turns NavigationRequest.External values into screen changes. A request given to navigate is
 * stored in a LiveData, and the observer that observeExternalRequests registers on
 * ProcessLifecycleOwner picks a handler in one when covering every request subtype. In-app screens
 * go through pushFragment to RootNavigator.openFragment. System and third-party targets are
 * started from a coroutine in topBaseActivityHolder's scope once awaitActivity returns an
 * activity; these include browser choosers, the dialer, email, settings, map navigation and the
 * reset-password activity. No request is handled until observeExternalRequests has been called,
 * and navigateActivityBack separately finishes an activity taken from topActivityHolder for
 * reset-password results.
 */
package eu.welsalor.mobile.navigation.navigators.external

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle.State.STARTED
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.domain.model.marketconfig.MarketsWithCurrent
import eu.welsalor.mobile.domain.model.order.OrderNumber
import eu.welsalor.mobile.domain.model.order.OrderSummary
import eu.welsalor.mobile.domain.model.order.payment.OrderPaymentDetails
import eu.welsalor.mobile.domain.model.order.payment.BelneTraPaymentDetails
import eu.welsalor.mobile.domain.model.order.payment.WebPaymentMethod
import eu.welsalor.mobile.domain.model.productlist.FilterScreenArgs
import eu.welsalor.mobile.domain.model.productlist.Filters
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.ProductId
import eu.welsalor.mobile.domain.model.store.Store
import eu.welsalor.mobile.domain.model.userprofile.ResetPasswordToken
import eu.welsalor.mobile.domain.usecase.SupportEmailSender
import eu.welsalor.mobile.esizeme.flow.EsizeMeFlowFragment
import eu.welsalor.mobile.esizeme.flow.FlowType
import eu.welsalor.mobile.features.authentication.UserAuthenticationFragment
import eu.welsalor.mobile.features.authentication.UserAuthenticationLaunchType
import eu.welsalor.mobile.features.authentication.forgotpassword.ForgotPasswordFragment
import eu.welsalor.mobile.features.club.benefits.ClubBenefitsFragment
import eu.welsalor.mobile.features.club.history.ClubHistoryFragment
import eu.welsalor.mobile.features.clubandprofile.edituserdata.EditUserDataFragment
import eu.welsalor.mobile.features.clubandprofile.edituserpassword.EditUserPasswordFragment
import eu.welsalor.mobile.features.filters.FiltersFragment
import eu.welsalor.mobile.features.marketconfig.chooserlist.MarketChooserListFragment
import eu.welsalor.mobile.features.order.payment.blik.BlikFragment
import eu.welsalor.mobile.features.orders.list.filters.OrderFiltersFragment
import eu.welsalor.mobile.features.payments.belnetra.BelneTraFragment
import eu.welsalor.mobile.features.payments.belnetra.offline.BelneTraConsentsFragment
import eu.welsalor.mobile.features.payu.presentation.web.WebPaymentChooserFragment
import eu.welsalor.mobile.features.productdetails.findstore.FindStoreFragment
import eu.welsalor.mobile.features.productdetails.photos.ProductDetailsPhotosFragment
import eu.welsalor.mobile.features.processhelper.ProcessRestarter
import eu.welsalor.mobile.features.registration.RegistrationFragment
import eu.welsalor.mobile.features.scanner.ScanBarcodeFragment
import eu.welsalor.mobile.features.scanner.SearchProductByBarcodeFragment
import eu.welsalor.mobile.features.sizenotificationrequest.ProductSizeNotificationRequest
import eu.welsalor.mobile.features.sizenotificationrequest.RequestSizeEmailNotificationFragment
import eu.welsalor.mobile.features.storemaplocation.StoreLocationFragment
import eu.welsalor.mobile.features.tryon.FitFragment
import eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraFragment
import eu.welsalor.mobile.features.visualsearch.camera.VisualSearchCameraPermissionFragment
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.model.HeaderType
import eu.welsalor.mobile.navigation.domain.model.NavigationResult
import eu.welsalor.mobile.navigation.domain.model.ProductDetailsPhotos
import eu.welsalor.mobile.navigation.domain.model.SupportCategory
import eu.welsalor.mobile.navigation.navigators.root.RootNavigator
import eu.welsalor.mobile.screens.authentication.register.club.CreateClubCardFragment
import eu.welsalor.mobile.screens.authentication.register.club.CustomerSupportFragment
import eu.welsalor.mobile.screens.cart.order.OrderFragment
import eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedFragment
import eu.welsalor.mobile.screens.main.MainFragment
import eu.welsalor.mobile.screens.resetpassword.ResetPasswordActivity
import eu.welsalor.mobile.screens.root.RootActivity
import eu.welsalor.mobile.screens.splash.SplashFragment
import eu.welsalor.mobile.screens.web.WebFragment
import eu.welsalor.mobile.screens.web.WebScreenParams
import eu.welsalor.mobile.screens.web.openUrl
import eu.welsalor.mobile.tracking.ScreenType
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder
import eu.welsalor.mobile.utils.kotlin.exhaustive
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Two activity holders are kept apart: every request handler gets its activity from
 * topBaseActivityHolder, while topActivityHolder is used only by navigateActivityBack.
 * applicationContext is used only to restart the process.
 */
class ExternalNavigator(
    private val rootNavigator: RootNavigator,
    private val topActivityHolder: TopActivityHolder<Activity>,
    private val topBaseActivityHolder: TopActivityHolder<Activity>,
    private val applicationContext: Context,
    private val processHelper: ProcessRestarter,
    private val sendEmailUsingExternalMailingClient: SupportEmailSender,
) {
    /**
     * Holds only the latest request, because LiveData keeps a single value. Requests set while the
     * observer is inactive are not queued, and only the last one is delivered once
     * ProcessLifecycleOwner is STARTED again.
     */
    private val mutableExternalRequests = MutableLiveData<NavigationRequest.External>()

    /**
     * Must run before any request is handled. ProcessLifecycleOwner is never destroyed, so the
     * observation lasts for the whole process and is only paused while no activity is started.
     * LiveData ignores a repeated call with the same observer and owner, and a call made after a
     * value was already set still delivers that latest value.
     */
    fun observeExternalRequests() {
        mutableExternalRequests.observe(ProcessLifecycleOwner.get(), externalRequests)
    }

    /**
     * Dispatches every request. Each local function below either builds a fragment for
     * pushFragment or starts an intent from an activity, and the final when chooses one function
     * per request. LiveData calls this observer on the main thread.
     */
    private val externalRequests = Observer<NavigationRequest.External> { request ->
        fun openWebScreen(params: WebScreenParams) = WebFragment.newInstance(params).let {
            // Every in-app web page goes through here, whether its URL is a string resource
            // (UrlResource) or a raw string (UrlString).
            pushFragment(it.tag, it)
        }

        // Wraps an ACTION_VIEW intent for the URI in a system chooser, so the user always picks
        // the handling app instead of a default app opening silently.
        fun openWebsiteChooser(uri: Uri) {
            // Like every handler here that starts an intent, this launches in
            // topBaseActivityHolder's scope and asks awaitActivity for an Activity, passing
            // STARTED. Starting from that Activity rather than applicationContext means
            // startActivity needs no FLAG_ACTIVITY_NEW_TASK.
            topBaseActivityHolder.coroutineScope.launch {
                val activity = topBaseActivityHolder.awaitActivity(STARTED, Activity::class)
                activity.startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_VIEW).setData(uri),
                        activity.getString(TranslationStrings.websiteChooserTitle),
                    ),
                )
            }
        }

        // Each tag is read from a member of the fragment's own class, so its form differs per
        // screen: TAG, tag, getTag(), className or LOG_TAG_NAME.
        fun openTryOn(product: Product) = pushFragment(FitFragment.TAG, FitFragment.newInstance(product))

        // Opens only the camera screen. The permission screen has its own request,
        // VisualSearchCameraPermissionScreen.
        fun openVisualSearchCamera() = pushFragment(
            VisualSearchCameraFragment.className,
            VisualSearchCameraFragment.createFragment(),
        )

        fun openVisualSearchCameraPermission() = pushFragment(
            VisualSearchCameraPermissionFragment.tag,
            VisualSearchCameraPermissionFragment.newInstance(),
        )

        // Shared by RegisterUserScreen and LoginUserScreen. Only the UserAuthenticationLaunchType
        // argument differs between the two.
        fun openUserAuthentication(launchType: UserAuthenticationLaunchType) = pushFragment(
            UserAuthenticationFragment.TAG,
            UserAuthenticationFragment.newInstance(launchType),
        )

        // The email from ForgotPasswordScreen is forwarded unchanged to the fragment.
        fun openForgotPassword(email: String) = pushFragment(
            ForgotPasswordFragment.LOG_TAG_NAME,
            ForgotPasswordFragment.newInstance(email),
        )

        fun openEditUserData() = pushFragment(
            EditUserDataFragment.tag,
            EditUserDataFragment.newInstance(),
        )

        fun openEditUserPassword() = pushFragment(
            EditUserPasswordFragment.tag,
            EditUserPasswordFragment.newInstance(),
        )

        fun openMain() = pushFragment(
            MainFragment.tag,
            MainFragment.newInstance(),
        )

        fun openStoreLocation(store: Store) = pushFragment(
            StoreLocationFragment.tag,
            StoreLocationFragment.newInstance(store),
        )

        // The only push in this class with shouldAddToBackStack = false; every other push keeps
        // the default of true.
        fun openSplash() = pushFragment(
            SplashFragment.tag,
            SplashFragment.newInstance(),
            shouldAddToBackStack = false,
        )

        fun openRegistration() = pushFragment(
            RegistrationFragment.tag,
            RegistrationFragment.newInstance(),
        )

        // Packs the three values into one ProductSizeNotificationRequest. email may be null and is
        // passed on as null.
        fun openRequestSizeEmailNotification(productId: ProductId, size: String, email: String?) = pushFragment(
            RequestSizeEmailNotificationFragment.TAG,
            RequestSizeEmailNotificationFragment.newInstance(
                ProductSizeNotificationRequest(
                    productId,
                    size,
                    email,
                ),
            ),
        )

        fun openCreateClubCard() = pushFragment(
            CreateClubCardFragment.getTag(),
            CreateClubCardFragment.create(),
        )

        fun openCustomerSupport() = pushFragment(
            CustomerSupportFragment.getTag(),
            CustomerSupportFragment.create(),
        )

        // Reads the form URL from the activity's string resources through TranslationStrings, then
        // hands it to openWebsiteChooser.
        fun openDeleteAccountFormActivity() {
            topBaseActivityHolder.coroutineScope.launch {
                val activity = topBaseActivityHolder.awaitActivity(STARTED, Activity::class)
                val url = activity.getString(TranslationStrings.deleteAccountFormUrl)
                // openWebsiteChooser launches its own coroutine and awaits an activity a second
                // time. This outer launch exists only to have an activity for getString.
                openWebsiteChooser(Uri.parse(url))
            }
        }

        fun openOrderCompleted(orderSummary: OrderSummary, orderNumber: OrderNumber) = pushFragment(
            OrderCompletedFragment.tag,
            OrderCompletedFragment.newInstance(orderSummary, orderNumber),
        )

        fun openOrder() = pushFragment(
            OrderFragment.tag,
            OrderFragment.createInstance(),
        )

        // Uses the same fragment and tag as openOrder. The only difference is openSummaryOnStart =
        // true.
        fun openOneClickToPayOrder() = pushFragment(
            OrderFragment.tag,
            OrderFragment.createInstance(openSummaryOnStart = true),
        )

        // Both the order payment details and the list of offered web payment methods are passed to
        // the chooser fragment.
        fun openWebPaymentChooser(paymentDetails: OrderPaymentDetails, webPaymentMethods: List<WebPaymentMethod>) =
            pushFragment(
                WebPaymentChooserFragment.TAG,
                WebPaymentChooserFragment.newInstance(paymentDetails, webPaymentMethods),
            )

        // The BLIK screen receives the same OrderPaymentDetails type that the web payment chooser
        // gets.
        fun openBlik(paymentDetails: OrderPaymentDetails) = pushFragment(
            BlikFragment.getLogTag(),
            BlikFragment.newInstance(paymentDetails),
        )

        // Lets openUrl decide how to open the address. The lambda it receives opens WebFragment
        // with the string openUrl passes back, so the in-app screen appears only when openUrl
        // invokes that lambda.
        fun openWebsite(url: String) {
            topBaseActivityHolder.coroutineScope.launch {
                val activity = topBaseActivityHolder.awaitActivity(STARTED, Activity::class)
                activity.openUrl(url) {
                    openWebScreen(WebScreenParams.UrlString(it))
                }
            }
        }

        // shouldSaveButtonConfirmChange is passed through unchanged from the ChangeMarketScreen
        // request.
        fun openChangeMarket(markets: MarketsWithCurrent, shouldSaveButtonConfirmChange: Boolean) = pushFragment(
            MarketChooserListFragment.tag,
            MarketChooserListFragment.newInstance(markets, shouldSaveButtonConfirmChange),
        )

        // The terms, Q&A, privacy policy, return policy, club terms and gift card pages all follow
        // this pattern. The URL and button text are passed as string resources in UrlResource,
        // with onlyCloseNavigationEnabled = true.
        fun openWebServiceTermsAndConditions() {
            val params = WebScreenParams.UrlResource(
                TranslationStrings.webServiceTermsUrl,
                TranslationStrings.webServiceTermsButtonText,
                onlyCloseNavigationEnabled = true,
            )
            openWebScreen(params)
        }

        fun openQuestionsAndAnswers() {
            val params = WebScreenParams.UrlResource(
                TranslationStrings.questionsAndAnswersUrl,
                TranslationStrings.questionsAndAnswersButtonText,
                onlyCloseNavigationEnabled = true,
            )
            openWebScreen(params)
        }

        // ACTION_DIAL with a tel: URI only prefills the dialer; for example, phoneNumber
        // "+48123456789" yields tel:+48123456789. The user still has to place the call.
        fun openDialer(phoneNumber: String) {
            topBaseActivityHolder.coroutineScope.launch {
                val activity = topBaseActivityHolder.awaitActivity(STARTED, Activity::class)
                try {
                    activity.startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$phoneNumber")))
                } catch (err: ActivityNotFoundException) {
                    // On a device with no dialer the failure is only logged, and this code shows
                    // the user nothing.
                    Timber.e(err, "Dialer application not found")
                }
            }
        }

        // The email intent itself is built by SupportEmailSender. This handler only supplies the
        // started activity, the address and the SupportCategory.
        fun openEmailChooser(email: String, reasoning: SupportCategory) {
            topBaseActivityHolder.coroutineScope.launch {
                val activity = topBaseActivityHolder.awaitActivity(STARTED, Activity::class)
                sendEmailUsingExternalMailingClient.sendEmail(activity, email, reasoning)
            }
        }

        fun openEmailClient() {
            topBaseActivityHolder.coroutineScope.launch {
                val activity = topBaseActivityHolder.awaitActivity(STARTED, Activity::class)
                try {
                    // makeMainSelectorActivity targets the main entry of an app in
                    // CATEGORY_APP_EMAIL, so the email app opens at its main screen and no message
                    // is prefilled.
                    activity.startActivity(
                        Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                } catch (err: ActivityNotFoundException) {
                    // As with the dialer, a missing email app only produces a log entry.
                    Timber.e(err, "Email application not found")
                }
            }
        }

        // Opens the privacy policy URL in an app the user picks from the chooser.
        // openPrivacyPolicy, by contrast, shows the same URL resource inside WebFragment.
        fun openPrivacyPolicyWebsiteChooserActivity() {
            topBaseActivityHolder.coroutineScope.launch {
                val activity = topBaseActivityHolder.awaitActivity(STARTED, Activity::class)
                val url = activity.getString(TranslationStrings.privacyPolicyUrl)
                openWebsiteChooser(Uri.parse(url))
            }
        }

        fun openPrivacyPolicy() {
            val params = WebScreenParams.UrlResource(
                TranslationStrings.privacyPolicyUrl,
                TranslationStrings.privacyPolicyButtonText,
                onlyCloseNavigationEnabled = true,
            )
            openWebScreen(params)
        }

        // isStartedFromExternalNavigation is always true here, for all three EsizeMe request
        // kinds.
        fun openEsizeMeFlow(type: FlowType, context: ScreenType) = pushFragment(
            EsizeMeFlowFragment.TAG,
            EsizeMeFlowFragment.create(
                flowType = type,
                isStartedFromExternalNavigation = true,
                context = context,
            ),
        )

        fun openReturnPolicy() {
            val params = WebScreenParams.UrlResource(
                TranslationStrings.returnPolicyUrl,
                TranslationStrings.returnPolicyButtonText,
                onlyCloseNavigationEnabled = true,
            )
            openWebScreen(params)
        }

        // Unlike the other UrlResource pages in this class, onlyCloseNavigationEnabled is left at
        // its default.
        fun openWebReturnsForm() = openWebScreen(
            WebScreenParams.UrlResource(
                TranslationStrings.webReturnsFormUrl,
                TranslationStrings.webReturnsFormButtonText,
            ),
        )

        fun openClubTermsAndConditions() {
            val params = WebScreenParams.UrlResource(
                TranslationStrings.clubTermsUrl,
                TranslationStrings.clubTermsButtonText,
                onlyCloseNavigationEnabled = true,
            )
            openWebScreen(params)
        }

        // Maps each of the three EsizeMe subtypes to its FlowType. Only FitScreen carries data,
        // and its skuOrEan becomes sku. The when has no else, so it compiles only while these
        // three branches cover EsizeMe.
        fun openEsizeMe(request: NavigationRequest.External.EsizeMe) = when (request) {
            is NavigationRequest.External.EsizeMe.AddScan -> openEsizeMeFlow(
                type = FlowType.AddScan,
                context = request.context,
            )
            is NavigationRequest.External.EsizeMe.ScanList -> openEsizeMeFlow(
                type = FlowType.ScanList,
                context = request.context,
            )
            is NavigationRequest.External.EsizeMe.FitScreen -> openEsizeMeFlow(
                type = FlowType.FitScreen(
                    sku = request.skuOrEan,
                    scanId = request.scanId,
                    isForScanSelection = request.isForScanSelection,
                ),
                context = request.context,
            )
        }

        // Starts ResetPasswordActivity as a separate activity, with the token under the key
        // EXTRA_RESET_PASSWORD_TOKEN; the receiving activity has to read that exact key.
        // navigateActivityBack finishes an activity for the reset-password results.
        fun openResetPasswordScreen(token: ResetPasswordToken) {
            topBaseActivityHolder.coroutineScope.launch {
                val activity = topBaseActivityHolder.awaitActivity(STARTED, Activity::class)
                activity.startActivity(
                    Intent(activity, ResetPasswordActivity::class.java)
                        .putExtra("EXTRA_RESET_PASSWORD_TOKEN", token),
                )
            }
        }

        fun openClubBenefits(headerType: HeaderType) = pushFragment(
            ClubBenefitsFragment.TAG,
            ClubBenefitsFragment.newInstance(headerType),
        )

        fun openClubHistory() = pushFragment(
            ClubHistoryFragment.fragmentTag,
            ClubHistoryFragment.newInstance(),
        )

        fun openFindStore(productId: ProductId) = pushFragment(
            FindStoreFragment.tag,
            FindStoreFragment.newInstance(productId),
        )

        // Scanning a barcode and searching a product by barcode are separate screens, each with
        // its own request.
        fun openScanBarcode() = pushFragment(ScanBarcodeFragment.getTag(), ScanBarcodeFragment.createInstance())
        fun openSearchProductByBarcode() = pushFragment(SearchProductByBarcodeFragment.getTag(), SearchProductByBarcodeFragment.createInstance())

        fun openProductDetailsPhotos(productDetailsPhotos: ProductDetailsPhotos) = pushFragment(
            ProductDetailsPhotosFragment.getTag(),
            ProductDetailsPhotosFragment.newInstance(productDetailsPhotos),
        )

        // The filter arguments from FilterScreen go straight into the new fragment.
        fun openFilters(args: FilterScreenArgs) = pushFragment(FiltersFragment.tag, FiltersFragment.newInstance(args))
        fun openOrderFilters(filter: Filters.ValueFilter) = pushFragment(
            OrderFiltersFragment.tag,
            OrderFiltersFragment.newInstance(filter),
        )

        // Tries this app's own notification settings page, identified by EXTRA_APP_PACKAGE. If no
        // activity handles that action, it opens the general settings screen instead.
        fun openAppNotificationSettings() {
            topBaseActivityHolder.coroutineScope.launch {
                val activity = topBaseActivityHolder.awaitActivity(STARTED, Activity::class)
                // with(Intent()) makes the new intent the receiver, so action, putExtra and
                // startActivity(this) all act on the same instance.
                with(Intent()) {
                    action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                    try {
                        activity.startActivity(this)
                    } catch (err: ActivityNotFoundException) {
                        // The fallback intent carries no package, so the user lands on the top
                        // level of the system settings.
                        activity.startActivity(Intent(Settings.ACTION_SETTINGS))
                    }
                }
            }
        }

        // Opens this app's details page through a package: URI; a package name of com.example.app
        // becomes package:com.example.app. If that action is unhandled, the general settings
        // screen opens instead.
        fun openSystemSettingsScreen() {
            topBaseActivityHolder.coroutineScope.launch {
                val activity = topBaseActivityHolder.awaitActivity(STARTED, Activity::class)
                try {
                    activity.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:${activity.packageName}"),
                        ),
                    )
                } catch (err: ActivityNotFoundException) {
                    activity.startActivity(Intent(Settings.ACTION_SETTINGS))
                }
            }
        }

        fun openBelneTra(paymentDetails: BelneTraPaymentDetails) = pushFragment(
            BelneTraFragment.tag,
            BelneTraFragment.newInstance(paymentDetails),
        )

        // Unlike the UrlResource pages, the address here is the raw url from
        // BelneTraWebsiteScreen, and only the title is a string resource.
        fun openBelneTraWebsite(url: String) {
            val params = WebScreenParams.UrlString(
                url = url,
                titleRes = TranslationStrings.belneTraWebsiteButtonText,
                onlyCloseNavigationEnabled = true,
            )
            openWebScreen(params)
        }

        // The fragment is built by its constructor directly, with no arguments.
        fun openBelneTraOffline() = pushFragment(
            BelneTraConsentsFragment.tag,
            BelneTraConsentsFragment(),
        )

        // Uses the same fragment and tag as openStoreLocation, so MapScreen and OpenFindStoreMap
        // requests both open StoreLocationFragment with the given store.
        fun openFindStoreMap(store: Store) = pushFragment(
            StoreLocationFragment.tag,
            StoreLocationFragment.newInstance(store),
        )

        fun openMapNavigationActivity(mapCoordinates: MapCoordinates) {
            topBaseActivityHolder.coroutineScope.launch {
                val activity = topBaseActivityHolder.awaitActivity(STARTED, Activity::class)
                // Builds a google.navigation URI from the coordinates; a latitude of 52.23 and a
                // longitude of 21.01 give google.navigation:q=52.23,21.01.
                val selectedLocationMapUri =
                    Uri.parse("google.navigation:q=${mapCoordinates.latitude},${mapCoordinates.longitude}")
                // The chooser lets the user pick which app handling that URI starts the
                // navigation.
                activity.startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_VIEW, selectedLocationMapUri),
                        activity.getString(TranslationStrings.mapNavigationChooserTitle),
                    ),
                )
            }
        }

        fun openGiftCardBalance() = openWebScreen(
            WebScreenParams.UrlResource(
                TranslationStrings.giftCardBalanceUrl,
                TranslationStrings.giftCardBalanceButtonText,
                onlyCloseNavigationEnabled = true,
            )
        )

        // Runs without waiting for an activity, because the restart uses applicationContext and
        // targets RootActivity.
        fun restartApp() = processHelper.restartAndLaunch(applicationContext, RootActivity::class.java)

        // The when is used as a value through return@Observer and .exhaustive and has no else
        // branch. A new NavigationRequest.External subtype therefore fails to compile until a
        // branch is added here.
        return@Observer when (request) {
            // Requests without data are matched by equality with the object, and requests carrying
            // data are matched with is.
            NavigationRequest.External.VisualSearchScreen -> openVisualSearchCamera()
            is NavigationRequest.External.TryOnScreen -> openTryOn(request.product)
            NavigationRequest.External.VisualSearchCameraPermissionScreen -> openVisualSearchCameraPermission()
            is NavigationRequest.External.RequestSizeEmailNotifications ->
                openRequestSizeEmailNotification(request.productId, request.size, request.email)
            is NavigationRequest.External.FilterScreen -> openFilters(request.args)
            is NavigationRequest.External.ProductDetailsPhotosScreen -> openProductDetailsPhotos(
                request.productDetailsPhotos,
            )
            NavigationRequest.External.ScanBarcodeScreen -> openScanBarcode()
            NavigationRequest.External.SearchProductByBarcodeScreen -> openSearchProductByBarcode()
            is NavigationRequest.External.FindStoreScreen -> openFindStore(request.productId)
            is NavigationRequest.External.EsizeMe -> openEsizeMe(request)
            is NavigationRequest.External.MapScreen -> openStoreLocation(request.store)
            is NavigationRequest.External.EditUserDataScreen -> openEditUserData()
            is NavigationRequest.External.RegisterUserScreen -> openUserAuthentication(
                UserAuthenticationLaunchType.Registration,
            )
            is NavigationRequest.External.LoginUserScreen -> openUserAuthentication(
                UserAuthenticationLaunchType.Login(
                    isRegistrationEnabled = request.isRegistrationEnabled,
                    isGuestModeEnabled = request.isGuestModeEnabled,
                    isNavigationBackEnabled = request.isNavigationBackEnabled,
                    shouldDisplayLoginInfoHeader = request.shouldDisplayLoginInfoHeader,
                    signInContext = request.signInContext,
                ),
            )
            is NavigationRequest.External.WebServiceTermsAndConditionsScreen -> openWebServiceTermsAndConditions()
            is NavigationRequest.External.ClubTermsAndConditionsScreen -> openClubTermsAndConditions()
            is NavigationRequest.External.ReturnPolicyScreen -> openReturnPolicy()
            is NavigationRequest.External.PrivacyPolicyScreen -> openPrivacyPolicy()
            is NavigationRequest.External.QuestionsAndAnswersScreen -> openQuestionsAndAnswers()
            is NavigationRequest.External.CallDiallerScreen -> openDialer(request.phoneNumber)
            is NavigationRequest.External.EmailChooserScreen -> openEmailChooser(request.email, request.reasoning)
            is NavigationRequest.External.EmailClientScreen -> openEmailClient()
            is NavigationRequest.External.EditUserPasswordScreen -> openEditUserPassword()
            is NavigationRequest.External.PrivacyPolicyWebsite -> openPrivacyPolicyWebsiteChooserActivity()
            is NavigationRequest.External.ForgotPasswordScreen -> openForgotPassword(request.email)
            is NavigationRequest.External.DeleteAccountFormScreen -> openDeleteAccountFormActivity()
            is NavigationRequest.External.OrderCompletedScreen -> openOrderCompleted(
                request.orderSummary,
                request.orderNumber,
            )
            is NavigationRequest.External.PromotionTermsAndConditionScreen -> openWebScreen(
                WebScreenParams.UrlString(request.termsUrl),
            )
            is NavigationRequest.External.MapNavigationScreen -> openMapNavigationActivity(request.mapCoordinates)
            is NavigationRequest.External.CustomerSupportScreen -> openCustomerSupport()
            is NavigationRequest.External.CreateClubCardScreen -> openCreateClubCard()
            is NavigationRequest.External.OrderScreen -> openOrder()
            is NavigationRequest.External.WebPaymentChooserScreen -> openWebPaymentChooser(
                request.paymentDetails,
                request.webPaymentMethods,
            )
            is NavigationRequest.External.BlikScreen -> openBlik(request.paymentDetails)
            is NavigationRequest.External.BelneTraScreen -> openBelneTra(request.paymentDetails)
            is NavigationRequest.External.BelneTraWebsiteScreen -> openBelneTraWebsite(request.url)
            is NavigationRequest.External.WebReturnsFormScreen -> openWebReturnsForm()
            is NavigationRequest.External.ChangeMarketScreen -> {
                openChangeMarket(request.markets, request.shouldSaveButtonConfirmChange)
            }
            is NavigationRequest.External.MainScreen -> openMain()
            is NavigationRequest.External.SplashScreen -> openSplash()
            is NavigationRequest.External.WebsiteScreen -> openWebsite(request.url)
            is NavigationRequest.External.Restart -> restartApp()
            is NavigationRequest.External.ClubHistoryScreen -> openClubHistory()
            is NavigationRequest.External.ClubBenefitsScreen -> openClubBenefits(request.clubBenefitsHeaderType)
            NavigationRequest.External.SystemSettingsScreen -> openSystemSettingsScreen()
            NavigationRequest.External.BelneTraOfflineScreen -> openBelneTraOffline()
            is NavigationRequest.External.OrderFiltersScreen -> openOrderFilters(request.valueFilter)
            NavigationRequest.External.AppNotificationSettingsScreen -> openAppNotificationSettings()
            NavigationRequest.External.OneClickToPayOrderScreen -> openOneClickToPayOrder()
            is NavigationRequest.External.OpenFindStoreMap -> openFindStoreMap(request.store)
            is NavigationRequest.External.ResetPasswordScreen -> openResetPasswordScreen(request.token)
            // RegistrationFlow opens RegistrationFragment, whereas RegisterUserScreen opens
            // UserAuthenticationFragment with the Registration launch type, so the two requests
            // lead to different fragments.
            NavigationRequest.External.RegistrationFlow -> openRegistration()
            NavigationRequest.External.GiftCardBalanceScreen -> openGiftCardBalance()
        }.exhaustive
    }

    /**
     * Sets requestCode before the LiveData value. Because `.value =` is setValue, this must be
     * called on the main thread, and while the observer is active the handler runs before navigate
     * returns.
     */
    fun navigate(request: NavigationRequest.External, requestCode: Int) {
        this.requestCode = requestCode
        mutableExternalRequests.value = request
    }

    /**
     * Overwritten on each navigate call and starts at 0.
     */
    private var requestCode: Int = 0

    /**
     * Accepts only the two reset-password results, which finish the activity returned by
     * topActivityHolder. Any other result throws IllegalArgumentException inside the launched
     * coroutine. The exception therefore does not reach the caller of navigateActivityBack; it
     * goes to the coroutine scope's failure handling.
     */
    fun navigateActivityBack(result: NavigationResult) {
        topActivityHolder.coroutineScope.launch {
            val activity = topActivityHolder.awaitActivity(STARTED, Activity::class)
            // Completed is matched by type and Cancelled by equality, and both share one branch.
            when (result) {
                is NavigationResult.ResetPassword.Completed,
                NavigationResult.ResetPassword.Cancelled,
                -> activity.finish()
                else -> throw IllegalArgumentException("Unsupported activity result: $result")
            }
        }
    }

    /**
     * Every in-app screen passes through here. tag may be null and is passed, together with the
     * fragment and the back-stack flag, to RootNavigator.openFragment.
     */
    private fun pushFragment(tag: String?, fragment: Fragment, shouldAddToBackStack: Boolean = true) =
        rootNavigator.openFragment(tag, fragment, shouldAddToBackStack)
}
