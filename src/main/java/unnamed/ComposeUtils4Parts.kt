@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

/*
 * What the screens of ComposeUtils4 call under names the tree holds otherwise: the states they
 * draw (joined to the tree's state classes), the remembered handlers they hand the kit's controls,
 * the login's layout, its side-effect handler and the restart lambdas that recompose each screen.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// The states the screens draw, under the tree's names.

/** The expandable report cell's params (title, subtitle, corners, expanded, details). */
typealias ExpandableCellState = ReportCellExpandableParams

val ReportCellExpandableParams.isExpanded: Boolean get() = expanded

/** The single input sheet's state. */
typealias InputSheetState = SingleInputBottomSheetUiState

val SingleInputBottomSheetUiState.errorText: String get() = supportingText.orEmpty()
val SingleInputBottomSheetUiState.isApplyEnabled: Boolean get() = buttonEnabled

val LoginUiState.login: TextFieldUiState get() = loginFieldUiState
val LoginUiState.password: PasswordFieldModel get() = passwordFieldUiModel
val LoginUiState.isSignInEnabled: Boolean get() = loginButtonIsEnabled
val LoginUiState.isLoading: Boolean get() = loading
val TextFieldUiState.text: String get() = value

/** The field's trailing icon (the warning while it has an error), the kit field's icon argument. */
val TextFieldUiState.maxLength: Int? get() = trailingIcon
val PasswordFieldModel.text: String get() = value
val PasswordFieldModel.isVisible: Boolean get() = !isPasswordHidden

/** The view model's ui state as a screen that passes its composer collects it. */
fun BaseViewModel<*, *, *>.collectState(composer: Composer): State<(Any?) -> Unit> = composer.readWith { collectAsState() } as State<(Any?) -> Unit>

/** The payment type sheet's field value: the search typed. */
val PaymentTypeUiState.paymentType: String get() = searchText

/** The message host of the screens, and its local. */
typealias uc8 = Registrar

object yl4 {
    @JvmField
    val a = RegistrarLocals.localRegistrar
}

// The login screen.

/** The login form's edits: 27 the login, 28 the password; 29 the password shown or hidden. */
class k20(private val kind: Int, private val onAction: Function1<*, *>) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val send = onAction as (LoginEvent) -> Unit
        when (kind) {
            27 -> send(LoginChangedEvent(value as String))
            28 -> send(PasswordChangedEvent(value as String))
            29 -> send(TogglePasswordVisibilityEvent)
            8 -> (onAction as (CountryAction) -> Unit)(CountryAction.Search(value as String))
            else -> error("no login edit of kind $kind")
        }
    }
}

/** The login's taps on text: 3 the title (no action), 4 the offer to sign up. */
class vc0(private val kind: Int, private val onAction: Function1<*, *>) : Function0<Unit> {
    override fun invoke() {
        val send = onAction as (LoginEvent) -> Unit
        when (kind) {
            3 -> send(NoOpLoginEvent)
            4 -> send(RegistrationClickEvent)
            else -> error("no login tap of kind $kind")
        }
    }
}

/** The login's forgotten-password button (29). */
class md(private val kind: Int, private val onAction: Function1<*, *>) : Function0<Unit> {
    override fun invoke() {
        if (kind == 14) return (onAction as (CountryAction) -> Unit)(CountryAction.Search(""))
        check(kind == 29) { "no button of kind $kind" }
        (onAction as (LoginEvent) -> Unit)(RestorePasswordClickEvent)
    }
}

/** The sign-in button: the keyboard hides, the focus goes, then the sign-in. */
class jn4(
    private val onAction: Function1<*, *>,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        keyboardController?.hide()
        focusManager.clearFocus()
        (onAction as (LoginEvent) -> Unit)(LoginClickEvent)
    }
}

/** The password keyboard's action: the focus goes and the partner signs in. */
class ln4(private val onAction: Function1<*, *>, private val focusManager: FocusManager) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
        (onAction as (LoginEvent) -> Unit)(LoginClickEvent)
    }
}

/** The login fields' semantics: 13 the login field, 14 the password field (their test tags). */
class kb4(private val kind: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = when (kind) {
            13 -> "login"
            14 -> "password"
            else -> error("no field semantics of kind $kind")
        }
    }
}

/** The height of the login's auth block at its last measure, kept across the policies built for it. */
class j36(@JvmField var a: Int)

/**
 * The login's layout: the auth block (layout id AUTH_BLOCK) at the bottom, the background
 * (BACKGROUND) above it reaching offset pixels under the block's rounded top.
 */
class mn4(private val block: j36, private val offset: Int) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val width = constraints.maxWidth
        val height = constraints.maxHeight
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val auth = measurables.firstOrNull { it.layoutId == "AUTH_BLOCK" }?.measure(loose.copy(minWidth = width))
        block.a = auth?.height ?: 0
        val backgroundHeight = (height - block.a + offset).coerceIn(0, height)
        val background = measurables.firstOrNull { it.layoutId == "BACKGROUND" }
            ?.measure(Constraints.fixed(width, backgroundHeight))
        return layout(width, height) {
            background?.place(0, 0)
            auth?.place(0, height - block.a)
        }
    }
}

/** The login's restart lambdas: 5 LoginContent, 6 LoginSection. */
class gh0(private val state: State<(Any?) -> Unit>, private val onAction: Function1<*, *>, private val changed: Int, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            5 -> ComposeUtils4.LoginContent(updateChangedFlags(changed or 1), composer, state, onAction)
            6 -> ComposeUtils4.LoginSection(updateChangedFlags(changed or 1), composer, state, onAction)
            else -> error("no login group of kind $kind")
        }
    }
}

/** LoginRoute's restart lambda. */
class kn4(private val viewModel: LoginViewModel, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = ComposeUtils4.LoginRoute(viewModel, composer, updateChangedFlags(changed or 1))
}

/**
 * A screen's side-effect callback, by kind (25 the login): an error message goes to the screen's
 * message host; the effect is then handled, so the view model's next one may follow.
 */
class ni1(private val kind: Int, private val first: Any?, private val second: Any?) : Function1<Any?, Unit> {
    override fun invoke(effect: Any?) {
        if (kind == 1) return countryList(effect as LazyListScope, first as CountrySelectorState, second as (CountryAction) -> Unit)
        check(kind == 25) { "no side-effect callback of kind $kind" }
        if (effect is ErrorMessage) (first as Registrar).show(effect.message, MessageStyle.ERROR)
        (second as BaseViewModel<*, *, *>).handleSideEffect()
    }
}

// The single input and payment type sheets.

/** A sheet's text edits: 12 the payment type search, 28 the single input. */
class hy4(private val kind: Int, private val onAction: Function1<*, *>) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            12 -> (onAction as (PaymentTypeRegistrationAction) -> Unit)(SearchValueChange(value as String))
            28 -> (onAction as (SingleInputBottomSheetAction) -> Unit)(SingleInputChanged(value as String))
            else -> error("no sheet edit of kind $kind")
        }
    }
}

/** The single input sheet's apply (7): the value typed. */
class z56(private val kind: Int, private val onAction: Function1<*, *>, private val state: Any?) : Function0<Unit> {
    override fun invoke() {
        check(kind == 7) { "no apply of kind $kind" }
        (onAction as (SingleInputBottomSheetAction) -> Unit)(SingleInputConfirmed((state as SingleInputBottomSheetUiState).value))
    }
}

/** The payment type search's clear (28). */
class cq4(private val kind: Int, private val onAction: Function1<*, *>) : Function0<Unit> {
    override fun invoke() {
        check(kind == 28) { "no clear of kind $kind" }
        (onAction as (PaymentTypeRegistrationAction) -> Unit)(SearchValueChange(""))
    }
}

/** The payment type sheet's list (12): a row for each payment type, the chosen one marked. */
class e15(private val kind: Int, private val state: Any?, private val onAction: Function1<*, *>) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        check(kind == 12) { "no list of kind $kind" }
        val sheet = state as PaymentTypeUiState
        val send = onAction as (PaymentTypeRegistrationAction) -> Unit
        scope.items(sheet.payments, key = { it.id }) { payment ->
            SheetRow(payment.title, payment.fieldName, payment.id.toLong() == sheet.selectedId, "payment_${payment.id}") {
                send(CategoryClicked(payment.id.toLong()))
            }
        }
    }
}

/** AccountDetailsItem's restart lambda (1). */
class dd7(private val state: InputSheetState, private val onAction: Function1<*, *>, private val changed: Int, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        ComposeUtils4.AccountDetailsItem(state, onAction, composer, updateChangedFlags(changed or 1))
}

/** R8's short name of ComposeLambdaInvoker, the merged restart class: PaymentTypeItem's (24), UiHelpers.CountrySelectorField's (8). */
@Suppress("UNCHECKED_CAST")
fun od(state: Any, onAction: Function1<*, *>, changed: Int, kind: Int): Function2<Composer, Int, Unit> =
    ComposeLambdaInvoker(state, onAction, changed, kind) as Function2<Composer, Int, Unit>

// The expandable report cell.

/** The cell's click (3). */
class ah2(private val kind: Int, private val onClick: Function0<*>) : Function0<Unit> {
    override fun invoke() {
        onClick()
    }
}

/** The cell's header (8): its title and subtitle, and the chevron iconRes. */
class yc0(private val state: ExpandableCellState, private val iconRes: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.drawWith {
        Row(Modifier.padding(vertical = 12.dp)) {
            Column(Modifier.weight(1.0f)) {
                Text(state.title)
                state.subtitle?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
            Icon(painterResource(iconRes), null)
        }
    }
}

/** The cell's content while expanded (25): a row for each of its details. */
class gy4(private val state: ExpandableCellState, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.drawWith {
        Column(Modifier.padding(bottom = 12.dp)) {
            for (detail in state.detail) Text(detail.toString(), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** ExpandableCell's restart lambda (20). */
class d66(private val changed: Int, private val kind: Int, private val modifier: Modifier, private val state: ExpandableCellState, private val onClick: Function0<*>) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        SwitchLambda(changed, kind, modifier, state, onClick).invoke(composer, force)
    }
}

// ContentContainer: nothing in the tree calls it or names what its keyed and options are.

/** ContentContainer's keyed value. */
interface ke4

/** ContentContainer's options. */
interface wd4

/** The container of ContentContainer's content. */
object bg4 {
    @JvmStatic
    fun b(content: Any, composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}

/** ContentContainer's content (0): its box, which hands a tap to the newest onClick. */
class ud4(private val kind: Int, private val keyed: ke4, private val modifier: Modifier, private val options: wd4, private val onClick: State<Function0<*>>) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.drawWith {
        Box(modifier.clickable { onClick.value() })
    }
}

/** ContentContainer's restart lambda. */
class ne0(private val onClick: Function0<*>, private val modifier: Modifier, private val keyed: ke4, private val options: wd4, private val changed: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        ComposeUtils4.ContentContainer(onClick, modifier, keyed, options, composer, updateChangedFlags(changed or 1))
}
