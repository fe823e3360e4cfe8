@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription
import com.dordenex.marketing.impl.presentation.promo_material.banner_full_screen.SharedBannerImageSource
import com.google.accompanist.drawablepainter.rememberDrawablePainter

// What RegistrationActionLambda (R8's merge of the registration's, the test section's and a few
// screens' two-argument lambdas) names and nothing declares, or declares under another name that
// javac can't see. Each holds only what that file calls.

/**
 * The receiver a state reducer gets (BaseViewModel.updateState's): the built StateUpdateScope
 * implements it, so the reducers' casts hold.
 */
interface EventCallbackScope

/** The reducers' saved-state and tab helpers, handed on to the built ones. */
object CaptureMapper {
    /** Keeps value under key in the view model's saved state (StateUpdateScope.saveValue). */
    @JvmStatic
    fun saveField(scope: EventCallbackScope, value: Any?, key: String) = StateUpdateScope.saveValue(scope as StateUpdateScope, value, key)

    /** The payment ticket row (TicketCells.ticketCell). */
    @JvmStatic
    fun renderTab(modifier: Modifier, item: TabItem, composer: Composer, changed: Int) = TicketCells.ticketCell(modifier, item, composer, changed)
}

/** The registration form's fields under the first commit's name: the built RegistrationUserInputState. */
object RegistrationFieldsState {
    /** Its copy with a mask (a set bit i keeps the i-th property): RegistrationUserInputState.copyWith. */
    @JvmStatic
    fun copy(
        state: RegistrationUserInputState, lastName: String?, firstName: String?, phone: PhoneField?, email: String?,
        password: PasswordFieldValue?, repeatPassword: PasswordFieldValue?, sendEmailNews: Boolean, rulesConfirmation: Boolean,
        preferredLanguage: PreferredLanguage?, paymentType: PaymentTypeState?, wallet: WalletState?, login: String?,
        messenger: MessengerState?, passwordRequirementBlockExpanded: Boolean, country: CountrySelection?, trafficSource: String?,
        mask: Int,
    ): RegistrationUserInputState = RegistrationUserInputState.copyWith(
        state, lastName, firstName, phone, email, password, repeatPassword, sendEmailNews, rulesConfirmation,
        preferredLanguage, paymentType, wallet, login, messenger, passwordRequirementBlockExpanded, country, trafficSource, mask,
    )
}

/** WalletState's copy with a mask (a set bit i keeps the i-th property), as the wallet input calls it. */
object WalletStates {
    @JvmStatic
    fun copy(state: WalletState, value: String?, hint: String?, enabled: Boolean, visible: Boolean, mask: Int): WalletState = WalletState(
        if (mask and 1 != 0) state.value else value!!,
        if (mask and 2 != 0) state.hint else hint!!,
        if (mask and 4 != 0) state.enabled else enabled,
        if (mask and 8 != 0) state.visible else visible,
    )
}

/**
 * A paged list's state, to which RegistrationActionLambda case 1 appends a page of countries
 * (nothing else builds one). Only the slots that reducer sets are kept; their names are a guess
 * from its comments (the three flags it clears, the items, the page and whether more may come).
 */
class RegistrationScreenState(
    @JvmField val isLoading: Boolean,
    @JvmField val isLoadingMore: Boolean,
    @JvmField val isError: Boolean,
    @JvmField val items: List<Any?>,
    @JvmField val page: List<Any?>,
    @JvmField val hasMore: Boolean,
) {
    companion object {
        /** The copy with a mask over the compiled class's fifteen slots: a set bit keeps the slot. */
        @JvmStatic
        fun copy(
            state: RegistrationScreenState, s0: Boolean, isLoading: Boolean, isLoadingMore: Boolean, isError: Boolean, s4: Boolean,
            s5: Boolean, s6: Any?, items: List<Any?>?, page: List<Any?>?, s9: Any?, s10: Any?, s11: Any?, s12: Int,
            hasMore: Boolean, s14: Any?, mask: Int,
        ): RegistrationScreenState {
            fun keeps(bit: Int) = mask and (1 shl bit) != 0
            return RegistrationScreenState(
                if (keeps(1)) state.isLoading else isLoading,
                if (keeps(2)) state.isLoadingMore else isLoadingMore,
                if (keeps(3)) state.isError else isError,
                if (keeps(7)) state.items else items!!,
                if (keeps(8)) state.page else page!!,
                if (keeps(13)) state.hasMore else hasMore,
            )
        }
    }
}

/** The shared banner image's key in the feed: its source and the banner's id (a guess: in PointerUtils' form). */
object SharedKeys {
    @JvmStatic
    fun key(source: SharedBannerImageSource, id: Long): String = PointerUtils.imageSourceUrl(source, id.toString())
}

/** ContentScale's companion, which the compiled banner image null-checks. */
object BannerStyles {
    @JvmField
    val DEFAULT = ContentScale.Companion
}

/** Alignment's companion, which the compiled banner image null-checks. */
object BannerDefaults {
    @JvmField
    val DEFAULT = Alignment.Companion
}

/** The feed banner's content scale (a guess: Crop, the banner filling its card). */
object BannerColorSpec {
    @JvmField
    val DEFAULT: ContentScale = ContentScale.Crop
}

/** A colour holder the clear icon reads and does not use. */
object ColorHolders {
    @JvmField
    val DEFAULT = ColorHolder()
}

/** material3's Icon, as the compiled calls pass it: tint as a packed colour, bit 3 of default its default. */
object IconViews {
    @JvmStatic
    fun icon(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        composer.drawWith {
            Icon(painter, description, modifier ?: Modifier, if (default and 8 != 0) LocalContentColor.current else Color(tint.toULong()))
        }
}

/** The chip list's chosen index (a guess: select(index) is the chip's click, ComposableLambda4's ScrollAction kind 2). */
interface SelectionIndexHolder {
    fun selectedIndex(): Int

    fun select(index: Int)
}

/** The composition local the chips provide null to (a guess: material3's ripple configuration, null turning the ripple off). */
object ThemeProvider {
    @JvmField
    val local = LocalRippleConfiguration
}

/** One chip of the chip list: its label, chosen or not, a click choosing its index. */
object RegistrationChips {
    @JvmStatic
    fun chip(selected: Boolean, index: Int, holder: SelectionIndexHolder, label: String): (Composer, Int) -> Unit = { composer, _ ->
        composer.drawWith { FilterChip(selected, { holder.select(index) }, { Text(label) }) }
    }
}

/** A button of the kit's an0 (its text and enabled flag) with its click (UiKitComposables' button). */
object ButtonRenderer {
    @JvmStatic
    fun render(params: an0, onClick: kotlin.jvm.functions.Function0<*>, composer: Composer, changed: Int) = button(null, params, null, null, onClick, composer)
}

/** The phone field's country code and its mask. */
class PhoneInputParams(@JvmField val code: String, @JvmField val mask: String)

/** The phone field's placeholder (a guess: a text shown while the field is empty). */
class PhoneFieldConfig(@JvmField val placeholder: String)

/** The mask the phone field formats its input by, after the country code. */
data class PhoneMaskEntry(val code: String, val mask: String)

/**
 * A text field's style as the phone reducer copies it: only the two slots it sets, the mask entry
 * (slot 0) and the placeholder (slot 8), are kept; the other ten the reducer keeps as they are.
 */
data class TextFieldStyle(val maskEntry: PhoneMaskEntry?, val placeholder: String?) {
    companion object {
        @JvmStatic
        fun copy(
            style: TextFieldStyle, maskEntry: PhoneMaskEntry?, s1: Any?, s2: Any?, s3: Any?, s4: Any?, s5: Any?, s6: Any?, s7: Any?,
            placeholder: String?, s9: Any?, s10: Any?, s11: Any?, mask: Int,
        ): TextFieldStyle = TextFieldStyle(
            if (mask and 1 != 0) style.maskEntry else maskEntry,
            if (mask and 256 != 0) style.placeholder else placeholder,
        )
    }
}

/** A text field's remembered nested scroll connection in the sheet's column (a guess: it consumes nothing). */
class TextFieldHolder : NestedScrollConnection

/** The sheet column's semantics (a guess: its state read out as the state description). */
class SheetModifierLambda(private val state: SheetState, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.stateDescription = state.currentValue.name
    }
}

/** foundation-layout's ColumnScope instance, which the inlined column hands its content. */
object ColumnScopes {
    @JvmField
    val INSTANCE: ColumnScope = ColumnScopeInstance
}

/** A progress bar's value (a guess: the fraction done, 0 to 1). */
class ProgressParams(@JvmField val progress: Float)

/** An icon's tint, packed. */
class IconParams(@JvmField val tint: Long)

/** Draws an Android drawable (a guess: as an image of its own size). */
class IconDrawer {
    fun draw(drawable: Drawable, composer: Composer, changed: Int) = composer.drawWith {
        Image(rememberDrawablePainter(drawable), null)
    }
}

/** What a display row shows (a guess: one line of text). */
class DisplayParams(@JvmField val text: String)

/** A profile row (a guess: its title, the row's click handing the row to the callback). */
class ProfileInfo(@JvmField val title: String)

/** The small composables RegistrationActionLambda hands its captured values to. */
object RegistrationCapturedViews {
    /** A column of the content on the modifier (a guess: the container lays its content out as a column). */
    @JvmStatic
    fun container(modifier: Modifier, content: Function3<Any?, Composer, Int, Unit>, composer: Composer, changed: Int) = composer.drawWith {
        Column(modifier) { content(this, currentComposer, 6) }
    }

    /** The display row: its text on the modifier (a guess). */
    @JvmStatic
    fun display(modifier: Modifier, params: DisplayParams, composer: Composer, changed: Int) = composer.drawWith {
        Text(params.text, modifier)
    }

    /** A progress bar of the params' fraction on the modifier. */
    @JvmStatic
    fun progress(modifier: Modifier, params: ProgressParams, composer: Composer, changed: Int) = composer.drawWith {
        LinearProgressIndicator(progress = { params.progress }, modifier = modifier)
    }
}
