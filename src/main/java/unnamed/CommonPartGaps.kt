// material3 keeps FloatProducer (FloatSupplier below) internal in its Kotlin metadata.
@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

/*
 * Gaps of the common part's files: names they use that nothing declares, each written from its
 * callers with only what they call, or handing on to the library class it shortens.
 */

/** compose animation-core's CubicBezierEasing under its shortened name (CubicBezierEasings). */
class am1(a: Float, b: Float, c: Float, d: Float) : Easing by CubicBezierEasing(a, b, c, d)

/** The base of ZeroIndexBase (and so of DefaultBase and DefaultAdapter): built with an index. */
open class IndexBase(index: Int)

/**
 * The payment type sheet's actions under the name the first commit's files give them
 * (SearchValueChange, SiteCategoryViewModel.onEvent; ActionReferenceAdapter imports it so too).
 */
typealias ReportAction = PaymentTypeRegistrationAction

/** material3's FloatProducer under another name (FloatFunctionAdapter is its SAM adapter). */
internal typealias FloatSupplier = androidx.compose.material3.internal.FloatProducer

/** The kind of a filter chip that was clicked or cleared (OnChipClicked, OnChipClearClicked2). */
interface ChipType

/** The owner a predictive back handler entry is kept for (PredictiveBackHandlerInfo). */
open class ViewOwner

/** What TestEnvironmentHolder holds when the program runs under Robolectric. */
class TestEnvironmentInstance

/** A one-time effect a screen's view model sends (ShowError5). */
interface ViewEffect

/** A change of a date input field (ValueChangeEvent). */
interface DateInputChangeEvent

/** What a link row asks for (OpenUrlInBrowserAction; DispatchingLambda2 matches it). */
interface LinkState

/** A menu cell's middle section: the ui kit cell's (MenuCellComponentParams, DispatchLambda case 23). */
typealias MenuMiddleSection = PeriodMiddleSection

/** A menu cell's right section as it stands when none is given (MenuCellComponentParams). */
object MenuRightSectionStyle : CellRightSectionStyle

/** What can be cancelled or completed (NoOpCancellable does neither). */
interface Cancellable {
    fun cancel()
    fun complete()
}

/** A condition that holds or not (NeverCondition never holds). */
interface Requirement {
    fun isSatisfied(): Boolean
}

/** Items read by their index (ForwardingLambda). */
interface IndexedItems {
    fun itemAt(index: Int): Any?
}

/** What DispatchingFunction2 hands a payload to: its first kind to handlePrimary, others to handleSecondary. */
interface EventProcessor {
    fun handlePrimary(payload: Payload): Any?
    fun handleSecondary(payload: Payload): Any?
}

/** A text input session's holder (TextInputSessionAdapter is one; ReferenceHolder keeps one). */
interface JobHolder2

/**
 * The first count characters of a text (kotlin's take), as the phone mask (PhoneMaskDigitCounter:
 * the mask up to an offset) and the registration's phone field (RegistrationActionLambda) call it.
 */
object PhoneFormatter {
    @JvmStatic
    fun format(count: Int, text: String): String = text.take(count)

    @JvmStatic
    fun limit(count: Int, text: String): String = text.take(count)
}

/** An action on a filter chip (OnChipClearClicked). */
interface ChipAction

/** The kind of chip whose cross was pressed (OnChipClearClicked): a ChipType, as OnChipClearClicked2 names it. */
typealias ChipClearType = ChipType
