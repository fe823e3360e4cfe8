/*
 * Robolectric tests of the registration form against a stub partner server started fresh for each
 * test. registrationScreen wires a RegistrationViewModel by hand over one Navigator and one
 * RegistrationStepCounter, and puts LoginRoute and RegistrationRoute on the auth back stack. Most
 * tests feed the view model events directly: type for text fields, choose for fields whose value
 * comes back from a sheet, and errorsAfterSubmit for a step's check. show composes the screen in
 * an activity and returns its compose root, and texts and tapText read and click it through
 * semantics. The last test starts the whole app and uses the sheets as a user would.
 */
package com.dordenex.auth

import com.dordenex.app.ApplicationLoader
import com.dordenex.marketing.StubPartnerServer
import com.dordenex.marketing.composeRoot
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dordenex.auth.api.navigation3.AuthBackStack
import com.dordenex.auth.api.navigation3.RegistrationRoute
import com.dordenex.auth.core.navigation.CountryRegistrationBottomSheetRoute
import com.dordenex.auth.core.navigation.LanguageRegistrationBottomSheetRoute
import com.dordenex.auth.core.navigation.MessengerRegistrationBottomSheetRoute
import com.dordenex.auth.core.navigation.PaymentTypeRegistrationBottomSheetRoute
import com.dordenex.auth.core.navigation.PhoneCodeRegistrationBottomSheetRoute
import com.dordenex.auth.core.navigation.RegistrationCompleteRoute
import unnamed.navigate
import unnamed.RegistrationCompleteAction
import unnamed.RegistrationCompleteViewModel
import com.dordenex.auth.api.navigation3.LoginRoute
import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum
import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum.*
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import kotlinx.coroutines.runBlocking
import unnamed.*
import com.dordenex.marketing.waitFor

/**
 * Registration against the stub partner server: an empty first step shows its field errors on the
 * screen; the three steps filled, with the sheets' choices, register the account and open the
 * completion screen. Then each sheet returning its choice, and the step checks the form rests on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegistrationJobTest {

    /**
     * Started in setUp and closed in tearDown; the catalog and validators reach it through the
     * unauthorised base URL.
     */
    private lateinit var server: StubPartnerServer
    private lateinit var context: Context

    @Before
    fun setUp() {
        server = StubPartnerServer.start()
        context = ApplicationProvider.getApplicationContext()
    }

    @After
    fun tearDown() = server.close()

    /**
     * Lazy, so the API is first built inside a test after setUp has run; a plain initializer would
     * run at construction, before the server starts and before the lateinit context is set.
     */
    private val catalog by lazy { CatalogApi(createApi(Urls.getChampUnauthorizeBaseUrl(), Gson())) }
    private val countries by lazy { CountriesSource(catalog) }
    private val resources by lazy { ResourceProvider3(DeviceInfoProvider(context), DeviceInfoRepository()) }

    /**
     * Built anew for each call, except the lazy catalog, countries and resources, which one test
     * shares between the form and its sheets.
     */
    private fun registrationScreen(navigator: Navigator): RegistrationViewModel {
        val source = RegistrationDataSource(
            SharedEventHolder<Unit>(), PasswordValidator(createApi(Urls.getChampUnauthorizeBaseUrl(), Gson())), DeviceInfo(context)
        )
        val interactor = RegistrationInteractor(
            source, PushTokenSource(FcmTokenFetcher()), SourceWrapper(SourceData(context)), ValueHolder(source),
            ReferralStorage(SecurePreferences(context, context.packageName))
        )
        val analytics = AnalyticsEventTracker(AppsFlyerHelper(context))
        // LoginRoute under RegistrationRoute is the stack the completion screen's GoToLogin
        // returns to.
        navigator.navigateTo(AuthBackStack, LoginRoute, RegistrationRoute)
        // One counter object fills several constructor parameters, so all of them share its state.
        val counter = RegistrationStepCounter()
        return RegistrationViewModel(
            navigator, RegistrationFieldCatalog(), resources,
            counter, counter, counter, SessionStorage(), UiStateMapper(resources, 16),
            interactor, countries, PhonesCodesSource(catalog, countries), DispatcherProvider(), DispatcherProvider(), analytics, analytics,
            counter, counter, SavedStateHandle()
        )
    }


    /** Shows the registration screen of viewModel in an activity. */
    private fun show(viewModel: RegistrationViewModel, registrar: Registrar = Registrar()): ViewRootForTest {
        // The activity is built fresh; the registrar passed in receives the screen's snackbars,
        // which the tests read from its host state.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalRegistrar.CURRENT provides registrar) { RegistrationComponentsKt.registrationScreen(viewModel, currentComposer, 0) }
        }
        ShadowLooper.idleMainLooper()
        // Fails the test if the activity holds no compose root to query.
        return activity.composeRoot() ?: error("no compose root on screen")
    }

    /**
     * Unmerged nodes give each Text separately, so a field's label and its error show up as
     * separate entries.
     */
    private fun ViewRootForTest.texts(): List<String> = semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    /** Taps the clickable node that shows text (a field's label, a button's title). */
    private fun ViewRootForTest.tapText(text: String) = semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        .first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
        .config[SemanticsActions.OnClick].action!!.invoke()

    /** The screen's continue button. */
    private fun ViewRootForTest.submit() = tapText(context.getString(R.string.continue_title))

    /**
     * Pairs are applied in the order given, one FieldInputEvent each.
     */
    private fun RegistrationViewModel.type(vararg values: Pair<RegistrationFieldTypeEnum, String>) =
        values.forEach { (field, value) -> onUiEvent(FieldInputEvent(field, value)) }

    /** Opens the field's sheet and returns value from it under key, as the sheet does. */
    private fun RegistrationViewModel.choose(navigator: Navigator, field: RegistrationFieldTypeEnum, key: com.dordenex.navigation.core.model.nav_key.StringNavKey, value: Any) {
        // The sheet's route is pushed by the form; the test then pops it with the result the real
        // sheet would set under that key.
        onUiEvent(FieldClickEvent(field))
        waitFor { navigator.state.value.getCurrentEntry() !is RegistrationRoute }
        navigator.back(NavigationResult(key, value))
        // Returns only once the form is on top again, so the result has been taken in before the
        // next step.
        waitFor { navigator.state.value.getCurrentEntry() is RegistrationRoute }
    }

    /**
     * A step passes when its submit leaves no failing fields and the step index moves to the one
     * given.
     */
    private fun RegistrationViewModel.submitStep(step: Int) {
        assertEquals(emptyMap<RegistrationFieldTypeEnum, FieldError>(), errorsAfterSubmit())
        assertEquals(step, state.stepIndex)
    }

    @Test
    fun theEmailInfoEventShowsItsHint() {
        val registrar = Registrar()
        val viewModel = registrationScreen(Navigator())
        show(viewModel, registrar)
        viewModel.onUiEvent(SetFieldTypeEnum(EMAIL))
        // SetFieldTypeEnum(EMAIL) must show a snackbar whose main and secondary texts are the
        // email hint's title and description.
        waitFor { registrar.hostState.currentSnackbarData != null }
        val shown = registrar.hostState.currentSnackbarData!!.visuals as MessageVisuals
        assertEquals(context.getString(R.string.email_info_title), shown.text)
        assertEquals(context.getString(R.string.email_info_description), shown.secondaryText)
    }

    @Test
    @Config(qualifiers = "w320dp-h320dp")
    fun aFailingFieldBelowTheFoldIsScrolledIntoView() {
        val navigator = Navigator()
        val viewModel = registrationScreen(navigator)
        val screen = show(viewModel)
        // The email is cut off after the @, so it is the only field that should fail.
        viewModel.type(LAST_NAME to "Newman", FIRST_NAME to "Nora", PHONE to "15155512345", EMAIL to "nora@")
        viewModel.choose(navigator, COUNTRY, SelectionResultKeys.country, ResultItem("Germany", 1, "49"))
        viewModel.choose(navigator, PHONE_CODE, SelectionResultKeys.phoneCode, PhoneCodeResult("+49", 1, "/file-storage/flags/DE.png"))
        ShadowLooper.idleMainLooper()
        // The step's fields are a lazy list: a field below the fold is not drawn (no node) until scrolled to.
        fun emailTop() = screen.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .singleOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == context.getString(R.string.email_field_hint) } }
            ?.positionInRoot?.y
        val rootHeight = screen.semanticsOwner.rootSemanticsNode.size.height
        // The field either has no node yet, since the list is lazy, or its top lies below the
        // root's height.
        assertTrue("the email field starts below the fold: ${emailTop()} of $rootHeight", emailTop().let { it == null || it > rootHeight })

        screen.submit()
        // The timeout is swallowed so that the next assertion fails instead and prints the errors.
        runCatching { waitFor { viewModel.state.errors.isNotEmpty() } }
        assertTrue(viewModel.state.errors.toString(), viewModel.state.errors.filterValues { it != FieldValid }.keys == setOf(EMAIL))
        // Layout is forced on each poll until the email field's node exists and its top lies
        // inside the root, i.e. the failing field was scrolled to.
        waitFor {
            screen.measureAndLayoutForTest()
            emailTop().let { it != null && it < rootHeight }
        }
    }

    @Test
    fun emptyStepShowsFieldErrorsThenTheFormRegisters() {
        val navigator = Navigator()
        val viewModel = registrationScreen(navigator)

        val screen = show(viewModel)
        // Submitting the empty first step must mark the required fields and keep the step index at
        // 0.
        screen.submit()
        waitFor { viewModel.state.errors.isNotEmpty() }
        ShadowLooper.idleMainLooper()
        assertTrue(screen.texts().toString(), "Required field" in screen.texts())
        assertEquals(FieldRequiredError, viewModel.state.errors[LAST_NAME])
        assertEquals(FieldRequiredError, viewModel.state.errors[COUNTRY])
        assertEquals(0, viewModel.state.stepIndex)

        viewModel.type(LAST_NAME to "Newman", FIRST_NAME to "Nora", PHONE to "15155512345", EMAIL to "nora@example.com")
        viewModel.choose(navigator, COUNTRY, SelectionResultKeys.country, ResultItem("Germany", 1, "49"))
        viewModel.choose(navigator, PHONE_CODE, SelectionResultKeys.phoneCode, PhoneCodeResult("+49", 1, "/file-storage/flags/DE.png"))
        // The phone code sheet's result sets the phone's code to "+49".
        assertEquals("+49", viewModel.state.fields.phone.code)
        viewModel.submitStep(1)

        viewModel.type(LOGIN to "nora", PASSWORD to "Nora12345", REPEAT_PASSWORD to "Nora12345")
        // The password's trailing button shows it; the repeated one stays hidden.
        ShadowLooper.idleMainLooper()
        // The password's show button is tapped on the screen; only the password turns visible, the
        // repeat stays hidden.
        screen.tapText(context.getString(R.string.password_show))
        waitFor { !viewModel.state.fields.password.hidden }
        assertTrue(viewModel.state.fields.repeatPassword.hidden)
        viewModel.onUiEvent(TrafficSourceInput("https://nora-sites.example.com"))
        viewModel.choose(navigator, PREFERRED_LANGUAGE, SelectionResultKeys.language, ResultItem("English", 1, ""))
        viewModel.submitStep(2)

        viewModel.choose(navigator, PAYMENT_TYPE, SelectionResultKeys.paymentType, PaymentTypeState(1, "Bank transfer", 1))
        viewModel.type(WALLET_NUMBER to "DE89370400440532013000")
        // A click on the rules confirmation ticks it; SubmitEvent then sends the last step.
        viewModel.onUiEvent(FieldClickEvent(RULES_CONFIRMATION))
        viewModel.onUiEvent(SubmitEvent)
        // Waits for either outcome, so a refused step ends the wait early and the assertion prints
        // the state and the server's last five log lines.
        waitFor { navigator.state.value.getCurrentEntry() == RegistrationCompleteRoute || viewModel.state.errors.values.any { it != FieldValid } }
        assertEquals(viewModel.state.toString() + server.log.takeLast(5), RegistrationCompleteRoute, navigator.state.value.getCurrentEntry())
        // Polls the server log up to 50 times, sleeping 20 ms after each miss, so roughly one
        // second; run returns false, so any keeps going until a line matches.
        assertTrue((1..50).any { server.log.any { it.contains("registered nora") } || run { Thread.sleep(20); false } })
        // The account holds the names as typed: signed in as nora, her profile shows them.
        val account = runBlocking { createApi<PartnerApi>(Urls.getBaseUrl(), Gson()).editAccount(server.bearer("nora", "Nora12345"), "12.0") }.data
        assertEquals(listOf("Nora", "Newman"), listOf(account?.firstName, account?.lastName))

        // From the completion back to the one login the registration was opened from.
        val source = RegistrationDataSource(
            SharedEventHolder<Unit>(), PasswordValidator(createApi(Urls.getChampUnauthorizeBaseUrl(), Gson())), DeviceInfo(context)
        )
        // The completion screen shares the form's navigator, so its GoToLogin acts on the same
        // back stack.
        val complete = RegistrationCompleteViewModel(navigator, source, SavedStateHandle())
        // It offers the Telegram link the registration snippets hold.
        waitFor { !complete.state.loading }
        assertEquals("https://t.me/example_partner_bot", complete.state.telegramLink)
        complete.onAction(RegistrationCompleteAction.GoToLogin)
        // Only the login is left on the auth stack: the registration route was removed, not
        // stacked again.
        assertEquals(listOf(LoginRoute), navigator.state.value.backStackMap[AuthBackStack])
    }

    /** Opens the field's sheet from the form and answers the sheet's route on top. */
    private fun RegistrationViewModel.open(navigator: Navigator, field: RegistrationFieldTypeEnum): Any {
        // The form pushes the field's sheet; the route on top is returned for a sheet view model
        // built over it.
        onUiEvent(FieldClickEvent(field))
        waitFor { navigator.state.value.getCurrentEntry() !is RegistrationRoute }
        return navigator.state.value.getCurrentEntry()!!
    }

    @Test
    fun eachSheetReturnsItsChoiceToTheForm() {
        val navigator = Navigator()
        val form = registrationScreen(navigator)
        // The sheets share the lazy catalog and countries with the form.
        val phoneCodes = PhonesCodesSource(catalog, countries)

        val country = CountryRegistrationViewModel(
            navigator, SavedStateHandle(), resources, form.open(navigator, COUNTRY) as CountryRegistrationBottomSheetRoute, countries, phoneCodes
        )
        waitFor { !country.state.loading }
        // Searching "ger" must leave only one country in the filtered list.
        country.onAction(CountryRegistrationAction.SearchChanged("ger"))
        assertEquals(listOf("Germany"), country.state.filteredCountries.map { it.name })
        country.onAction(CountryRegistrationAction.Country.CountrySelected(1))
        // Selecting hands the country back through the navigator; the wait ends once the form
        // holds id 1.
        waitFor { form.state.fields.country.id == 1L }

        val phoneCode = PhoneCodeRegistrationViewModel(
            navigator, SavedStateHandle(), resources, form.open(navigator, PHONE_CODE) as PhoneCodeRegistrationBottomSheetRoute, DispatcherProvider(), countries, phoneCodes
        )
        waitFor { !phoneCode.state.loading }
        // The test expects the action at index 3 to give the form the code "+34".
        phoneCode.handleAction(ActionSelected(3))
        waitFor { form.state.fields.phone.code == "+34" }

        val language = LanguageRegistrationViewModel(
            navigator, SavedStateHandle(), resources, form.open(navigator, PREFERRED_LANGUAGE) as LanguageRegistrationBottomSheetRoute, countries
        )
        waitFor { !language.state.loading }
        language.onAction(LanguageRegistrationAction.LanguageSelected(3))
        waitFor { form.state.fields.preferredLanguage == PreferredLanguage("Deutsch", 3) }

        val messenger = MessengerRegistrationViewModel(
            navigator, resources, form.open(navigator, MESSENGER) as MessengerRegistrationBottomSheetRoute, DispatcherProvider(), countries
        )
        waitFor { messenger.state.messengers.size > 1 }
        messenger.handleAction(SelectMessengerAction(1))
        // Choosing the messenger must enable the messenger login field.
        waitFor { form.state.fields.messenger.messengerName == "Telegram" && form.state.fields.messenger.loginEnabled }

        val payment = SiteCategoryViewModel(
            navigator, SavedStateHandle(), resources, form.open(navigator, PAYMENT_TYPE) as PaymentTypeRegistrationBottomSheetRoute,
            DispatcherProvider(), countries, SourceHolder3(SourceDescriptor(null)),
        )
        waitFor { (payment.state as PaymentTypeRegistrationState).paymentTypeList.isNotEmpty() }
        payment.onEvent(CategoryClicked(2))
        // The payment type is chosen from its list, and the wallet field becomes visible for it.
        waitFor { form.state.fields.paymentType == PaymentTypeState(2, "Skrill", 2) && form.state.fields.wallet.visible }

        // Closing a sheet gives no result: the form keeps the country chosen.
        form.open(navigator, COUNTRY)
        // Backing with null stands for a closed sheet: no result, so the form keeps its country.
        navigator.back(null)
        waitFor { navigator.state.value.getCurrentEntry() is RegistrationRoute }
        assertEquals(CountrySelection("Germany", 1), form.state.fields.country)
    }

    /**
     * Submits the current step and returns its failing fields, or an empty map if the step moved
     * on.
     */
    private fun RegistrationViewModel.errorsAfterSubmit(): Map<RegistrationFieldTypeEnum, FieldError> {
        val step = state.stepIndex
        val before = state.errors
        onUiEvent(SubmitEvent)
        // The check is by identity, so a new errors map counts even when it equals the old one.
        waitFor { state.stepIndex != step || state.errors !== before }
        return if (state.stepIndex != step) emptyMap() else state.errors.filterValues { it != FieldValid }
    }

    @Test
    fun stepChecksRefuseMalformedValuesAndTheServerRefusesATakenLogin() {
        val navigator = Navigator()
        val form = registrationScreen(navigator)
        // The phone "123" is too short, the email lacks a domain ending and "@no" is refused as a
        // messenger name, giving three errors at once.
        form.type(LAST_NAME to "Newman", FIRST_NAME to "Nora", PHONE to "123", EMAIL to "nora@example")
        form.choose(navigator, COUNTRY, SelectionResultKeys.country, ResultItem("Germany", 1, "49"))
        form.choose(navigator, MESSENGER, SelectionResultKeys.messenger, MessengerResult(1, "Telegram", "", true))
        form.type(MESSENGER_USERNAME to "@no")
        assertEquals(
            mapOf(EMAIL to EmailFormatError(), PHONE to PhoneLengthError, MESSENGER_USERNAME to MessengerUsernameError),
            form.errorsAfterSubmit()
        )
        form.type(PHONE to "15155512345", EMAIL to "nora@example.com", MESSENGER_USERNAME to "@nora_n")
        // Valid phone, email and name let the first step through, so the next checks run on step
        // two.
        assertEquals(emptyMap<RegistrationFieldTypeEnum, FieldError>(), form.errorsAfterSubmit())

        // Only letters, digits and _#/& count, with a lower-case and an upper-case letter and a digit.
        form.type(LOGIN to "partner", PASSWORD to "Nora1234!", REPEAT_PASSWORD to "Nora1234!", TRAFFIC_SOURCE to "https://nora.example.com")
        form.choose(navigator, PREFERRED_LANGUAGE, SelectionResultKeys.language, ResultItem("English", 1, ""))
        // The "!" in "Nora1234!" is outside the allowed characters, so only the password is
        // refused.
        assertEquals(mapOf(PASSWORD to PasswordFormatError), form.errorsAfterSubmit())
        form.type(PASSWORD to "Nora12345", REPEAT_PASSWORD to "Nora12346")
        // Passwords that differ mark both fields with the mismatch error.
        assertEquals(mapOf(PASSWORD to PasswordMismatchError, REPEAT_PASSWORD to PasswordMismatchError), form.errorsAfterSubmit())
        form.type(REPEAT_PASSWORD to "Nora12345")
        assertEquals(emptyMap<RegistrationFieldTypeEnum, FieldError>(), form.errorsAfterSubmit())

        // The wallet must match its payment field's pattern (an IBAN here); the rules be accepted.
        form.choose(navigator, PAYMENT_TYPE, SelectionResultKeys.paymentType, PaymentTypeState(1, "Bank transfer", 1))
        form.type(WALLET_NUMBER to "12345")
        // A wallet of "12345" fails its pattern, and the unticked rules fail alongside it in one
        // submit.
        assertEquals(mapOf(WALLET_NUMBER to WalletNumberError, RULES_CONFIRMATION to RulesNotAcceptedError), form.errorsAfterSubmit())

        // The login "partner" is taken: the screen shows the server's message and stays.
        form.type(WALLET_NUMBER to "DE89370400440532013000")
        form.onUiEvent(FieldClickEvent(RULES_CONFIRMATION))
        val registrar = Registrar()
        // The screen is shown only now, with its registrar, so the server's message arrives as a
        // snackbar.
        val screen = show(form, registrar)
        waitFor { context.getString(R.string.auth_registration_title) in screen.texts() }
        screen.submit()
        // The stub refuses the login "partner", and the message shown is the server's; the form
        // stays on its route.
        waitFor { registrar.hostState.currentSnackbarData?.visuals?.message == "This login is taken" }
        assertEquals(RegistrationRoute, navigator.state.value.getCurrentEntry())
    }

    @Test
    // Tall enough that the first step's lazy list draws all its fields.
    @Config(application = ApplicationLoader::class, qualifiers = "w411dp-h1100dp")
    fun fromTheStartTheSheetsReturnTheirChoiceToTheForm() {
        // The app starts under ApplicationLoader and is driven by taps on the visible texts.
        val app = FromTheStart().apply { closeUpdateOffer() }
        app.tapText("Sign up")
        app.waitFor { app.route == RegistrationRoute }
        app.tapText(context.getString(R.string.reg_country))
        app.waitFor { "Germany" in app.texts() }
        app.tapText("Germany")
        app.waitFor { app.route == RegistrationRoute && "Germany" in app.texts() }
        // The messenger field's label carries the not-required hint after a space, so both are
        // joined to match it.
        app.tapText(context.getString(R.string.reg_messenger) + " " + context.getString(R.string.not_required_field_hint))
        app.waitFor { "Telegram" in app.texts() }
        app.tapText("Telegram")
        // The account field takes the chosen messenger's hint as its label.
        app.waitFor { app.route == RegistrationRoute && "Telegram" in app.texts() && "@username" in app.texts() && "+phone number" !in app.texts() }
        // The payment type sheet lists the payment systems; a tap on one hands it back to the form.
        app.navigator.navigate(PaymentTypeRegistrationBottomSheetRoute(-1L), RegistrationRoute::class)
        app.waitFor { "Skrill" in app.texts() && "Bank transfer" in app.texts() }
        // Typing "skr" into the sheet's search must leave only the matching payment system.
        app.typeInto(context.getString(R.string.reg_payment_type), "skr")
        app.waitFor { "Bank transfer" !in app.texts() && "Skrill" in app.texts() }
        app.tapText("Skrill")
        app.waitFor { app.route == RegistrationRoute }
        // The chosen payment type is read from the navigator's result, where the sheet left it for
        // the form.
        assertEquals(
            NavigationResult(SelectionResultKeys.paymentType, PaymentTypeState(2, "Skrill", 2)),
            app.navigator.state.value.result,
        )
        // The phone code sheet: its search finds the code by the country's name, a tap chooses it.
        app.tapText(context.getString(R.string.phone_code))
        app.waitFor { "+49 Germany" in app.texts() }
        // Typing "spa" searches by country name, dropping Germany's code and keeping Spain's.
        app.typeInto(context.getString(R.string.country_code_or_name), "spa")
        app.waitFor { "+49 Germany" !in app.texts() && "+34 Spain" in app.texts() }
        app.tapText("+34 Spain")
        app.waitFor { app.route == RegistrationRoute && "+34" in app.texts() }
    }
}
