@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import coil.ImageLoader
import com.dordenex.profile.impl.domain.model.ChangePasswordState
import coil.request.ImageRequest
import com.dordenex.app.ui.main_activity.App
import com.google.accompanist.drawablepainter.rememberDrawablePainter

// The names ComposeLambdaDispatcher's app cases call (its library cases are in the left-out
// ComposeLambdaDispatcherLibrary.java), joined to the built screens where one draws the same.

// ---- case 1: the app update screen's restart, as NavContentRenderer case 2 draws it.

object AppUpdateScreen {
    @JvmStatic
    fun content(viewModel: AppUpdateViewModel, composer: Composer, changed: Int) = composer.drawWith {
        appUpdateSideEffects(viewModel)
        appUpdateContent(viewModel.collectAsState())
    }
}

// ---- case 2: the banner's image in the banner details, a shared element keyed by its image (its
// BannerData, a name the decompiler reused, joined to BannerImageRoute, whose filePath is the image:
// a guess; the built BannerData is a banner's card). The shared scopes are UiHelpersParts' xl4/sl4.

/** The banner's image, loaded from its path as the full-screen banner loads it (BannerImageUi). */
internal fun bannerDetailsImage(image: String, modifier: Modifier, composer: Composer) = composer.drawWith {
    val context = LocalContext.current
    var drawable by remember(image) { mutableStateOf<Drawable?>(null) }
    LaunchedEffect(image) {
        drawable = ImageLoader(context).execute(ImageRequest.Builder(context).data(image).build()).drawable
    }
    drawable?.let { Image(painter = rememberDrawablePainter(it), contentDescription = null, contentScale = ContentScale.Fit, modifier = modifier) }
}

// ---- case 3: the two-factor sheet's restart (its view model is OneTimePasswordViewModel), as
// RouteScreenRenderer2 case 20 draws it.

object TwoFactorScreen {
    @JvmStatic
    fun content(viewModel: OneTimePasswordViewModel, composer: Composer, changed: Int) = composer.drawWith {
        twoFactorSheet(viewModel.collectAsState().value, viewModel::onAction)
    }
}

// ---- case 4: a sheet screen drawn in Material's modal sheet, by the sheet settings registered
// for its key (matched to no built screen: the names are written from the case's calls).

/** A sheet's settings: whether it can be dismissed and dragged. */
class SheetConfig(@JvmField val dismissible: Boolean, @JvmField val draggable: Boolean)

/** The sheet settings by screen key. */
class ConfigMap(private val configs: Map<Any?, SheetConfig>) {
    fun get(key: Any?): SheetConfig? = configs[key]
}

object LocalSheetConfigs {
    /** No settings registered (a guess: nothing in the first commit provides them). */
    @JvmField
    val local = staticCompositionLocalOf { ConfigMap(emptyMap()) }
}

/**
 * The two-factor confirm screen as a sheet: its key, its dismiss action and content (a guess: the
 * content it draws is lost; the case reads only key, onDismiss, hasConfig and sheetState).
 */
@OptIn(ExperimentalMaterial3Api::class)
class TwoFactorConfirmScreen(@JvmField val key: Any?, @JvmField val onDismiss: Function0<Unit>, val content: Function2<Composer, Int, Unit>) {
    @JvmField
    var hasConfig: Boolean = false

    @JvmField
    var sheetState: SheetState? = null
}

/** The sheet's content: the screen's content. */
class TwoFactorConfirmContent(private val screen: TwoFactorConfirmScreen) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = screen.content(composer, changed)
}

@OptIn(ExperimentalMaterial3Api::class)
object SheetStates {
    @JvmStatic
    fun remember(skipPartiallyExpanded: Boolean, composer: Composer, changed: Int): SheetState =
        composer.readWith { rememberModalBottomSheetState(skipPartiallyExpanded) }
}

@OptIn(ExperimentalMaterial3Api::class)
object SheetLayout {
    /** Material's modal sheet (a guess: dismissible is whether a tap outside dismisses it). */
    @JvmStatic
    fun show(state: SheetState, dismissible: Boolean, draggable: Boolean, onDismiss: Function0<Unit>, content: Any, composer: Composer, changed: Int) =
        composer.drawWith {
            ModalBottomSheet(
                onDismissRequest = { if (dismissible) onDismiss() },
                sheetState = state,
                sheetGesturesEnabled = draggable,
                content = content as @androidx.compose.runtime.Composable ColumnScope.() -> Unit,
            )
        }
}

// ---- case 5: the change-password screen's restart.

object PasswordChangeScreen {
    @JvmStatic
    @JvmName("content")
    internal fun content(viewModel: PasswordChangeViewModel, composer: Composer, changed: Int) =
        ComposeScreenHelpers.ChangePasswordScreen(viewModel, composer, changed)
}

// ---- case 6: a password field's error state.

object PasswordFieldState {
    /** PasswordTextFieldModel.copy with the mask's fields (1 value, 4 visibility) kept. */
    @JvmStatic
    @JvmName("copy")
    internal fun copy(field: PasswordTextFieldModel, value: String?, errorState: ChangePasswordState?, visibility: Boolean, mask: Int): PasswordTextFieldModel =
        field.copy(
            value = if (mask and 1 != 0) field.value else value!!,
            errorState = if (mask and 2 != 0) field.errorState else errorState!!,
            visibility = if (mask and 4 != 0) field.visibility else visibility,
        )
}

// ---- case 7: a retry button's restart.

object RetryButton {
    /** The kit's retry button (RetryButtons' text button), in the current content colour. */
    @JvmStatic
    fun content(onClick: Function0<*>, composer: Composer, changed: Int) = composer.drawWith {
        TextButton(onClick = { onClick() }) { Text(stringResource(R.string.try_again)) }
    }
}

// ---- case 8: a list screen's restart (matched to no built screen).

/** A list screen's view model (a guess: nothing in the first commit names its members). */
interface ListViewModel

object ListScreen {
    /** (a guess: the list screen's content is lost; nothing is drawn.) */
    @JvmStatic
    fun content(viewModel: ListViewModel, composer: Composer, changed: Int) = Unit
}

// ---- case 11: an error's screen.

object ErrorScreen {
    /** The error's message (a guess: the screens show a failure's message, else its text). */
    @JvmStatic
    fun content(error: ErrorState, composer: Composer, changed: Int) = composer.drawWith {
        Text((error.data as? Throwable)?.message ?: error.data.toString())
    }
}

// ---- case 12: the search of the sheet whose action is PaymentAction (SearchValueChange2).

/** That sheet's state: the item chosen, the search text, its items and filters (a guess: as the pickers' states). */
class PaymentState(@JvmField val selectedId: Long, @JvmField val query: String, @JvmField val items: List<*>, @JvmField val filters: List<*>)

// ---- case 17: a composable block's restart.

/** Something that draws itself with the composer it is given (a guess: only render is called). */
fun interface ComposableBlock {
    fun render(composer: Composer, changed: Int)
}

// ---- case 18: the button-size sheet's search (matched to no built sheet).

interface ButtonSizeAction

class ButtonSizeSearchChanged(@JvmField val query: String) : ButtonSizeAction

/** (a guess: as the pickers' states.) */
class ButtonSizeSearchState(@JvmField val selectedId: Long, @JvmField val query: String, @JvmField val items: List<*>, @JvmField val filters: List<*>)

// ---- case 24: MainActivity's content.

object SettingsScreen {
    @JvmStatic
    fun content(viewModel: SettingsViewModel, composer: Composer, changed: Int) = composer.drawWith { App(viewModel) }
}

// ---- case 25: an overview screen's restart (matched to no built screen).

/** (a guess: the view model LoadContentContinuation and SnapshotUiUtils name; no member is called here.) */
interface ScreenViewModel

object OverviewScreen {
    /** (a guess: the overview's content is lost; nothing is drawn.) */
    @JvmStatic
    fun content(viewModel: ScreenViewModel, composer: Composer, changed: Int) = Unit
}

// ---- case 26: the create-promo-code screen's restart.

object MarketingCreatePromoCodeScreen {
    @JvmStatic
    fun content(viewModel: MarketingPromoCodesViewModel, composer: Composer, changed: Int) = composer.drawWith {
        createPromoCodeScreen(viewModel)
    }
}

// ---- case 27: the profile screen's restart.

object ProfileScreen {
    @JvmStatic
    fun content(viewModel: ProfileViewModel, composer: Composer, changed: Int) = ProfileActionsContent(viewModel, composer, changed)
}
