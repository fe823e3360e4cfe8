/*
 * Holds, in one companion object, the Compose screens for password change, the cash login form,
 * security settings and the full report, alongside static helpers for reflection erasure, text
 * sniffing and ASCII casing, view-tree lookups, window sizing and built-ins parsing. Each screen
 * method collects its view model's state, remembers action callbacks in the composer's slots and
 * passes both to a matching content method. Content methods emit layout nodes and forward their
 * own changed bits to child methods. Every composable method opens a restart group, reads and
 * writes remembered values in a fixed order, closes the group and then stores a restart block, so
 * adding, removing or reordering a remembered read shifts every later slot. The non-UI helpers
 * share no state beyond the companion's constant fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.view.View
import android.view.ViewGroup
import com.google.accompanist.drawablepainter.DrawablePainter
import com.dordenex.profile.impl.presentation.mobcashe.`MobCashScreenKt$MobCashScreen$$inlined$CollectSideEffect$1`
import com.dordenex.profile.impl.presentation.password.`ChangePasswordScreenKt$ChangePasswordScreen$$inlined$CollectSideEffect$1`
import com.dordenex.reports.impl.presentation.full_report.`FullReportScreenKt$FullReportScreen$$inlined$CollectSideEffect$1`
import java.io.EOFException
import java.io.InputStream
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.impl.km.ClassKind
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import org.melvorix.uikit.core.CellCornersType
// The full report's screen reads the ui model its view model's StateMapper (kind 0) makes.
import unnamed.FullReportUiState as FullReportState

/**
 * Subclasses implement only the five abstract members below. Every other member sits in the
 * companion and is called without an instance.
 */
abstract class ComposeScreenHelpers {

    abstract fun getFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun isEnabled(): Boolean

    abstract fun setAllCaps(allCaps: Boolean)

    abstract fun setEnabled(enabled: Boolean)

    /**
     * Nullable in both directions, so implementations must accept a missing transformation method
     * and may return none.
     */
    abstract fun wrapTransformationMethod(method: TransformationMethod?): TransformationMethod?

    companion object {
        // Built once when the companion is initialised and shared by every caller, so the holders
        // must not carry per-screen state. The first integer is the key handed to
        // ComposableLambdaBox, and the small integer is passed unchanged to the lambda class.
        @JvmField
        val screenContentFirst = ComposableLambdaBox(636288403, ScreenContentLambda(0), false)

        @JvmField
        val screenContentSecond = ComposableLambdaBox(-1357803046, ScreenContentLambda(1), false)

        @JvmField
        val dialogContent = ComposableLambdaBox(-713607756, DialogContentLambda(10), false)

        @JvmField
        val itemContentFirst = ComposableLambdaBox(-768758330, ItemContentLambda(3), false)

        @JvmField
        val rowContent = ComposableLambdaBox(-960621914, RowContentLambda(17), false)

        @JvmField
        val itemContentSecond = ComposableLambdaBox(1513565852, ItemContentLambda(22), false)

        @JvmField
        val modeValue = ModeValue(5)

        // Pointer icons are created once and reused by every caller. Each is identified only by
        // the integer code handed to SystemPointerIcon.
        @JvmField
        val defaultPointerIcon = SystemPointerIcon(1000)

        init {
            SystemPointerIcon(1007)
        }

        @JvmField
        val textPointerIcon = SystemPointerIcon(1008)

        @JvmField
        val handPointerIcon = SystemPointerIcon(1002)

        // The single element that withOptionalElements wraps in MarkerNodeElement, so every marker
        // node it adds refers to this one instance.
        @JvmField
        val markerElement = MarkerElement()

        @JvmField
        val defaultConfiguration = DefaultConfiguration()

        // Only a WeakReference stored under the compose-view-context tag yields a result. Any
        // other tag value, an absent tag, or a reference whose target was collected all give null.
        // findComposeRoot stops its upward walk at the first view for which this returns non-null.
        @JvmStatic
        fun getViewCompositionContext(view: View): ParentComposition? {
            val tag = view.getTag(ComposeUiIds.androidx_compose_ui_view_compose_view_context)
            val reference: Reference<*>? = if (tag is WeakReference<*>) tag else null
            if (reference != null) {
                // get() can return null once the target is collected, and the cast to a nullable
                // type passes that null through instead of throwing.
                return reference.get() as ParentComposition?
            }
            return null
        }

        // Maps a classifier to the class used at runtime. A class maps to itself. A type parameter
        // maps to the erasure of its first upper bound whose classifier is a DescriptorBackedClass
        // of neither interface nor annotation kind; failing that, to its first bound; and with no
        // bounds, to Any. Example: for T : CharSequence, Base, where Base is such a class, the
        // loop passes over CharSequence and returns Base. Any other classifier kind is reported
        // through ErrorReports.typeError, and null is returned.
        @JvmStatic
        fun jvmErasure(classifier: KClassifier): KClass<*>? {
            if (classifier is KClass<*>) {
                return classifier
            }
            if (classifier is KTypeParameter) {
                val upperBounds = classifier.upperBounds
                var found: KType? = null
                for (bound in upperBounds) {
                    val boundClassifier = bound.classifier
                    // A bound whose classifier is not a DescriptorBackedClass is never picked by
                    // this loop. It can only be reached through the first-bound fallback below.
                    val classImpl = if (boundClassifier is DescriptorBackedClass) boundClassifier else null
                    if (classImpl != null && classImpl.classKind() != ClassKind.INTERFACE &&
                        classImpl.classKind() != ClassKind.ANNOTATION_CLASS
                    ) {
                        found = bound
                        break
                    }
                }
                var type = found
                if (type == null) {
                    type = upperBounds.firstOrNull()
                }
                if (type != null) {
                    // Recurses through jvmErasureOfType, so a bound that is itself a type
                    // parameter is erased in turn until a class is reached.
                    return jvmErasureOfType(type)
                }
                // A type parameter with an empty upper-bound list erases to Any.
                return Any::class
            }
            ErrorReports.typeError(classifier, "Cannot calculate JVM erasure for type: ")
            return null
        }

        // A type with no classifier, or one that jvmErasure cannot erase, is reported through
        // ErrorReports.typeError and yields null.
        @JvmStatic
        fun jvmErasureOfType(type: KType): KClass<*>? {
            val classifier = type.classifier
            if (classifier != null) {
                val erasure = jvmErasure(classifier)
                if (erasure != null) {
                    return erasure
                }
            }
            ErrorReports.typeError(type, "Cannot calculate JVM erasure for type: ")
            return null
        }

        // Returns the layoutId only when the measurable's parent data is a LayoutIdData. Any other
        // parent data, including null, gives null.
        @JvmStatic
        fun getLayoutId(measurable: MeasurableItem): Any? {
            val data = measurable.parentDataValue()
            val layoutIdData = if (data is LayoutIdData) data else null
            if (layoutIdData != null) {
                return layoutIdData.layoutId
            }
            return null
        }

        /** Peeks up to 16 code points and reports whether they look like UTF-8 text. */
        @JvmStatic
        fun isProbablyUtf8(buffer: DataBuffer): Boolean {
            // An empty buffer skips the loop and counts as text. Reading goes through a
            // PeekingSource wrapped in a BufferedDataSource rather than through the buffer
            // directly.
            try {
                val peek = PeekingSource(buffer)
                val source = BufferedDataSource(peek)
                var count = 0L
                while (count < 16L && !source.exhausted()) {
                    source.require(1L)
                    val sourceBuffer = source.buffer
                    val first = sourceBuffer.getByte(0L)
                    // The lead byte decides how many bytes the code point needs: 110xxxxx needs 2,
                    // 1110xxxx needs 3 and 11110xxx needs 4. require makes the whole sequence
                    // buffered before decoding, and a truncated tail throws EOFException, which
                    // ends in false. Example: lead byte 0xE2 masked with 0xF0 gives 0xE0 = 224, so
                    // three bytes are required.
                    if ((first.toInt() and 0xe0) == 192) {
                        source.require(2L)
                    } else if ((first.toInt() and 0xf0) == 224) {
                        source.require(3L)
                    } else if ((first.toInt() and 0xf8) == 240) {
                        source.require(4L)
                    }
                    val codePoint = sourceBuffer.readUtf8CodePoint()
                    // A control character that is not whitespace marks the data as binary. A tab
                    // or a newline passes, while a NUL or a 0x07 bell returns false at once.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                    count += 1L
                }
                // Reached after sixteen clean code points, or earlier when the input runs out on a
                // code-point boundary.
                return true
            } catch (e: EOFException) {
            }
            return false
        }

        // True only for 'A' through 'Z', because '[' directly follows 'Z'. Other capitals such as
        // 'Ä' give false. An index outside the string throws.
        @JvmStatic
        fun isAsciiUpperCaseAt(index: Int, text: String): Boolean {
            val charAt = text[index]
            return 'A' <= charAt && charAt < '['
        }

        // A flexible type gives its lower bound, and a simple type gives itself. Any other
        // unwrapped kind goes to WhenErrors.noBranchMatched, and null is returned after that call.
        @JvmStatic
        fun lowerIfFlexible(type: TypeModel): SimpleTypeModel? {
            val unwrapped = type.unwrapType()
            if (unwrapped is FlexibleTypeModel) {
                return unwrapped.lowerBound
            }
            if (unwrapped is SimpleTypeModel) {
                return unwrapped
            }
            WhenErrors.noBranchMatched()
            return null
        }

        // Returns a launcher object that stays the same across recompositions, while its
        // registration is redone whenever the registry, key, contract or callback changes. The key
        // comes from rememberSaveableValue, using a factory remembered once. The registry owner
        // comes from the composition local or, failing that, from the context chain. Remembered
        // reads happen in a fixed order: key factory, holder, launcher, registration lambda,
        // disposable holder. With no owner, Errors.illegalState is called and null is returned.
        @JvmStatic
        fun rememberResultLauncher(
            contract: ResultContract,
            onResult: Function1<Any?, Unit>,
            composer: UiComposer
        ): ManagedLauncher? {
            ComposeRuntimeUtils.rememberUpdated(contract, composer)
            // rememberUpdated returns a state whose value follows the newest onResult. The
            // registration compares this state object, which stays the same, so a new callback
            // lambda alone does not force re-registration.
            val currentOnResult = ComposeRuntimeUtils.rememberUpdated(onResult, composer)
            val keys = arrayOfNulls<Any>(0)
            val impl = composer as UiComposerImpl
            var keyFactory = impl.rememberedValue()
            val empty = ComposerConstants.EMPTY
            // The factory is created on first composition and kept in its slot, so the saveable
            // key is always produced from the same factory object.
            if (keyFactory === empty) {
                keyFactory = DefaultValueLambda(1)
                impl.updateRememberedValue(keyFactory)
            }
            val key = ComposeRuntimeUtils.rememberSaveableValue(keys, keyFactory as Function0<Any?>, impl) as String
            var owner = impl.consume(ResultRegistryOwnerLocal.local) as ResultRegistryOwner?
            if (owner == null) {
                // The two branches use different replace-group keys. This keeps their slot
                // contents apart when the owner source flips between the composition local and the
                // context chain.
                impl.startReplaceGroup(1213380307)
                var context: Context? = impl.consume(AndroidLocals.localContext) as Context?
                // Walk the wrapper chain until a registry owner is found.
                while (true) {
                    if (context is ContextWrapper) {
                        if (context !is ResultRegistryOwner) {
                            context = context.baseContext
                            continue
                        }
                    } else {
                        // A context that is not a ContextWrapper, including null, ends the walk
                        // with no owner. This holds even if that context implements
                        // ResultRegistryOwner itself.
                        context = null
                    }
                    owner = context as ResultRegistryOwner?
                    break
                }
            } else {
                impl.startReplaceGroup(1213379439)
            }
            // Closes whichever replace group was opened above. It runs on both paths, which keeps
            // the groups balanced.
            impl.endGroup(false)
            if (owner != null) {
                val registry = owner.resultRegistry()
                var holder = impl.rememberedValue()
                if (holder === empty) {
                    holder = LauncherHolder()
                    impl.updateRememberedValue(holder)
                }
                val launcherHolder = holder as LauncherHolder
                var launcher = impl.rememberedValue()
                if (launcher === empty) {
                    launcher = ManagedLauncher(launcherHolder)
                    impl.updateRememberedValue(launcher)
                }
                val managedLauncher = launcher as ManagedLauncher
                // Any changed input rebuilds the registration lambda. Kotlin's `or` on Booleans is
                // eager, so all five comparisons run and record their values every time, even when
                // an earlier one is already true.
                val registerChanged = impl.changedInstance(launcherHolder) or impl.changedInstance(registry) or
                    impl.changed(key) or impl.changedInstance(contract) or impl.changed(currentOnResult)
                var register = impl.rememberedValue()
                if (registerChanged || register === empty) {
                    register = LauncherRegistrationLambda(launcherHolder, registry, key, contract, currentOnResult, 0)
                    impl.updateRememberedValue(register)
                }
                val registerEffect = register as Function1<Any?, Any?>
                // The disposable holder is replaced when the registry, key or contract changes,
                // but not when only the callback changes, because the callback is read through the
                // updated state.
                val disposableChanged = impl.changed(registry) or impl.changed(key) or impl.changed(contract)
                val disposable = impl.rememberedValue()
                if (disposableChanged || disposable === empty) {
                    impl.updateRememberedValue(DisposableHolder(registerEffect))
                }
                return managedLauncher
            }
            Errors.illegalState("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
            return null
        }

        // Builds a provider over the store, with a factory bound to the DI scope and optional
        // parameters, and asks it for the class under the default key prefix plus the class's
        // qualified name. Example: class a.b.Model is requested under
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.Model", so two requests for the
        // same class from one store share a key.
        @JvmStatic
        fun resolveViewModel(
            kclass: KClass<*>,
            store: ViewModelStoreRef,
            extras: ExtrasRef,
            scope: DiScope,
            parameters: Function0<Any?>?
        ): ViewModelRef? {
            val factory = ViewModelFactoryWrapper(kclass, scope, parameters)
            val provider = ViewModelProviderRef(store, factory, extras)
            kclass.qualifiedName
            // Local and anonymous classes have no qualified name, so they reach
            // Errors.illegalArgument and null.
            val qualifiedName = kclass.qualifiedName
            if (qualifiedName != null) {
                return provider.getViewModel(kclass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName)
            }
            Errors.illegalArgument("Local and anonymous classes can not be ViewModels")
            return null
        }

        // The modifier comes back untouched unless both the enabled argument and the global
        // InspectionFlags.enabled are true. In that case the marker element, when addMarker is
        // set, is chained before the callback element, and the result keeps that order.
        @JvmStatic
        fun withOptionalElements(
            modifier: UiModifier,
            enabled: Boolean,
            addMarker: Boolean,
            onInvoke: Function0<Any?>
        ): UiModifier {
            var result = modifier
            if (enabled && InspectionFlags.enabled) {
                if (addMarker) {
                    result = result.then(MarkerNodeElement(markerElement))
                }
                result = result.then(CallbackNodeElement(onInvoke))
            }
            return result
        }

        // Int.MAX_VALUE passes through unchanged, so it acts as an unbounded value that
        // subtraction never lowers. Any other result is clamped at zero. Example: (10, 3) gives 7,
        // (5, 8) gives 0, and (Int.MAX_VALUE, 8) stays Int.MAX_VALUE.
        @JvmStatic
        fun subtractClamped(value: Int, amount: Int): Int {
            if (value == Int.MAX_VALUE) {
                return value
            }
            val difference = value - amount
            return if (difference < 0) 0 else difference
        }

        // Lowers only ASCII 'A' through 'Z' and copies every other character as it is, so the
        // result has the same length as the input. Example: "ÄBc" becomes "Äbc".
        @JvmStatic
        fun toAsciiLowerCase(text: String): String {
            val builder = StringBuilder(text.length)
            val length = text.length
            for (index in 0 until length) {
                var charAt = text[index]
                if ('A' <= charAt && charAt < '[') {
                    charAt = Character.toLowerCase(charAt)
                }
                builder.append(charAt)
            }
            return builder.toString()
        }

        // The packed value holds the x radius as float bits in its high 32 bits and the y radius
        // in its low 32. Equal radii print in the circular form with one value; otherwise both
        // values print in the elliptical form. The comparison is done on floats, so NaN radii
        // never count as equal, while +0.0 and -0.0 do.
        @JvmStatic
        fun cornerRadiusToString(packed: Long): String {
            val xBits = (packed shr 32).toInt()
            val x = Float.fromBits(xBits)
            val yBits = (packed and 0xffffffffL).toInt()
            if (x == Float.fromBits(yBits)) {
                return "CornerRadius.circular(" + FormatUtils.toFixedString(Float.fromBits(xBits)) + ")"
            }
            return "CornerRadius.elliptical(" + FormatUtils.toFixedString(Float.fromBits(xBits)) + ", " +
                FormatUtils.toFixedString(Float.fromBits(yBits)) + ")"
        }

        // Mirror of lowerIfFlexible: a flexible type gives its upper bound, a simple type gives
        // itself, and any other kind goes to WhenErrors.noBranchMatched before null is returned.
        @JvmStatic
        fun upperIfFlexible(type: TypeModel): SimpleTypeModel? {
            val unwrapped = type.unwrapType()
            if (unwrapped is FlexibleTypeModel) {
                return unwrapped.upperBound
            }
            if (unwrapped is SimpleTypeModel) {
                return unwrapped
            }
            WhenErrors.noBranchMatched()
            return null
        }

        // Registers a back handler that prefers a navigation-event owner and falls back to an
        // on-back-pressed owner. It keeps one handler object per dispatcher pair and composition
        // position. The changed flags hold two three-bit slots: enabled in bits 1-3 and onBack in
        // bits 4-6. In each slot, 4 or 32 means the value differs from last time, and 2 or 16
        // means it is the same.
        @JvmStatic
        fun BackPressHandler(enabled: Boolean, onBack: Function0<Unit>, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-361453782)
            var dirty: Int
            // When bits 1-2 are zero, the caller did not know whether enabled changed, so the
            // composer compares it here. Otherwise the caller's verdict is kept as it is.
            if ((changed and 6) == 0) {
                dirty = (if (impl.changedBoolean(enabled)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onBack)) 32 else 16)
            }
            // 0x13 keeps the force bit and the low bit of each slot. The value 18 is 2 | 16, which
            // arises when both arguments are reported unchanged and no run is forced. That is the
            // case in which the body may be skipped.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // The navigation-event owner wins when present. Only otherwise is the
                // back-dispatcher local read, inside its own replace group, so the extra read does
                // not disturb the slots on the other path.
                var owner: Any? = NavigationOwnerLocal.current(impl)
                if (owner == null) {
                    impl.startReplaceGroup(535274673)
                    owner = BackDispatcherOwnerLocal.current(impl)
                } else {
                    impl.startReplaceGroup(535271790)
                }
                impl.endGroup(false)
                if (owner == null) {
                    Errors.illegalState("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.")
                    return
                }
                val ownerChanged = impl.changed(owner)
                var dispatchers = impl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                // The pair is rebuilt only when the owner changes. An owner implementing both
                // interfaces fills both sides; an owner implementing neither leaves both sides
                // null.
                if (ownerChanged || dispatchers === empty) {
                    val navigationOwner = if (owner is NavigationEventOwner) owner else null
                    val navigationDispatcher = navigationOwner?.navigationEventDispatcher
                    val backOwner = if (owner is BackPressedOwner) owner else null
                    val backDispatcher = backOwner?.onBackPressedDispatcher
                    dispatchers = BackDispatcherPair(navigationDispatcher, backDispatcher)
                    impl.updateRememberedValue(dispatchers)
                }
                val pair = dispatchers as BackDispatcherPair
                // Comparing the compound key hash gives two calls at different composition
                // positions under the same owner distinct handlers. A call that moves to a new
                // position builds a new handler.
                val keyHash = impl.compoundKeyHash
                val handlerChanged = impl.changed(pair) or impl.changedLong(keyHash)
                var handler = impl.rememberedValue()
                if (handlerChanged || handler === empty) {
                    val created = BackEventHandler(BackCallbackInfo(keyHash, owner))
                    handler = created
                    // The completion callback is set before the handler is stored, so every stored
                    // handler already carries it.
                    created.onCompleted = DefaultValueLambda(29)
                    impl.updateRememberedValue(handler)
                }
                val backHandler = handler as BackEventHandler
                // This replace group wraps the three effects below and is closed by the endGroup
                // just before the restart group ends.
                impl.startReplaceGroup(-585307852)
                // (dirty and 0x70) == 32 means onBack changed. The update lambda holding handler
                // and onBack is then rebuilt and run through Effects.sideEffect.
                val callbackChanged = ((dirty and 0x70) == 32) or impl.changedInstance(backHandler)
                var updateCallback = impl.rememberedValue()
                if (callbackChanged || updateCallback === empty) {
                    updateCallback = PairLambda(7, backHandler, onBack)
                    impl.updateRememberedValue(updateCallback)
                }
                Effects.sideEffect(updateCallback as Function0<Unit>, impl)
                // enabledBits keeps enabled's three-bit slot. A value of 4 means enabled changed,
                // and the same slot is passed on as the changed flags of keyedEffect.
                val enabledBits = dirty and 0xe
                val enabledChanged = impl.changedInstance(backHandler) or (enabledBits == 4)
                var enabledUpdate = impl.rememberedValue()
                if (enabledChanged || enabledUpdate === empty) {
                    enabledUpdate = EnabledUpdateLambda(0, backHandler, enabled)
                    impl.updateRememberedValue(enabledUpdate)
                }
                EffectHelpers.keyedEffect(enabled, backHandler, null, enabledUpdate as Function1<Any?, Any?>, impl, enabledBits)
                // The disposer is keyed on the same pair and handler as the disposable effect, so
                // both are replaced together when either one changes.
                val disposeChanged = impl.changedInstance(pair) or impl.changedInstance(backHandler)
                var disposer = impl.rememberedValue()
                if (disposeChanged || disposer === empty) {
                    disposer = BiCapturingLambda(7, pair, backHandler)
                    impl.updateRememberedValue(disposer)
                }
                Effects.disposableEffect(pair, backHandler, disposer as Function1<Any?, Any?>, impl)
                impl.endGroup(false)
            } else {
                impl.skipToGroupEnd()
            }
            // A non-null scope gets a restart block holding the original arguments and changed
            // flags, which is used to rerun this method on its own.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BackHandlerRestart(enabled, onBack, changed, 0)
            }
        }

        // Draws the confirm button from the current MobCashState label and enabled flag. It is
        // padded by the theme's section padding at start and end and by 16 dp on top. The click
        // handler is rebuilt when onAction changed (32 in bits 4-6) or when the focus manager or
        // keyboard controller differs, so it captures the current ones.
        @JvmStatic
        fun MobCashConfirmButton(changed: Int, composer: UiComposer, state: ObservableState, onAction: Function1<Any?, Unit>) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(668383636)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onAction)) 32 else 16)
            }
            if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val keyboard = impl.consume(UiLocals.localKeyboard) as KeyboardControllerRef?
                val focusManager = impl.consume(UiLocals.localFocusManager) as FocusManagerRef?
                val start = SpacingLocal.current(impl).sectionPadding
                val end = SpacingLocal.current(impl).sectionPadding
                val modifier = LayoutKit.paddingDefault(EmptyModifier.INSTANCE, start, 16.0f, end, 0.0f, 8)
                // Both reads cast state.value to MobCashState and throw ClassCastException if the
                // state holds another type. The same cast rule applies to every state read in the
                // content methods.
                val config = ButtonConfig(
                    (state.value as MobCashState).confirmLabel,
                    (state.value as MobCashState).confirmEnabled
                )
                val actionChanged = (dirty and 0x70) == 32
                val clickChanged = impl.changedInstance(focusManager) or actionChanged or impl.changed(keyboard)
                var onClick = impl.rememberedValue()
                if (clickChanged || onClick === ComposerConstants.EMPTY) {
                    onClick = ConfirmWithKeyboardLambda(onAction, focusManager, keyboard, 1)
                    impl.updateRememberedValue(onClick)
                }
                LayoutKit.primaryButton(modifier, config, null, null, onClick as Function0<Unit>, impl, 0, 12)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = StateActionRestart(state, onAction, changed, 16)
            }
        }

        // Wires the change-password view model to its content. It collects state, launches a
        // collector that hands side effects to a handler built from the router and view model, and
        // passes a reference to viewModel.onAction as the action callback.
        @JvmStatic
        fun ChangePasswordScreen(viewModel: ChangePasswordViewModel, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(224851842)
            // With a single parameter, the skip test uses mask 3. A value of 2 there means the
            // view model is unchanged and no run was forced.
            val dirty = (if (impl.changedInstance(viewModel)) 4 else 2) or changed
            if (impl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val viewModelBits = dirty and 0xe
                // effectBits sets 8 on top of the view model's slot. Example: unchanged (2) gives
                // 10, and 10 xor 6 = 12 > 4, so changedInstance(viewModel) is consulted. Changed
                // (4) gives 12, and 12 and 6 = 4, which marks the effect stale by itself.
                val effectBits = 8 or viewModelBits
                val state = viewModel.collectState(impl)
                val router = impl.consume(RouterLocal.local) as Router?
                val keys = arrayOfNulls<Any>(0)
                // `||` short-circuits, so changedInstance(viewModel) is not called when the view
                // model is known to have changed. The router comparison is joined with an eager
                // `or` and always runs.
                val handlerChanged = impl.changedInstance(router) or (viewModelBits == 4 || impl.changedInstance(viewModel))
                var handler = impl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (handlerChanged || handler === empty) {
                    handler = BiCapturingLambda(13, router, viewModel)
                    impl.updateRememberedValue(handler)
                }
                // rememberUpdated keeps the same state object while its value follows the newest
                // handler. So changed(currentHandler) stays false when only the handler lambda
                // changes, and the collector reads the current handler through the state.
                val currentHandler = ComposeRuntimeUtils.rememberUpdated(handler as Function1<Any?, Unit>, impl)
                val effectKeys = keys.copyOf(0)
                val effectChanged = ((((effectBits and 0xe) xor 6) > 4 && impl.changedInstance(viewModel)) ||
                    (effectBits and 6) == 4) or impl.changed(currentHandler)
                var effect = impl.rememberedValue()
                if (effectChanged || effect === empty) {
                    effect = `ChangePasswordScreenKt$ChangePasswordScreen$$inlined$CollectSideEffect$1`(viewModel, currentHandler, null)
                    impl.updateRememberedValue(effect)
                }
                // Launched with an empty key array, so no argument value is tied to the launch.
                Effects.launchedEffect(effectKeys, effect as Function2<Any?, Any?, Any?>, impl)
                // The reference targets viewModel.onAction and is recreated only for a new view
                // model instance, which gives the content a stable callback across recompositions.
                val actionChanged = viewModelBits == 4 || impl.changedInstance(viewModel)
                var onAction = impl.rememberedValue()
                if (actionChanged || onAction === empty) {
                    onAction = ViewModelActionReference(
                        1, viewModel, ChangePasswordViewModel::class.java, "onAction",
                        "onAction(Lcom/dordenex/profile/impl/presentation/password/models/ChangePasswordAction;)V", 0,
                        7
                    )
                    impl.updateRememberedValue(onAction)
                }
                // Changed flags of 0 tell ChangePasswordContent that nothing is known, so it
                // compares state and onAction itself.
                ChangePasswordContent(0, impl, state, onAction as Function1<Any?, Unit>)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ViewModelRestart(viewModel, changed, 5)
            }
        }

        // Emits a full-width row, padded by the theme's horizontal padding and by 8 dp vertically,
        // that holds a checkbox bound to rememberCode and a clickable label. The checkbox and the
        // label each dispatch through their own remembered lambda, and each lambda is rebuilt only
        // when onAction changed.
        @JvmStatic
        fun MobCashRememberCodeRow(changed: Int, composer: UiComposer, state: ObservableState, onAction: Function1<Any?, Unit>) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-2102334108)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = changed or (if (impl.changed(state)) 4 else 2)
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onAction)) 32 else 16)
            }
            if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val root = EmptyModifier.INSTANCE
                val filled = SizeModifiers.fillWidth(root, 1.0f)
                val rowModifier = LayoutKit.paddingSymmetric(filled, SpacingLocal.current(impl).horizontalPadding, 8.0f)
                val verticalAlignment = Alignments.verticalCenter
                val policy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, impl, 48)
                val keyHash = impl.compoundKeyHash.hashCode()
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(impl, rowModifier)
                val constructor = NodeSetters.constructor
                // Node emission follows a fixed order. Start the reusable node; create it when
                // inserting, or reuse the existing one otherwise. Then set the measure policy, the
                // local map and the key hash (and apply it), and finally the modifier. The
                // matching endGroup(true) closes the node after its children.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, policy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(impl, localMap, NodeSetters.setLocalMap)
                NodeUpdater.set(impl, keyHash, NodeSetters.setKeyHash)
                NodeUpdater.apply(impl, NodeSetters.keyHashApplier)
                NodeUpdater.set(impl, materialized, NodeSetters.setModifier)
                // Read after the node is set up, so the checkbox and the label become this row's
                // children.
                val rememberCode = (state.value as MobCashState).rememberCode
                val actionBits = dirty and 0x70
                val toggleChanged = actionBits == 32
                var onToggle = impl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (toggleChanged || onToggle === empty) {
                    onToggle = ActionDispatchLambda(21, onAction)
                    impl.updateRememberedValue(onToggle)
                }
                CheckboxKit.checkbox(null, rememberCode, onToggle as Function0<Unit>, impl, 0)
                val labelChanged = actionBits == 32
                var onLabelClick = impl.rememberedValue()
                if (labelChanged || onLabelClick === empty) {
                    onLabelClick = ActionDispatchLambda(22, onAction)
                    impl.updateRememberedValue(onLabelClick)
                }
                // The label gets its own click target. Its lambda holds only onAction, so only an
                // onAction change rebuilds it.
                val labelModifier = Clickables.clickable(root, null, null, false, null, onLabelClick as Function0<Unit>, 28)
                val label = ResourceLoaders.string(impl, AppStrings.mobile_cash_remember_code)
                impl.consume(TypographyLocal.local)
                TextKit.text(
                    label, labelModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyles.resolve(Typography.textMedium(), impl), impl, 0, 0, 131068
                )
                impl.endGroup(true)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = StateActionRestart(state, onAction, changed, 17)
            }
        }

        // Lays out the screen as a scaffold with two slots built around onAction and a body built
        // from state and onAction, followed by a loading overlay driven by isLoading. The modifier
        // applies IME, status bar and navigation bar insets before filling the size, and the
        // background colour comes from the theme's AppColors.
        @JvmStatic
        fun ChangePasswordContent(changed: Int, composer: UiComposer, state: ObservableState, onAction: Function1<Any?, Unit>) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(134843821)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onAction)) 32 else 16)
            }
            if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val modifier = ScreenLayouts.navigationBarsInset(
                    ScreenLayouts.statusBarsInset(ScreenLayouts.imeInset(EmptyModifier.INSTANCE))
                ).then(SizeModifiers.fillSize)
                val background = (impl.consume(ColorsLocal.local) as AppColors).background
                ScaffoldKit.scaffold(
                    modifier,
                    ComposeLambdas.rememberLambda(1572456817, ScaffoldSlotLambda(onAction, 1, 0.toByte()), impl),
                    ComposeLambdas.rememberLambda(1300020530, ScaffoldSlotLambda(onAction, 2, 0.toByte()), impl),
                    null, null, 0, background, 0L, null,
                    ComposeLambdas.rememberLambda(-1659398276, StateContentLambda(state, onAction, 1), impl),
                    impl, 805306800, 440
                )
                // The overlay follows the scaffold as its sibling, so its visibility tracks
                // isLoading alone.
                val isLoading = (state.value as ChangePasswordState).isLoading
                impl.consume(ThemeColorsLocal.local)
                ProgressKit.loadingOverlay(null, isLoading, 0L, ThemeColors.overlayColor, impl, 0, 5)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = StateActionRestart(state, onAction, changed, 1)
            }
        }

        // Stacks two children in a root box: a column with the top bar, item list, period selector
        // and filter sheet, and a bottom-aligned box with the save button. The button box reports
        // its height into buttonHeight, and that height pads the filter sheet's bottom so the
        // sheet ends above the button. On the first pass the height is 0, and a later
        // recomposition applies the measured value.
        @JvmStatic
        fun FullReportContent(changed: Int, composer: UiComposer, state: ObservableState, onAction: Function1<Any?, Unit>) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(509553506)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = changed or (if (impl.changed(state)) 4 else 2)
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onAction)) 32 else 16)
            }
            if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val context = impl.consume(AndroidLocals.localContext) as Context?
                val density = impl.consume(UiLocals.localDensity) as DensityRef?
                var height = impl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (height === empty) {
                    // Created once with 0 dp. After that, only MeasuredHeightLambda is given this
                    // state to write into.
                    height = ComposeRuntimeUtils.mutableStateOfValue(DpHolder(0.0f))
                    impl.updateRememberedValue(height)
                }
                // Measured height of the bottom button block, used to pad the content above it.
                val buttonHeight = height as MutableStateRef
                // Root box with display-cutout and IME insets over the full size. Its node is
                // closed by the last endGroup(true) in this branch.
                val rootModifier = ScreenLayouts.displayCutoutInset(ScreenLayouts.imeInset(SizeModifiers.fillSize))
                val topStart = Alignments.topStart
                val boxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
                val keyHash = impl.compoundKeyHash.hashCode()
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(impl, rootModifier)
                val constructor = NodeSetters.constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(impl, boxPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUpdater.set(impl, localMap, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                NodeUpdater.set(impl, keyHash, setKeyHash)
                val keyHashApplier = NodeSetters.keyHashApplier
                NodeUpdater.apply(impl, keyHashApplier)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(impl, materialized, setModifier)
                val root = EmptyModifier.INSTANCE
                val insetModifier = ScreenLayouts.navigationBarsInset(ScreenLayouts.statusBarsInset(root))
                val colorsLocal = ColorsLocal.local
                // The column takes status and navigation bar insets plus the content background.
                // It is closed by the endGroup(true) that follows the filter sheet.
                val columnModifier = Backgrounds.background(
                    insetModifier, (impl.consume(colorsLocal) as AppColors).backgroundContent, LayoutKit.rectangleShape
                )
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.horizontalStart, impl, 0)
                val columnKeyHash = impl.compoundKeyHash.hashCode()
                val columnLocalMap = impl.currentLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(impl, columnModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, columnPolicy, setMeasurePolicy)
                NodeUpdater.set(impl, columnLocalMap, setLocalMap)
                NodeUpdaterHelper.setKeyHashAndApply(columnKeyHash, impl, setKeyHash, impl, keyHashApplier)
                NodeUpdater.set(impl, columnMaterialized, setModifier)
                // The children take a modifier first, so state and onAction move up one slot.
                // Shifting left by 3 maps state's bits 1-3 to 4-6 and onAction's bits 4-6 to 7-9,
                // and 0x3f0 keeps exactly those six bits. Example: state changed (4) becomes 32,
                // and onAction changed (32) becomes 256. FullReportTopBar reads these with masks
                // 0x70 and 0x380.
                val forwardedBits = (dirty shl 3) and 0x3f0
                FullReportTopBar(null, state, onAction, impl, forwardedBits)
                val items = (state.value as FullReportState).items
                val actionBits = dirty and 0x70
                val itemChanged = actionBits == 32
                var onItemAction = impl.rememberedValue()
                if (itemChanged || onItemAction === empty) {
                    onItemAction = ItemActionLambda(23, onAction)
                    impl.updateRememberedValue(onItemAction)
                }
                Backgrounds.itemList(root, items, onItemAction as Function1<Any?, Unit>, false, null, impl, 6, 24)
                val period = (state.value as FullReportState).period
                val periodChanged = actionBits == 32
                var onPeriodClick = impl.rememberedValue()
                if (periodChanged || onPeriodClick === empty) {
                    onPeriodClick = ActionLambda(26, onAction)
                    impl.updateRememberedValue(onPeriodClick)
                }
                PeriodKit.periodSelector(null, onPeriodClick as Function0<Unit>, period, impl, 0)
                // The bottom padding is the measured button height plus 8 dp. Example: a 64 dp
                // button block gives the sheet 72 dp.
                FullReportFiltersSheet(
                    LayoutKit.paddingDefault(root, 0.0f, 8.0f, 0.0f, (buttonHeight.value as DpHolder).value + 8.0f, 5),
                    state, onAction, impl, forwardedBits
                )
                impl.endGroup(true)
                val bottomCenter = Alignments.bottomCenter
                // Aligned to the bottom centre of the root box at full width, so the button block
                // overlays the column's lower edge instead of following it.
                val buttonContainer = SizeModifiers.fillWidth(BoxScopeHolder.INSTANCE.align(root, bottomCenter), 1.0f)
                impl.consume(ThemeColorsLocal.local)
                val decorated = LayoutKit.paddingSymmetric(
                    Backgrounds.background(
                        ShadowModifiers.shadow(buttonContainer, ThemeColors.shadowColor, 16.0f, 0.16f, 16),
                        (impl.consume(colorsLocal) as AppColors).backgroundContent,
                        Shapes.topRounded(16.0f, 16.0f, 12)
                    ),
                    SpacingLocal.current(impl).horizontalPadding, 12.0f
                )
                val densityChanged = impl.changed(density)
                var onSized = impl.rememberedValue()
                // Rebuilt when density changes, so the sizing lambda always holds the current
                // density.
                if (densityChanged || onSized === empty) {
                    onSized = MeasuredHeightLambda(density, buttonHeight, 0)
                    impl.updateRememberedValue(onSized)
                }
                val measured = ModifierExtras.onSized(decorated, onSized as Function1<Any?, Unit>)
                val buttonBoxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
                val buttonKeyHash = impl.compoundKeyHash.hashCode()
                val buttonLocalMap = impl.currentLocalMap()
                val buttonMaterialized = ModifierMaterializer.materialize(impl, measured)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, buttonBoxPolicy, setMeasurePolicy)
                NodeUpdater.set(impl, buttonLocalMap, setLocalMap)
                NodeUpdaterHelper.setKeyHashAndApply(buttonKeyHash, impl, setKeyHash, impl, keyHashApplier)
                NodeUpdater.set(impl, buttonMaterialized, setModifier)
                val buttonConfig = SaveButtonConfig(
                    ResourceLoaders.string(impl, AppStrings.save_report),
                    (state.value as FullReportState).saveEnabled,
                    (state.value as FullReportState).saveLoading
                )
                val saveActionChanged = actionBits == 32
                // The save lambda also captures the context, so a new context instance rebuilds
                // it.
                val saveChanged = impl.changedInstance(context) or saveActionChanged
                var onSave = impl.rememberedValue()
                if (saveChanged || onSave === empty) {
                    onSave = SaveClickLambda(onAction, context, 0)
                    impl.updateRememberedValue(onSave)
                }
                LayoutKit.primaryButton(root, buttonConfig, null, null, onSave as Function0<Unit>, impl, 6, 12)
                // The first endGroup(true) closes the button box, and the second closes the root
                // box.
                impl.endGroup(true)
                impl.endGroup(true)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = StateActionRestart(state, onAction, changed, 4)
            }
        }

        // Builds a vertically scrolling column, inset for status bar, navigation bar and IME and
        // filled to size. It holds the top bar, logo, credential fields, remember-code row,
        // confirm button and info block. A loading overlay follows the column. The children that
        // take state and onAction in this method's order get its bits forwarded unchanged; the
        // info block gets them remapped.
        @JvmStatic
        fun MobCashContent(changed: Int, composer: UiComposer, state: ObservableState, onAction: Function1<Any?, Unit>) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-1637313854)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onAction)) 32 else 16)
            }
            if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val modifier = Backgrounds.background(
                    ComposeLambdas.verticalScroll(
                        ScreenLayouts.imeInset(
                            ScreenLayouts.navigationBarsInset(ScreenLayouts.statusBarsInset(EmptyModifier.INSTANCE))
                                .then(SizeModifiers.fillSize)
                        ),
                        ComposeLambdas.rememberScroll(impl)
                    ),
                    (impl.consume(ColorsLocal.local) as AppColors).background,
                    LayoutKit.rectangleShape
                )
                val policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.horizontalStart, impl, 0)
                val keyHash = impl.compoundKeyHash.hashCode()
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(impl, modifier)
                val constructor = NodeSetters.constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, policy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(impl, localMap, NodeSetters.setLocalMap)
                NodeUpdater.set(impl, keyHash, NodeSetters.setKeyHash)
                NodeUpdater.apply(impl, NodeSetters.keyHashApplier)
                NodeUpdater.set(impl, materialized, NodeSetters.setModifier)
                val title = ResourceLoaders.string(impl, AppStrings.mobile_cash)
                val backChanged = (dirty and 0x70) == 32
                var onBack = impl.rememberedValue()
                if (backChanged || onBack === ComposerConstants.EMPTY) {
                    onBack = ActionDispatchLambda(20, onAction)
                    impl.updateRememberedValue(onBack)
                }
                TopBarKit.topBar(null, title, null, onBack as Function0<Unit>, null, null, false, impl, 0, 117)
                MobCashLogo(impl, 0)
                // 0x7e keeps bits 1-6, the state and onAction slots, and drops the force bit. This
                // matches children whose parameters come in the same order.
                val forwardedBits = dirty and 0x7e
                MobCashCredentialsFields(forwardedBits, impl, state, onAction)
                MobCashRememberCodeRow(forwardedBits, impl, state, onAction)
                MobCashConfirmButton(forwardedBits, impl, state, onAction)
                // The info block takes onAction as its first parameter, so the slot moves down:
                // shifting right by 3 brings bits 4-6 to bits 1-3. Example: 32 (onAction changed)
                // becomes 4.
                MobCashInfoBlock(onAction, impl, (dirty shr 3) and 0xe)
                impl.endGroup(true)
                // Placed after the column's endGroup, so the overlay is a sibling of the column,
                // not a child.
                ProgressKit.loadingOverlay(null, (state.value as MobCashState).isLoading, 0L, ThemeColors.overlayColor, impl, 0, 5)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = StateActionRestart(state, onAction, changed, 15)
            }
        }

        // Lays out the security settings: a top bar, then a padded column holding a PIN on/off
        // cell, a change-PIN cell, a description row and a biometry cell. The change-PIN cell is
        // enabled only while pinEnabled is true. The biometry cell and switch are enabled only
        // when biometry is both available and supported. Callbacks are rebuilt when onAction
        // changed (32 in bits 4-6) or, for those that capture state, when state changed (4 in bits
        // 1-3).
        @JvmStatic
        fun SecurityContent(changed: Int, composer: UiComposer, state: ObservableState, onAction: Function1<Any?, Unit>) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-747428645)
            val stateDirty: Int
            if ((changed and 6) == 0) {
                stateDirty = changed or (if (impl.changed(state)) 4 else 2)
            } else {
                stateDirty = changed
            }
            val dirty = if ((changed and 0x30) == 0) stateDirty or (if (impl.changedInstance(onAction)) 32 else 16) else stateDirty
            if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val rootModifier = ScreenLayouts.navigationBarsInset(
                    ScreenLayouts.statusBarsInset(ScreenLayouts.imeInset(SizeModifiers.fillSize))
                )
                val colorsLocal = ColorsLocal.local
                val background = Backgrounds.background(
                    rootModifier, (impl.consume(colorsLocal) as AppColors).background, LayoutKit.rectangleShape
                )
                val start = Alignments.horizontalStart
                val top = Arrangements.top
                val policy = ColumnPolicies.columnMeasurePolicy(top, start, impl, 0)
                val keyHash = impl.compoundKeyHash.hashCode()
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(impl, background)
                val constructor = NodeSetters.constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(impl, policy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUpdater.set(impl, localMap, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                NodeUpdater.set(impl, keyHash, setKeyHash)
                val keyHashApplier = NodeSetters.keyHashApplier
                NodeUpdater.apply(impl, keyHashApplier)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(impl, materialized, setModifier)
                val title = ResourceLoaders.string(impl, AppStrings.pin_code_biometrics)
                val actionBits = dirty and 0x70
                val backChanged = actionBits == 32
                var onBack = impl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (backChanged || onBack === empty) {
                    onBack = SecurityActionLambda(13, onAction)
                    impl.updateRememberedValue(onBack)
                }
                TopBarKit.topBar(null, title, null, onBack as Function0<Unit>, null, null, false, impl, 0, 117)
                val horizontal = SpacingLocal.current(impl).horizontalPadding
                val root = EmptyModifier.INSTANCE
                val padded = LayoutKit.paddingSymmetricDefault(root, horizontal, 0.0f, 2)
                // The cells sit 24 dp below the top bar and are inset horizontally by the theme's
                // padding.
                val cellsModifier = LayoutKit.paddingDefault(padded, 0.0f, 24.0f, 0.0f, 0.0f, 13)
                val cellsPolicy = ColumnPolicies.columnMeasurePolicy(top, start, impl, 0)
                val cellsKeyHash = impl.compoundKeyHash.hashCode()
                val cellsLocalMap = impl.currentLocalMap()
                val cellsMaterialized = ModifierMaterializer.materialize(impl, cellsModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, cellsPolicy, setMeasurePolicy)
                NodeUpdater.set(impl, cellsLocalMap, setLocalMap)
                NodeUpdaterHelper.setKeyHashAndApply(cellsKeyHash, impl, setKeyHash, impl, keyHashApplier)
                NodeUpdater.set(impl, cellsMaterialized, setModifier)
                val pinTitleText = ResourceLoaders.string(impl, AppStrings.activate_pin_code)
                val pinTitle = CellTitle(pinTitleText, null, null, null, null, 30)
                val pinEnabled = (state.value as SecurityState).pinEnabled
                val stateBits = dirty and 0xe
                // The toggle captures state as well as onAction, so a change in either one
                // rebuilds it.
                val pinToggleChanged = (actionBits == 32) or (stateBits == 4)
                var onPinToggle = impl.rememberedValue()
                if (pinToggleChanged || onPinToggle === empty) {
                    onPinToggle = SecurityToggleLambda(onAction, state, 3)
                    impl.updateRememberedValue(onPinToggle)
                }
                val pinSwitch = SwitchAccessory(pinEnabled, true, onPinToggle as Function1<Any?, Unit>)
                val topCorners = CellCornersType.TOP
                val pinCell = CellConfig(null, pinTitle, pinSwitch, topCorners, false, false, 113)
                val pinClickChanged = (actionBits == 32) or (stateBits == 4)
                var onPinClick = impl.rememberedValue()
                if (pinClickChanged || onPinClick === empty) {
                    onPinClick = SecurityClickLambda(onAction, state, 1)
                    impl.updateRememberedValue(onPinClick)
                }
                CellKit.cell(null, pinCell, onPinClick as Function0<Unit>, impl, 0, 1)
                val pinActive = (state.value as SecurityState).pinEnabled
                val changeTitleText = ResourceLoaders.string(impl, AppStrings.change_pin_code)
                val changeTitle = CellTitle(changeTitleText, null, null, null, null, 30)
                val chevron = UikitDrawables.ic_glyph_chevron_right_small
                val changeClickChanged = (stateBits == 4) or (actionBits == 32)
                var onChangeClick = impl.rememberedValue()
                if (changeClickChanged || onChangeClick === empty) {
                    onChangeClick = SecurityClickLambda(state, onAction, 2)
                    impl.updateRememberedValue(onChangeClick)
                }
                // The chevron click uses the state-capturing lambda. The cell itself gets a
                // separate lambda that holds only onAction.
                val onChevronClick = onChangeClick as Function0<Unit>
                val chevronAccessory = IconAccessory(chevron, null, onChevronClick)
                val bottomCorners = CellCornersType.BOTTOM
                val changeCell = CellConfig(null, changeTitle, chevronAccessory, bottomCorners, pinActive, false, 97)
                val changeCellChanged = actionBits == 32
                var onChangeCellClick = impl.rememberedValue()
                if (changeCellChanged || onChangeCellClick === empty) {
                    onChangeCellClick = SecurityActionLambda(14, onAction)
                    impl.updateRememberedValue(onChangeCellClick)
                }
                CellKit.cell(null, changeCell, onChangeCellClick as Function0<Unit>, impl, 0, 1)
                val descriptionRow = SizeModifiers.fillWidth(root, 1.0f)
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.verticalTop, impl, 0)
                val rowKeyHash = impl.compoundKeyHash.hashCode()
                val rowLocalMap = impl.currentLocalMap()
                val rowMaterialized = ModifierMaterializer.materialize(impl, descriptionRow)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, rowPolicy, setMeasurePolicy)
                NodeUpdater.set(impl, rowLocalMap, setLocalMap)
                NodeUpdaterHelper.setKeyHashAndApply(rowKeyHash, impl, setKeyHash, impl, keyHashApplier)
                NodeUpdater.set(impl, rowMaterialized, setModifier)
                val descriptionPadding = LayoutKit.paddingAll4(root, 16.0f, 10.0f, 16.0f, 16.0f)
                val description = ResourceLoaders.string(impl, AppStrings.pin_and_biometry_description)
                impl.consume(TypographyLocal.local)
                val descriptionStyle = Typography.captionRegular()
                TextKit.text(
                    description, descriptionPadding, (impl.consume(colorsLocal) as AppColors).textSecondary, 0L, null,
                    0L, null, 0L, 0, false, 0, 0, descriptionStyle, impl, 0, 0, 131064
                )
                impl.endGroup(true)
                val biometryTitleText: String
                // Each title branch sits in its own replace group, so the string read in one
                // branch never reuses the other branch's slots.
                if (!(state.value as SecurityState).biometryAvailable) {
                    impl.startReplaceGroup(-1219013337)
                    biometryTitleText = ResourceLoaders.string(impl, AppStrings.biometry_not_available)
                    impl.endGroup(false)
                } else {
                    impl.startReplaceGroup(-1218900559)
                    biometryTitleText = ResourceLoaders.string(impl, AppStrings.use_biometry)
                    impl.endGroup(false)
                }
                val biometryTitle = CellTitle(biometryTitleText, null, null, null, null, 30)
                // Example: available false gives false whatever biometrySupported says. Available
                // true with supported false also gives false.
                val biometryCellEnabled = if (!(state.value as SecurityState).biometryAvailable) false else (state.value as SecurityState).biometrySupported
                val biometryOn = (state.value as SecurityState).biometryOn
                val biometrySwitchEnabled = if (!(state.value as SecurityState).biometryAvailable) false else (state.value as SecurityState).biometrySupported
                val biometryToggleChanged = (actionBits == 32) or (stateBits == 4)
                var onBiometryToggle = impl.rememberedValue()
                if (biometryToggleChanged || onBiometryToggle === empty) {
                    onBiometryToggle = SecurityToggleLambda(onAction, state, 4)
                    impl.updateRememberedValue(onBiometryToggle)
                }
                val biometrySwitch = SwitchAccessory(biometryOn, biometrySwitchEnabled, onBiometryToggle as Function1<Any?, Unit>)
                val biometryCell = CellConfig(null, biometryTitle, biometrySwitch, null, biometryCellEnabled, false, 105)
                val biometryClickChanged = (actionBits == 32) or (stateBits == 4)
                var onBiometryClick = impl.rememberedValue()
                if (biometryClickChanged || onBiometryClick === empty) {
                    onBiometryClick = SecurityClickLambda(onAction, state, 3)
                    impl.updateRememberedValue(onBiometryClick)
                }
                CellKit.cell(null, biometryCell, onBiometryClick as Function0<Unit>, impl, 0, 1)
                impl.endGroup(true)
                impl.endGroup(true)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = StateActionRestart(state, onAction, changed, 22)
            }
        }

        // Draws the period picker sheet. It is a column with a navigation-bar inset and a
        // top-rounded content background, holding a drag handle, a title and a lazy list whose
        // items come from ListContentLambda over sheetState and onAction. The list lambda is
        // rebuilt when sheetState changed (4) or onAction changed (32), and the list has 16 dp of
        // bottom content padding.
        @JvmStatic
        fun PeriodSelectionSheet(sheetState: PeriodSheetState, onAction: Function1<Any?, Unit>, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-1916014254)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(sheetState)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onAction)) 32 else 16)
            }
            if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val root = EmptyModifier.INSTANCE
                val inset = ScreenLayouts.navigationBarsInset(root)
                val surface = (impl.consume(ColorsLocal.local) as AppColors).backgroundContent
                val modifier = Backgrounds.background(inset, surface, Shapes.topRounded(16.0f, 16.0f, 12))
                val policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.horizontalStart, impl, 0)
                val keyHash = impl.compoundKeyHash.hashCode()
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(impl, modifier)
                val constructor = NodeSetters.constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, policy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(impl, localMap, NodeSetters.setLocalMap)
                NodeUpdater.set(impl, keyHash, NodeSetters.setKeyHash)
                NodeUpdater.apply(impl, NodeSetters.keyHashApplier)
                NodeUpdater.set(impl, materialized, NodeSetters.setModifier)
                val columnScope = ColumnScopeHolder.INSTANCE
                // The handle is centred through the column scope and receives the shared empty
                // root modifier, not the column's modifier.
                UiHelpers.dragHandle(columnScope, columnScope.centered(root), impl, 6, 0)
                SheetTexts.title(
                    LayoutKit.paddingSymmetricDefault(LayoutKit.paddingDefault(root, 0.0f, 0.0f, 0.0f, 16.0f, 7), 16.0f, 0.0f, 2),
                    ResourceLoaders.string(impl, AppStrings.reports_settings_choose_period), impl, 0
                )
                val contentPadding = LayoutKit.paddingValuesDefault(0.0f, 0.0f, 0.0f, 16.0f, 7)
                val contentChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
                var content = impl.rememberedValue()
                if (contentChanged || content === ComposerConstants.EMPTY) {
                    content = ListContentLambda(5, sheetState, onAction)
                    impl.updateRememberedValue(content)
                }
                ScreenLayouts.lazyColumn(null, null, contentPadding, null, null, null, false, null, content as Function1<Any?, Unit>, impl, 0, 507)
                impl.endGroup(true)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SheetRestart(sheetState, onAction, changed, 11)
            }
        }

        // Wires the full report view model. It collects state and remembers a result launcher
        // whose result goes back to the view model. It then builds a side-effect handler from the
        // router, launcher, view model and context, launches the effect collector, and draws the
        // content with a loading overlay. The launcher is obtained before the handler, because the
        // handler captures it.
        @JvmStatic
        fun FullReportScreen(viewModel: FullReportViewModel, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(447683693)
            val dirty = (if (impl.changedInstance(viewModel)) 4 else 2) or changed
            if (impl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val viewModelBits = dirty and 0xe
                val effectBits = 8 or viewModelBits
                val state = viewModel.collectState(impl)
                val router = impl.consume(RouterLocal.local) as Router?
                val context = impl.consume(AndroidLocals.localContext) as Context?
                val contract = DocumentContract(1)
                // The view model's slot is compared only when its bits say uncertain (8): on a
                // recomposition with it unchanged (2) no slot is read, as none was written at first.
                val resultChanged = viewModelBits == 4 || (dirty and 8) != 0 && impl.changedInstance(viewModel)
                var onResult = impl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (resultChanged || onResult === empty) {
                    onResult = FullReportActionLambda(viewModel, 0)
                    impl.updateRememberedValue(onResult)
                }
                // rememberResultLauncher reads its own slots here, so it must keep this position
                // relative to the remembered values around it.
                val launcher = rememberResultLauncher(contract, onResult as Function1<Any?, Unit>, impl)
                val keys = arrayOfNulls<Any>(0)
                // The handler is rebuilt when the router, launcher, context or view model differs.
                // The router, launcher and context comparisons run eagerly through `or`.
                val handlerChanged = impl.changedInstance(router) or impl.changedInstance(launcher) or
                    impl.changedInstance(context) or (viewModelBits == 4 || (dirty and 8) != 0 && impl.changedInstance(viewModel))
                var handler = impl.rememberedValue()
                if (handlerChanged || handler === empty) {
                    val created = SideEffectHandlerLambda(6, router, launcher, viewModel, context)
                    impl.updateRememberedValue(created)
                    handler = created
                }
                val currentHandler = ComposeRuntimeUtils.rememberUpdated(handler as Function1<Any?, Unit>, impl)
                val effectKeys = keys.copyOf(0)
                val effectChanged = ((((effectBits and 0xe) xor 6) > 4 && impl.changedInstance(viewModel)) ||
                    (effectBits and 6) == 4) or impl.changed(currentHandler)
                var effect = impl.rememberedValue()
                if (effectChanged || effect === empty) {
                    effect = `FullReportScreenKt$FullReportScreen$$inlined$CollectSideEffect$1`(viewModel, currentHandler, null)
                    impl.updateRememberedValue(effect)
                }
                Effects.launchedEffect(effectKeys, effect as Function2<Any?, Any?, Any?>, impl)
                val actionChanged = viewModelBits == 4 || (dirty and 8) != 0 && impl.changedInstance(viewModel)
                var onAction = impl.rememberedValue()
                if (actionChanged || onAction === empty) {
                    onAction = FullReportActionLambda(viewModel, 1)
                    impl.updateRememberedValue(onAction)
                }
                FullReportContent(0, impl, state, onAction as Function1<Any?, Unit>)
                // The overlay reads isLoading from the same state and is drawn after the content
                // as its sibling.
                val isLoading = (state.value as FullReportState).isLoading
                impl.consume(ThemeColorsLocal.local)
                ProgressKit.loadingOverlay(null, isLoading, 0L, ThemeColors.overlayColor, impl, 0, 5)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = FullReportRestart(viewModel, changed)
            }
        }

        // Draws a full-width column holding a clickable row, made of an info icon and learn-more
        // text in the primary colour, with an info paragraph below it. onAction is the only
        // compared parameter and sits in bits 1-3, so the click lambda is rebuilt only when that
        // slot reads 4.
        @JvmStatic
        fun MobCashInfoBlock(onAction: Function1<Any?, Unit>, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(739130549)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = changed or (if (impl.changedInstance(onAction)) 4 else 2)
            } else {
                dirty = changed
            }
            if (impl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val root = EmptyModifier.INSTANCE
                val filled = SizeModifiers.fillWidth(root, 1.0f)
                val padded = LayoutKit.paddingDefault(
                    filled, SpacingLocal.current(impl).sectionPadding, 16.0f, SpacingLocal.current(impl).sectionPadding, 0.0f, 8
                )
                val policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.horizontalStart, impl, 0)
                val keyHash = impl.compoundKeyHash.hashCode()
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(impl, padded)
                val constructor = NodeSetters.constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(impl, policy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUpdater.set(impl, localMap, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                NodeUpdater.set(impl, keyHash, setKeyHash)
                val keyHashApplier = NodeSetters.keyHashApplier
                NodeUpdater.apply(impl, keyHashApplier)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(impl, materialized, setModifier)
                val rowFill = SizeModifiers.fillWidth(root, 1.0f)
                val learnMoreChanged = (dirty and 0xe) == 4
                var onLearnMore = impl.rememberedValue()
                if (learnMoreChanged || onLearnMore === ComposerConstants.EMPTY) {
                    onLearnMore = ActionDispatchLambda(19, onAction)
                    impl.updateRememberedValue(onLearnMore)
                }
                val rowModifier = Clickables.clickable(rowFill, null, null, false, null, onLearnMore as Function0<Unit>, 28)
                val verticalAlignment = Alignments.verticalCenter
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, impl, 48)
                val rowKeyHash = impl.compoundKeyHash.hashCode()
                val rowLocalMap = impl.currentLocalMap()
                val rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, rowPolicy, setMeasurePolicy)
                NodeUpdater.set(impl, rowLocalMap, setLocalMap)
                NodeUpdaterHelper.setKeyHashAndApply(rowKeyHash, impl, setKeyHash, impl, keyHashApplier)
                NodeUpdater.set(impl, rowMaterialized, setModifier)
                // The icon is 40 dp, with 12 dp start padding and 8 dp end padding.
                val iconModifier = SizeModifiers.size(LayoutKit.paddingDefault(root, 12.0f, 0.0f, 8.0f, 0.0f, 10), 40.0f)
                val icon = ResourceLoaders.painter(ProfileDrawables.ic_glyph_info_circle, impl, 0)
                val colorsLocal = ColorsLocal.local
                IconKit.icon(icon, null, iconModifier, (impl.consume(colorsLocal) as AppColors).primary, impl, IconPainter.`$stable` or 0x30, 0)
                val learnMore = ResourceLoaders.string(impl, AppStrings.mobile_cash_learn_more)
                val primary = (impl.consume(colorsLocal) as AppColors).primary
                val typographyLocal = TypographyLocal.local
                impl.consume(typographyLocal)
                TextKit.text(learnMore, null, primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.textMedium(), impl, 0, 0, 131066)
                impl.endGroup(true)
                val infoModifier = LayoutKit.paddingAll4(SizeModifiers.fillWidth(root, 1.0f), 12.0f, 8.0f, 12.0f, 8.0f)
                val info = ResourceLoaders.string(impl, AppStrings.mobile_cash_info_text)
                val infoColor = (impl.consume(colorsLocal) as AppColors).textPrimary
                impl.consume(typographyLocal)
                TextKit.text(info, infoModifier, infoColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.textMedium(), impl, 0, 0, 131064)
                impl.endGroup(true)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = InfoRestart(onAction, changed, 1)
            }
        }

        // Draws the login, password and code fields in a full-width column with section padding on
        // both sides. All three fields are disabled while isLocked is true. The password field
        // also takes passwordVisible and a visibility callback. Only the code field has keyboard
        // actions, and its done handler captures the focus manager and keyboard controller.
        @JvmStatic
        fun MobCashCredentialsFields(changed: Int, composer: UiComposer, state: ObservableState, onAction: Function1<Any?, Unit>) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-577058216)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = changed or (if (impl.changed(state)) 4 else 2)
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onAction)) 32 else 16)
            }
            if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val keyboard = impl.consume(UiLocals.localKeyboard) as KeyboardControllerRef?
                val focusManager = impl.consume(UiLocals.localFocusManager) as FocusManagerRef?
                val root = EmptyModifier.INSTANCE
                val modifier = LayoutKit.paddingSymmetricDefault(
                    SizeModifiers.fillWidth(root, 1.0f), SpacingLocal.current(impl).sectionPadding, 0.0f, 2
                )
                val policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.horizontalStart, impl, 0)
                val keyHash = impl.compoundKeyHash.hashCode()
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(impl, modifier)
                val constructor = NodeSetters.constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, policy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(impl, localMap, NodeSetters.setLocalMap)
                NodeUpdater.set(impl, keyHash, NodeSetters.setKeyHash)
                NodeUpdater.apply(impl, NodeSetters.keyHashApplier)
                NodeUpdater.set(impl, materialized, NodeSetters.setModifier)
                var loginSemantics = impl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                // The semantics lambdas take no inputs, so each is created on first composition
                // and kept in its slot from then on.
                if (loginSemantics === empty) {
                    loginSemantics = SemanticsLambda(24)
                    impl.updateRememberedValue(loginSemantics)
                }
                val loginModifier = SemanticsModifiers.semantics(root, loginSemantics as Function1<Any?, Unit>)
                val login = (state.value as MobCashState).login
                val loginLabel = ResourceLoaders.string(impl, AppStrings.mobile_cash_login)
                val typographyLocal = TypographyLocal.local
                impl.consume(typographyLocal)
                val loginStyle = Typography.textRegular()
                val loginKeyboard = KeyboardOptionsRef(0, 6, 119)
                val loginEnabled = !(state.value as MobCashState).isLocked
                val actionBits = dirty and 0x70
                val loginChanged = actionBits == 32
                var onLoginChange = impl.rememberedValue()
                if (loginChanged || onLoginChange === empty) {
                    onLoginChange = FieldChangeLambda(4, onAction)
                    impl.updateRememberedValue(onLoginChange)
                }
                TextFieldKit.textField(
                    loginModifier, login, onLoginChange as Function1<Any?, Unit>, 0, loginEnabled, false, false,
                    loginLabel, false, null, null, false, null, loginStyle, loginKeyboard, null, null,
                    null, null, null, impl, 0, 100859904, 3882728
                )
                var passwordSemantics = impl.rememberedValue()
                if (passwordSemantics === empty) {
                    passwordSemantics = SemanticsLambda(25)
                    impl.updateRememberedValue(passwordSemantics)
                }
                val passwordSemanticsModifier = SemanticsModifiers.semantics(root, passwordSemantics as Function1<Any?, Unit>)
                // The password and code fields each sit 8 dp below the field before them.
                val passwordModifier = LayoutKit.paddingDefault(passwordSemanticsModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13)
                val password = (state.value as MobCashState).password
                val passwordLabel = ResourceLoaders.string(impl, AppStrings.mobile_cash_password)
                impl.consume(typographyLocal)
                val passwordStyle = Typography.textRegular()
                val passwordVisible = (state.value as MobCashState).passwordVisible
                val passwordKeyboard = KeyboardOptionsRef(0, 6, 119)
                val passwordEnabled = !(state.value as MobCashState).isLocked
                val passwordChanged = actionBits == 32
                var onPasswordChange = impl.rememberedValue()
                if (passwordChanged || onPasswordChange === empty) {
                    onPasswordChange = FieldChangeLambda(5, onAction)
                    impl.updateRememberedValue(onPasswordChange)
                }
                val passwordChangeHandler = onPasswordChange as Function1<Any?, Unit>
                val visibilityChanged = actionBits == 32
                var onVisibilityToggle = impl.rememberedValue()
                if (visibilityChanged || onVisibilityToggle === empty) {
                    onVisibilityToggle = FieldChangeLambda(6, onAction)
                    impl.updateRememberedValue(onVisibilityToggle)
                }
                val visibilityHandler = onVisibilityToggle as Function1<Any?, Unit>
                PasswordFieldKit.passwordField(
                    passwordModifier, password, passwordChangeHandler, passwordEnabled, false, passwordLabel, null,
                    passwordStyle, passwordKeyboard, null, visibilityHandler, passwordVisible, null, impl, 100663296, 26192
                )
                var codeSemantics = impl.rememberedValue()
                if (codeSemantics === empty) {
                    codeSemantics = SemanticsLambda(26)
                    impl.updateRememberedValue(codeSemantics)
                }
                val codeModifier = LayoutKit.paddingDefault(
                    SemanticsModifiers.semantics(root, codeSemantics as Function1<Any?, Unit>), 0.0f, 8.0f, 0.0f, 0.0f, 13
                )
                val code = (state.value as MobCashState).code
                val codeLabel = ResourceLoaders.string(impl, AppStrings.mobile_cash_code)
                impl.consume(typographyLocal)
                val codeStyle = Typography.textRegular()
                val codeKeyboard = KeyboardOptionsRef(3, 7, 115)
                // The done handler is rebuilt when onAction, the focus manager or the keyboard
                // controller differs, so it always holds the current ones.
                val doneChanged = (actionBits == 32) or impl.changedInstance(focusManager) or impl.changed(keyboard)
                var onDone = impl.rememberedValue()
                if (doneChanged || onDone === empty) {
                    onDone = DoneActionLambda(onAction, 17, focusManager, keyboard)
                    impl.updateRememberedValue(onDone)
                }
                val doneHandler = onDone as Function1<Any?, Unit>
                val codeActions = KeyboardActionsRef(62, doneHandler)
                val codeEnabled = !(state.value as MobCashState).isLocked
                val codeChanged = actionBits == 32
                var onCodeChange = impl.rememberedValue()
                if (codeChanged || onCodeChange === empty) {
                    onCodeChange = FieldChangeLambda(7, onAction)
                    impl.updateRememberedValue(onCodeChange)
                }
                TextFieldKit.textField(
                    codeModifier, code, onCodeChange as Function1<Any?, Unit>, 0, codeEnabled, false, false,
                    codeLabel, false, null, null, false, null, codeStyle, codeKeyboard, codeActions, null,
                    null, null, null, impl, 0, 100859904, 3817192
                )
                impl.endGroup(true)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = StateActionRestart(state, onAction, changed, 14)
            }
        }

        // Chooses what to show by the kind of content state: a lazy list for loaded content, the
        // error's message for errors, and a placeholder string for empty content.
        @JvmStatic
        fun ReportContent(contentState: ReportContentState, onAction: Function1<Any?, Unit>, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(211351220)
            // Both parameters are always compared through the composer here, and the caller's bits
            // are ORed on top instead of replacing the comparison.
            val dirty = (if (impl.changed(contentState)) 4 else 2) or changed or (if (impl.changedInstance(onAction)) 32 else 16)
            if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // Each branch has its own replace group, so switching between loaded, error and
                // empty content never reuses another branch's slots.
                if (contentState is ReportContentLoaded) {
                    impl.startReplaceGroup(-57672341)
                    // The loaded list gets 12 dp of top and 24 dp of bottom content padding.
                    val contentPadding = LayoutKit.paddingValuesDefault(0.0f, 12.0f, 0.0f, 24.0f, 5)
                    val contentChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
                    var content = impl.rememberedValue()
                    if (contentChanged || content === ComposerConstants.EMPTY) {
                        content = ListContentLambda(13, contentState, onAction)
                        impl.updateRememberedValue(content)
                    }
                    ScreenLayouts.lazyColumn(null, null, contentPadding, null, null, null, false, null, content as Function1<Any?, Unit>, impl, 0, 507)
                    impl.endGroup(false)
                } else if (contentState is ReportContentError) {
                    impl.startReplaceGroup(1245084247)
                    SheetTexts.message(null, contentState.message, impl, 0)
                    impl.endGroup(false)
                } else {
                    if (contentState !is ReportContentEmpty) {
                        impl.startReplaceGroup(1245064024)
                        impl.endGroup(false)
                        WhenErrors.noBranchMatched()
                        return
                    }
                    impl.startReplaceGroup(-56998432)
                    SheetTexts.message(null, ResourceLoaders.string(impl, AppStrings.empty_report_title_and_please_wait), impl, 0)
                    impl.endGroup(false)
                }
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ReportRestart(contentState, onAction, changed, 16)
            }
        }

        // Shows the logo image filling the width of a 144 dp box that has 8 dp of top padding,
        // with the image centred by the box policy.
        @JvmStatic
        fun MobCashLogo(composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-1087237)
            if (impl.shouldExecute(changed and 1, changed != 0)) {
                val root = EmptyModifier.INSTANCE
                val filled = SizeModifiers.fillWidth(root, 1.0f)
                val boxModifier = SizeModifiers.size(LayoutKit.paddingDefault(filled, 0.0f, 8.0f, 0.0f, 0.0f, 13), 144.0f)
                val policy = BoxPolicies.boxMeasurePolicy(Alignments.center, false)
                val keyHash = impl.compoundKeyHash.hashCode()
                val localMap = impl.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(impl, boxModifier)
                val constructor = NodeSetters.constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, policy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(impl, localMap, NodeSetters.setLocalMap)
                NodeUpdater.set(impl, keyHash, NodeSetters.setKeyHash)
                NodeUpdater.apply(impl, NodeSetters.keyHashApplier)
                NodeUpdater.set(impl, materialized, NodeSetters.setModifier)
                val imageModifier = SizeModifiers.fillWidth(root, 1.0f)
                ComposeLambdas.image(
                    ResourceLoaders.painter(ProfileDrawables.ic_logo_mobcash, impl, 0), imageModifier, null, null, 0.0f,
                    null, impl, IconPainter.`$stable` or 0x1b0, 120
                )
                impl.endGroup(true)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = LogoRestart(changed)
            }
        }

        // Follows the same wiring as ChangePasswordScreen for the cash view model, except that the
        // router is read before the state is collected. The handler captures both the router and
        // the view model.
        @JvmStatic
        fun MobCashScreen(viewModel: MobCashViewModel, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(1141303835)
            val dirty = (if (impl.changedInstance(viewModel)) 4 else 2) or changed
            if (impl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val router = impl.consume(RouterLocal.local) as Router?
                val viewModelBits = dirty and 0xe
                val effectBits = 8 or viewModelBits
                val state = viewModel.collectState(impl)
                val keys = arrayOfNulls<Any>(0)
                val handlerChanged = impl.changedInstance(router) or (viewModelBits == 4 || impl.changedInstance(viewModel))
                var handler = impl.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (handlerChanged || handler === empty) {
                    handler = MobCashEffectLambda(3, router, viewModel)
                    impl.updateRememberedValue(handler)
                }
                val currentHandler = ComposeRuntimeUtils.rememberUpdated(handler as Function1<Any?, Unit>, impl)
                val effectKeys = keys.copyOf(0)
                val effectChanged = ((((effectBits and 0xe) xor 6) > 4 && impl.changedInstance(viewModel)) ||
                    (effectBits and 6) == 4) or impl.changed(currentHandler)
                var effect = impl.rememberedValue()
                if (effectChanged || effect === empty) {
                    effect = `MobCashScreenKt$MobCashScreen$$inlined$CollectSideEffect$1`(viewModel, currentHandler, null)
                    impl.updateRememberedValue(effect)
                }
                Effects.launchedEffect(effectKeys, effect as Function2<Any?, Any?, Any?>, impl)
                val actionChanged = viewModelBits == 4 || impl.changedInstance(viewModel)
                var onAction = impl.rememberedValue()
                if (actionChanged || onAction === empty) {
                    onAction = ScreenActionReference(
                        1, viewModel, MobCashViewModel::class.java, "onAction",
                        "onAction(Lcom/dordenex/profile/impl/presentation/mobcashe/models/MobCashAction;)V", 0, 2
                    )
                    impl.updateRememberedValue(onAction)
                }
                MobCashContent(0, impl, state, onAction as Function1<Any?, Unit>)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = MobCashRestart(viewModel, changed, 5)
            }
        }

        // Hosts the filters in a modal sheet that is shown while filtersVisible is true. The sheet
        // gets the caller's modifier with the theme background and large top corners, and fills
        // the size. Three parameters give three slots: modifier 4/2, state 32/16, onAction
        // 256/128.
        @JvmStatic
        fun FullReportFiltersSheet(
            modifier: UiModifier,
            state: ObservableState,
            onAction: Function1<Any?, Unit>,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-1369001634)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(onAction)) 256 else 128)
            }
            // 146 = 2 + 16 + 128 is the all-unchanged case, and with no forced run it lets the
            // body be skipped.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val sheetState = SheetHost.rememberSheet(impl)
                val sheetModifier = Backgrounds.background(
                    modifier,
                    (impl.consume(ColorsLocal.local) as AppColors).background,
                    CornerShape(DpConstants.cornerLarge, DpConstants.cornerLarge, DpConstants.zero, DpConstants.zero)
                ).then(SizeModifiers.fillSize)
                val visible = (state.value as FullReportState).filtersVisible
                val topCenter = Alignments.topCenter
                // The dismiss lambda is rebuilt only when onAction changed, which is 256 in bits
                // 7-9.
                val dismissChanged = (dirty and 0x380) == 256
                var onDismiss = impl.rememberedValue()
                if (dismissChanged || onDismiss === ComposerConstants.EMPTY) {
                    onDismiss = ActionLambda(24, onAction)
                    impl.updateRememberedValue(onDismiss)
                }
                SheetHost.modalSheet(
                    visible, onDismiss as Function0<Unit>, sheetModifier, sheetState, topCenter,
                    ComposeLambdas.rememberLambda(-1085886235, SheetContentLambda(state, sheetState, 0), impl),
                    ComposeLambdas.rememberLambda(-1478885180, StateContentLambda(state, onAction, 4), impl),
                    impl, 1794048, 0
                )
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SheetHostRestart(modifier, state, onAction, changed, 1)
            }
        }

        // Collects the security view model's state and passes it, together with a reference to
        // viewModel.onAction, to SecurityContent. Unlike the other screens, it launches no
        // side-effect collector.
        @JvmStatic
        fun SecurityScreen(viewModel: SecurityViewModel, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(2134144326)
            val dirty = (if (impl.changedInstance(viewModel)) 4 else 2) or changed
            if (impl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val state = viewModel.collectState(impl)
                val actionChanged = (dirty and 0xe) == 4 || impl.changedInstance(viewModel)
                var onAction = impl.rememberedValue()
                if (actionChanged || onAction === ComposerConstants.EMPTY) {
                    val reference = ScreenActionReference(
                        1, viewModel, SecurityViewModel::class.java, "onAction",
                        "onAction(Lcom/dordenex/settings/security/presenation/model/SecurityAction;)V", 0, 17
                    )
                    impl.updateRememberedValue(reference)
                    onAction = reference
                }
                SecurityContent(0, impl, state, onAction as Function1<Any?, Unit>)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SecurityRestart(viewModel, changed, 0)
            }
        }

        // Draws the top bar with the full-report title, a back action and an actions slot built
        // from state and onAction. The bar itself is drawn with EmptyModifier rather than the
        // passed modifier.
        @JvmStatic
        fun FullReportTopBar(
            modifier: UiModifier?,
            state: ObservableState,
            onAction: Function1<Any?, Unit>,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-872785953)
            // The modifier slot is set to 6 without a comparison, so a change of modifier never
            // makes this method run on its own.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(onAction)) 256 else 128)
            }
            // After a run, the restart block carries EmptyModifier; after a skip, it carries the
            // caller's modifier.
            val resultModifier: UiModifier?
            if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val title = ResourceLoaders.string(impl, AppStrings.full_report)
                val backChanged = (dirty and 0x380) == 256
                var onBack = impl.rememberedValue()
                if (backChanged || onBack === ComposerConstants.EMPTY) {
                    onBack = ActionLambda(23, onAction)
                    impl.updateRememberedValue(onBack)
                }
                val onBackClick = onBack as Function0<Unit>
                val actions = ComposeLambdas.rememberLambda(-473113766, StateContentLambda(onAction, state, 3), impl)
                val root = EmptyModifier.INSTANCE
                TopBarKit.topBar(root, title, null, onBackClick, actions, null, false, impl, (dirty and 0xe) or 0x186000, 36)
                resultModifier = root
            } else {
                impl.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SheetHostRestart(resultModifier, state, onAction, changed, 0)
            }
        }

        // Picks a painter by image kind. A bitmap gets a BitmapImagePainter sized to the bitmap
        // with the requested filter quality. A drawable gets a DrawablePainter over a mutated
        // drawable. Anything else gets an ImagePainter.
        @JvmStatic
        fun toPainter(image: ImageSource, context: Context, filterQuality: Int): PainterRef {
            if (image is BitmapImage) {
                val bitmap = image.bitmap
                val wrapped = BitmapWrapper(bitmap)
                // Width goes in the high 32 bits and height in the low 32. Masking the height
                // keeps its sign bits from spilling into the width. Example: 200 x 100 packs to
                // (200 shl 32) or 100.
                val size = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xffffffffL)
                val painter = BitmapImagePainter(wrapped, size)
                painter.filterQuality = filterQuality
                return painter
            }
            if (image is DrawableImage) {
                // mutate() gives the painter a drawable whose state changes do not reach other
                // drawables that share the same constant state.
                return DrawablePainter(ModifierExtras.toDrawable(image, context.resources).mutate())
            }
            return ImagePainter(image)
        }

        // Returns the window size both in pixels and in dp. When the context chain reaches an
        // Activity, InputMethodService or Application, maximum window metrics are computed with a
        // calculator chosen by API level. Otherwise the size comes from the configuration's screen
        // dp values, converted with the context's density.
        @JvmStatic
        fun currentWindowSize(view: View): WindowSizeInfo {
            val context = view.context
            var current: Context? = context
            // Unwrap until an Activity, InputMethodService or Application context is reached.
            while (true) {
                if (current is ContextWrapper) {
                    // The walk stops as soon as one of the three context kinds is reached. A
                    // wrapper whose baseContext is null, or any context that is not a wrapper,
                    // ends the walk with null.
                    if (current is Activity || current is InputMethodService || current is Application) {
                        break
                    }
                    val wrapper = current
                    if (wrapper.baseContext != null) {
                        current = wrapper.baseContext
                        continue
                    }
                }
                current = null
                break
            }
            if (current != null) {
                val decorator = WindowMetricsCalculatorHolder.decorator
                val wrapper = current as ContextWrapper
                val sdk = Build.VERSION.SDK_INT
                // API 34 and up, API 30 to 33, and below 30 each use their own calculator, and all
                // of them receive the decorator's fallback.
                val metrics = (if (sdk >= 34) Api34Metrics.calculator else if (sdk >= 30) Api30Metrics.calculator else Alignments.legacyMetricsCalculator)
                    .computeMaximumMetrics(wrapper, decorator.fallback)
                val width = metrics.bounds().width()
                // Width goes in the high 32 bits and height in the low 32. Example: a 1080 x 2400
                // window packs to (1080 shl 32) or 2400.
                val pixelSize = (0xffffffffL and metrics.bounds().height().toLong()) or (width.toLong() shl 32)
                val dpSize = UiHelpers.densityOf(current).toDpSize(SizeConversions.intSizeToSize(pixelSize))
                return WindowSizeInfo(pixelSize, dpSize)
            }
            val configuration = context.resources.configuration
            val density = UiHelpers.densityOf(context)
            val dpSize = ModifierExtras.dpSize(configuration.screenWidthDp, configuration.screenHeightDp)
            // toPixelSize returns packed float bits, and each half is converted to Int (truncating
            // any fraction) and repacked as integer pixels. Example: 360 x 800 dp at density 3
            // gives 1080.0f and 2400.0f, repacked as (1080 shl 32) or 2400.
            val size = density.toPixelSize(dpSize)
            val widthPx = Float.fromBits((size shr 32).toInt()).toInt()
            val packed = (Float.fromBits((size and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL) or
                (widthPx.toLong() shl 32)
            return WindowSizeInfo(packed, dpSize)
        }

        // Uppercases the first character only when it lies in 'a' through 'z' ('{' follows 'z').
        // Otherwise, including for the empty string, the input is returned as it is. Example:
        // "report" becomes "Report", while "éclair" and "1st" come back unchanged.
        @JvmStatic
        fun capitalizeAscii(text: String): String {
            if (text.length == 0) {
                return text
            }
            var result = text
            val first = text[0]
            if ('a' <= first && first < '{') {
                val length = text.length
                result = StringBuilder(length).append(Character.toUpperCase(first)).append(text, 1, text.length).toString()
            }
            return result
        }

        // Reads a binary version header, then parses the rest of the stream as a package fragment
        // only when the version is compatible, and closes the stream on every path. When the major
        // is 0, the expected major must also be 0 and the minors must match exactly; otherwise the
        // majors must match and the minor may not exceed the expected one. Example: expecting 1.5,
        // an actual 1.3 is parsed, while 1.6 or 2.0 leads to UnsupportedOperationException naming
        // both versions.
        @JvmStatic
        fun readBuiltInsFragment(
            fqName: PackageName,
            storage: StorageManagerRef,
            module: ModuleRef,
            stream: InputStream
        ): BuiltInsFragment {
            val expected: BuiltInsVersion
            val pair: Pair<ProtoBuf.PackageFragment?, BinaryVersionRef>
            try {
                val version = FormatUtils.readBinaryVersion(stream)
                expected = BuiltInsVersion.current
                val minor = version.minor
                val expectedMinor = expected.minor
                val major = version.major
                val expectedMajor = expected.major
                val fragment: ProtoBuf.PackageFragment?
                if (if (major == 0) expectedMajor == 0 && minor == expectedMinor else major == expectedMajor && minor <= expectedMinor) {
                    // All built-ins extensions are registered on the registry before parsing, so
                    // the parser recognises the extension fields.
                    val registry = ProtoExtensionRegistry()
                    BuiltInsProtocolRef.registerAllExtensions(registry)
                    fragment = ProtoBuf.PackageFragment.parseFrom(stream, registry)
                } else {
                    fragment = null
                }
                pair = Pair(fragment, version)
            } catch (e: Throwable) {
                Closeables.closeFinally(stream, e)
                throw e
            }
            // Closed here only on success, since the failure path has already closed the stream.
            stream.close()
            val fragment = pair.component1()
            val version = pair.component2() as BuiltInsVersion
            if (fragment == null) {
                throw UnsupportedOperationException(
                    "Kotlin built-in definition format version is not supported: expected " +
                        expected + ", actual " + version + ". Please update Kotlin"
                )
            }
            return BuiltInsFragment(fqName, storage, module, fragment, version)
        }

        // Bits 4 and 8 of mask select defaults in place of the passed values. Bit 4 replaces mode
        // with ResolutionDefaults.defaultMode, and bit 8 replaces strategy with
        // ResolutionStrategy.standard. Example: mask 12 ignores both passed values. The second
        // settings argument is always true, and the fallback is always
        // ResolutionFallback.standard.
        @JvmStatic
        fun createTypeSettings(
            flag: Boolean,
            mode: ResolutionMode?,
            strategy: ResolutionStrategy?,
            mask: Int
        ): TypeResolutionSettings {
            val actualMode = if ((mask and 4) != 0) ResolutionDefaults.defaultMode else mode
            val actualStrategy = if ((mask and 8) != 0) ResolutionStrategy.standard else strategy
            return TypeResolutionSettings(flag, true, actualMode, actualStrategy, ResolutionFallback.standard)
        }

        // Plain equality of the packed 64-bit values. Packed floats therefore compare by their
        // bits, so a NaN half can equal itself, while +0.0 and -0.0 differ.
        @JvmStatic
        fun packedEquals(first: Long, second: Long): Boolean {
            return first == second
        }

        /** Returns the depth of the deepest ancestor carrying the same tag, or Int.MAX_VALUE on conflict or absence. */
        @JvmStatic
        fun tagDepth(key: Int, view: View?): Int {
            var current = view
            var depth = 0
            var found = Int.MAX_VALUE
            var firstTag: Any? = null
            // Depth counts from the given view, starting at 0. Each view whose tag equals the
            // first tag found updates found, so the result is the farthest matching ancestor. A
            // different non-null tag stops the walk and returns the last match. Example: tags X at
            // depth 0, none at 1, X at 2 and Y at 3 give 2; no tag anywhere gives Int.MAX_VALUE.
            while (current != null) {
                val tag = current.getTag(key)
                if (tag != null) {
                    if (firstTag == null) {
                        firstTag = tag
                    } else if (tag != firstTag) {
                        return found
                    }
                    found = depth
                }
                depth++
                val parent = ComposeRuntimeUtils.parentOf(current)
                // A parent that is not a View ends the walk.
                current = if (parent is View) parent else null
            }
            return found
        }

        // Finds the view where a composition should attach. It walks up from the view and stops at
        // the first view carrying a composition context, or at the depth where the nearer of the
        // lifecycle and saved-state owner tags was found. A view not attached to a window is
        // returned as it is.
        @JvmStatic
        fun findComposeRoot(view: View): View {
            if (view.isAttachedToWindow) {
                // The smaller of the two tag depths is used, so the nearer ancestor with either
                // owner tag limits the walk. With neither tag present the depth is Int.MAX_VALUE
                // and is never reached.
                val minDepth = Math.min(
                    tagDepth(LifecycleIds.view_tree_lifecycle_owner, view),
                    tagDepth(SavedStateIds.view_tree_saved_state_registry_owner, view)
                )
                var previous: View = view
                var depth = 0
                var lastPrevious: View = previous
                var current: View? = view
                while (current != null) {
                    // At the owner depth, the current view is returned unless its parent is not a
                    // ViewGroup; in that case the child just below it is returned. At depth 0,
                    // previous is the view itself.
                    if (depth == minDepth) {
                        if (current.parent !is ViewGroup) {
                            return previous
                        }
                        return current
                    }
                    if (getViewCompositionContext(current) != null) {
                        return current
                    }
                    depth++
                    val parent = ComposeRuntimeUtils.parentOf(current)
                    val next = if (parent is View) parent else null
                    lastPrevious = previous
                    previous = current
                    current = next
                }
                // Walking past the top without a match returns the child of the topmost view.
                // Example: view → A → B, where B's parent is not a View, returns A.
                return lastPrevious
            }
            return view
        }
    }
}
