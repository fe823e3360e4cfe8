package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum
import org.melvorix.uikit.core.CellCornersType

/*
 * The gaps of SnapshotUiUtils (the app's part: buildRegistrationItems, errorMessage, requiredLabel,
 * cellTrailing, newKeyedEntry). Its registration list is made from the build's form
 * (RegistrationViewState, whose form ActionInvokerParts reads) as the build's field states; the items whose
 * shape matches a built field state are that state.
 */

// ---- Strings, icons and autofill types.

/**
 * The registration texts, as R.string ids; where the build holds the text under another name, that
 * one (the three the build had under no name are in res/values/registration-items.xml).
 */
object RegistrationStrings {
    @JvmField val auth_login = R.string.auth_login
    @JvmField val auth_password = R.string.auth_password
    @JvmField val company_rules = R.string.company_rules
    /** The e-mail field's label (the build's). */
    @JvmField val email_title = R.string.email_field_hint
    /** EmailFormatError's text (the build's text for it). */
    @JvmField val enter_correct_email = R.string.registration_error_email
    /** The repeated password's label (the build's). */
    @JvmField val enter_pass_again = R.string.registration_repeat_password
    /** PhoneLengthError's text (the build's text for it). */
    @JvmField val incorrect_number = R.string.registration_error_phone_length
    @JvmField val info_privacy_policy = R.string.info_privacy_policy
    @JvmField val not_required_field_hint = R.string.not_required_field_hint
    @JvmField val not_valid_link_traffic_source = R.string.not_valid_link_traffic_source
    @JvmField val invalid_format = R.string.invalid_format
    /** PasswordFormatError's text (the build's text for it). */
    @JvmField val password_requirements_not_satisfied = R.string.registration_error_password_format
    /** PasswordMismatchError's text (the build's text for it). */
    @JvmField val passwords_is_incorrect = R.string.registration_error_password_mismatch
    @JvmField val pass_req_allowed_characters = R.string.pass_req_allowed_characters
    @JvmField val pass_req_length = R.string.pass_req_length
    @JvmField val pass_req_not_empty = R.string.pass_req_not_empty
    @JvmField val pass_req_strong_pass = R.string.pass_req_strong_pass
    @JvmField val phone_code = R.string.phone_code
    @JvmField val reg_country = R.string.reg_country
    @JvmField val reg_first_name = R.string.reg_first_name
    @JvmField val reg_last_name = R.string.reg_last_name
    @JvmField val reg_login = R.string.reg_login
    @JvmField val reg_messenger = R.string.reg_messenger
    @JvmField val reg_payment_type = R.string.reg_payment_type
    @JvmField val reg_preferred_language = R.string.reg_preferred_language
    @JvmField val reg_telephone = R.string.reg_telephone
    @JvmField val reg_traffic_source_hint = R.string.reg_traffic_source_hint
    @JvmField val reg_traffic_source_placeholder = R.string.reg_traffic_source_placeholder
    @JvmField val reg_wallet_number = R.string.reg_wallet_number
    @JvmField val registration_receive_news_about_events_by_email = R.string.registration_receive_news_about_events_by_email
    @JvmField val registration_rules_confirmation_checkbox = R.string.registration_rules_confirmation_checkbox
    @JvmField val required_field_error = R.string.required_field_error
}

/** The registration icons, as R.drawable ids (ic_glyph_language placeholder art, as the other glyphs). */
object RegistrationIcons {
    @JvmField val ic_glyph_info_circle = R.drawable.ic_glyph_info_circle
    @JvmField val ic_glyph_language = R.drawable.ic_glyph_language
    @JvmField val ic_glyph_warning_circle = R.drawable.ic_glyph_warning_circle
}

/** The text fields' autofill types (the build's; the names' ones for the names, a guess). */
object KeyboardPresets {
    @JvmField val lastName: ContentType = ContentType.PersonLastName
    @JvmField val firstName: ContentType = ContentType.PersonFirstName
    @JvmField val email: ContentType = ContentType.EmailAddress
    @JvmField val login: ContentType = ContentType.NewUsername
    @JvmField val password: ContentType = ContentType.NewPassword
    @JvmField val phone: ContentType = ContentType.PhoneNumber
}

/** A string by its resource id. */
fun StringProvider.getString(id: Int): String = get(id)

// ---- The form, under the names the list reads.

val RegistrationUserInputState.language: PreferredLanguage get() = preferredLanguage
val RegistrationUserInputState.showRequirements: Boolean get() = passwordRequirementBlockExpanded
val RegistrationUserInputState.receiveNews: Boolean get() = sendEmailNews
val RegistrationUserInputState.rulesAccepted: Boolean get() = rulesConfirmation
val MessengerState.title: String get() = messengerName
val MessengerState.username: String get() = login
val MessengerState.usernameEnabled: Boolean get() = loginEnabled
val MessengerState.usernameHint: String get() = loginHint
val PaymentTypeState.title: String get() = paymentName
val WalletState.number: String get() = value
val PasswordFieldValue.value: String get() = text

/** The phone's country name (a guess: the build's phone keeps only the code's country id). */
val PhoneField.countryName: String get() = ""

/** The preferred language's field. */
typealias LanguageField = PreferredLanguageField

// ---- The list's items: the build's field states.

typealias StyledString = AnnotatedString
internal typealias TextInputItem = SimpleTextFieldUiState
typealias LinkItem = AgreementFieldUiState
typealias PasswordRequirementsItem = PasswordRequirementsBlockUiState

/** A picker row; errorMessage gives null only after WhenChecks.unmatched, which throws. */
internal fun SelectorItem(
    type: RegistrationFieldTypeEnum, corners: CellCornersType, value: String, label: StyledString, error: String?,
): TextPickerTextFieldUiState = TextPickerTextFieldUiState(type, corners, value, label, error!!)

/** A password row (required, as PasswordFieldUiState's default). */
fun PasswordInputItem(
    type: RegistrationFieldTypeEnum, corners: CellCornersType, value: String, label: StyledString, error: String?, hidden: Boolean,
    keyboard: ContentType,
): PasswordFieldUiState = PasswordFieldUiState(type, corners, true, value, label, error!!, hidden, keyboard)

/** A checkbox row; the built state has no corners. */
fun CheckboxItem(type: RegistrationFieldTypeEnum, corners: CellCornersType?, title: String, checked: Boolean, showError: Boolean): CheckboxFieldUiState =
    CheckboxFieldUiState(type, checked, showError, title)

/** The phone row; the built state keeps neither the field type, the corners nor the autofill type. */
fun PhoneInputItem(
    type: RegistrationFieldTypeEnum, corners: CellCornersType, number: String, languageIcon: Int, code: String, countryName: String,
    error: String?, label: StyledString, codeLabel: StyledString, keyboard: ContentType,
): OverlayDrawHolder = OverlayDrawHolder(code, error!!, countryName, languageIcon, codeLabel, label, number)

/** The traffic source row: a text field with its placeholder (a guess: the list draws no other row that can be typed in). */
internal fun TrafficSourceItem(
    type: RegistrationFieldTypeEnum, corners: CellCornersType, source: String, label: StyledString, placeholder: String, error: String?, warningIcon: Int?,
): SimpleTextFieldUiState = SimpleTextFieldUiState(type, corners, source, true, label, placeholder, error!!, warningIcon, true, null)

/** An item of the list: a field state of the build. */
typealias RegistrationItem = Any

/** An item's field type (the phone row's is PHONE: OverlayDrawHolder keeps none). */
fun RegistrationItem.fieldType(): RegistrationFieldTypeEnum? = when (this) {
    is RegistrationFieldUi -> fieldType
    is CheckboxFieldUiState -> type
    is OverlayDrawHolder -> RegistrationFieldTypeEnum.PHONE
    else -> null
}

// ---- The list's helpers.

/** listOf(array): the array as a list. */
object ArrayLists {
    @JvmStatic
    fun of(elements: Array<out Any?>): List<Any?> = elements.asList()
}

/** The standard library's list builder (ListFactory's). */
object ListBuilders {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun newListBuilder(): MutableList<Any?> = ListFactory.newListBuilder() as MutableList<Any?>
}

/** ListBuilder.build (internal to the standard library): the built list (here handed back as it is). */
fun MutableList<Any?>.build(): List<Any?> = this

typealias IterableSizes = CollectionUtils2

/** A when with no matching branch. */
typealias WhenChecks = Unreachable

fun Unreachable.unmatched(): Nothing = fail()

// ---- The field errors: the build's FieldError under the list's names.

typealias RequiredFieldError = FieldRequiredError
typealias PasswordsMismatchError = PasswordMismatchError
typealias PasswordRequirementsError = PasswordFormatError
typealias PhoneNumberError = PhoneLengthError
typealias NotAcceptedError = RulesNotAcceptedError
typealias NoError = FieldValid
/** The two regex checks' errors, both "invalid format" (which is which a guess). */
typealias InvalidFormatError = MessengerUsernameError
typealias InvalidValueError = WalletNumberError

/** Each error object itself, as the list reads it (X.instance). */
val FieldError.instance: FieldError get() = this

/**
 * The errors the list knows and the build's checks never give (a link-shaped traffic source, a
 * server's own text, an error shown by no text);
 * kept apart from FieldError, whose whens list its kinds.
 */
sealed interface RegistrationListFieldError

object TrafficSourceLinkError : RegistrationListFieldError {
    @JvmField val instance: RegistrationListFieldError = this
}

object SilentError : RegistrationListFieldError {
    @JvmField val instance: RegistrationListFieldError = this
}

/** An error with the server's own message. */
interface CustomError : RegistrationListFieldError {
    val message: String
}

// ---- requiredLabel's styled string: compose ui-text's AnnotatedString.Builder, whose text and style stack are private.

/** SpanStyle with its defaults (mask): only the colour set. */
fun TextSpanStyle(
    color: Color, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?, fontFeatureSettings: Any?,
    letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: Any?,
    shadow: Any?, mask: Int,
): SpanStyle = SpanStyle(color = color)

/** AnnotatedString.Builder's MutableRange: a style from start to end (Int.MIN_VALUE while open, mask bit 4). */
class StyleRange(val style: SpanStyle, val start: Int, end: Int, mask: Int) {
    var end: Int = if (mask and 4 != 0) Int.MIN_VALUE else end
}

/** AnnotatedString.Builder: its text, its open styles and all its span styles. */
class StyledStringBuilder {
    val text = StringBuilder()
    val openStyles = ArrayList<StyleRange>()
    val spanStyles = ArrayList<StyleRange>()

    /** Closes the styles opened from index on at the text's end. */
    fun pop(index: Int) {
        check(index < openStyles.size) { "$index should be less than ${openStyles.size}" }
        while (openStyles.size - 1 >= index) {
            openStyles.removeAt(openStyles.size - 1).end = text.length
        }
    }

    fun build(): StyledString = AnnotatedString(
        text.toString(),
        spanStyles.map { AnnotatedString.Range(it.style, it.start, if (it.end == Int.MIN_VALUE) text.length else it.end) },
    )
}

/**
 * The ui kit's theme as requiredLabel reads it outside composition (a guess: the ui kit is not in
 * the build; its theme here is the build's AppColors with their defaults, LocalAppColors' own).
 */
object UiKitTheme {
    @JvmStatic
    fun current(): KitPaletteTheme = KitPaletteTheme(AppColors())
}

class KitPaletteTheme(val palette: AppColors)

/** The dimmed hint's colour (a guess: the build's secondary text colour). */
val AppColors.hintColor: Color get() = secondaryText

// ---- cellTrailing: a cell's trailing content (the ui kit's; nothing else in the tree draws it, so
// its kinds hold just what cellTrailing reads).

/** A cell's trailing content. */
sealed interface TrailingContent

/** The ui kit's colour token: a packed Compose colour. */
class KitColorToken(@JvmField val argb: Long)

/** Text in the given style (the body style if none) and colour (the secondary text colour if none). */
class StyledText(val text: String, val style: TextStyle?, val color: KitColorToken?) : TrailingContent

/** Text in the body style and the secondary text colour. */
class PlainText(val text: String) : TrailingContent

/** An icon that can be clicked (debounced), tinted (the secondary text colour if no tint). */
class ClickableIcon(val iconRes: Int, val tint: KitColorToken?, val onClick: () -> Unit) : TrailingContent

/** The kit's toggle. */
class ToggleContent(val checked: Boolean, val onToggle: (Boolean) -> Unit, val toggleStyle: Any?) : TrailingContent

/** The kit's badge with its two texts. */
class BadgeContent(val primary: String, val secondary: String) : TrailingContent

/** The spacing tokens as cellTrailing reads them (the build's SpacingDefaults). */
object CellTrailingSpacingTokens {
    @JvmField val instance: SpacingTokens = SpacingDefaults.tokens
}

typealias Paddings = LayoutModifiers

fun LayoutModifiers.paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** A row's measure policy. */
typealias RowLayouts = CellTrailingRowLayouts

object CellTrailingRowLayouts {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

val UiNodeOps.nodeConstructor: () -> Any get() = NodeSetters.constructor
val UiNodeOps.setLocals: NodeSetter get() = setLocalMap
val UiNodeOps.afterUpdate: NodeInitializer get() = applyUpdates

fun Updaters.set(composer: Composer, value: Any?, setter: NodeSetter) = set(composer, value, setter.setter.setter)

fun Updaters.runUpdate(composer: Composer, init: NodeInitializer) = initialize(composer, init.init.init)

/** The typography local cellTrailing reads before taking the body style. */
object CellTrailingThemeLocals {
    @JvmField val typography: CompositionLocal<ScreenTextStyles> = TypographyLocal.local
}

/** The kit's body text style. */
object TypographyTokens {
    @JvmStatic
    fun bodyStyle(): TextStyle = ScreenTextStyles.bodyStyle()
}

/** The theme colours' local. */
object ColorLocals {
    @JvmField val colors: CompositionLocal<ThemeColors> = ThemeLocals.COLORS
}

/** The secondary text colour (a guess: the scheme's onSurfaceVariant, the kit's icon colour too). */
val ThemeColors.secondaryText: Long get() = onSurfaceVariant

fun TextAlignValue(value: Int): TextAlign = TextAlignment(value)

/** An icon's painter. */
object Helpers {
    @JvmStatic
    fun painterFor(id: Int, composer: Composer, changed: Int): Painter = composer.readWith { androidx.compose.ui.res.painterResource(id) }
}

/** The icon's click (kind 15): the content's own click. */
class StateLambda(private val content: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() = (content as ClickableIcon).onClick()
}

/** The last let-through click's time (ThrottleState, as TextFieldComposablesParts says). */
typealias LongHolder = ThrottleState

fun LongHolder(time: Long): ThrottleState = ThrottleState().also { it.setLastTime(time) }

/** ModeTask's mode 7: a click let through only when the interval has passed. */
typealias DebouncedClick = ModeTask

fun Clickables.clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Role?, onClick: Function0<*>, mask: Int): Modifier =
    clickable(modifier, interactionSource, indication, enabled, role, { onClick() }, mask)

fun IconComposables.icon(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
    Icon(painter, description, modifier, tint, composer, changed, defaults)

/** Painter's compose stability flag (ui-graphics 1.10.0's Painter.$stable, 8; javap). */
object PainterStability {
    val `$stable`: Int get() = 8
}

/** The kit's toggle: a Switch (a guess: the kit's toggle style is not in the build). */
fun ComposeHelpers.toggleTrailing(changed: Int, composer: Composer, modifier: Modifier?, enabled: Any?, onToggle: (Boolean) -> Unit, checked: Boolean, style: Any?) =
    composer.drawWith { Switch(checked, onToggle, modifier ?: Modifier) }

/** The kit's badge (a guess: material3's Badge with its two texts; the kit's badge is not in the build). */
object BadgeComposables {
    @JvmStatic
    fun badge(primary: String, secondary: String, modifier: Modifier?, style: Any?, composer: Composer, changed: Int) =
        composer.drawWith { Badge(modifier ?: Modifier) { Text("$primary $secondary") } }
}

/** cellTrailing's restart block (kind 7). */
class RestartLambda(private val modifier: Modifier, private val content: TrailingContent, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = SnapshotUiUtils.cellTrailing(modifier, content, composer, changed or 1)
}

// ---- newKeyedEntry: an entry under its key in its source's registry.

/** What a keyed entry is made in: its registry. */
interface EntrySource {
    val registry: KeyedRegistry
}

/** An entry with its key and its registry. */
class RegisteredKeyedEntry(private val key: String, val registry: KeyedRegistry) : KeyedEntry {
    override fun key(): Any? = key
}

fun KeyedEntry(key: String, registry: KeyedRegistry): KeyedEntry = RegisteredKeyedEntry(key, registry)
