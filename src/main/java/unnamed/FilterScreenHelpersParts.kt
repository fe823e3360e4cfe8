@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "DEPRECATION")

/*
 * What FilterScreenHelpers (the biometry, marketing sites and report filter screens) calls under
 * names the tree holds otherwise: the states it draws, the kit's button, the restart lambdas that
 * recompose each of its groups, and the library members it calls by their short names.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.reflect.jvm.javaField
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onPlaced
import androidx.compose.foundation.clickable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.toBitmapConfig
import androidx.compose.ui.graphics.toAndroidColorSpace
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function3
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.BuiltInAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext
import kotlin.reflect.jvm.javaMethod
import kotlin.time.ComparableTimeMark
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.CachedNames

// The kit's button: its text and whether it is enabled.
typealias ButtonParams = an0

/** The screen's ui state, collected for as long as the screen is drawn. */
fun BaseViewModel<*, *, *>.collectUiState(composer: Composer): State<(Any?) -> Unit> = composer.readWith { collectAsState() } as State<(Any?) -> Unit>

/** The biometry screen's state: the loader, and the error under the fingerprint. */
typealias PinState = BiometryState

/** The sites screen's state as its tabs read it. */
typealias MarketingSourcesState = MarketingSitesUiState

val MarketingSitesUiState.selectedTab: Int get() = selectedTabIndex
/** A list being fetched (at the start, and after a site was hidden or shown). */
val MarketingSitesUiState.isLoading: Boolean get() = loadingAddedList || loadingHiddenList

/** A list being fetched again (after a site was hidden or shown). */
val MarketingSitesUiState.isUpdating: Boolean get() = refreshingAddedList || refreshingHiddenList

/** Restart lambdas of BiometryPreview (0) and BiometryContent (1). */
class FieldContentLambda(private val modifier: Modifier, private val content: ComposableLambda, private val changed: Int, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = when (kind) {
        0 -> FilterScreenHelpers.BiometryPreview(modifier, content, composer, updateChangedFlags(changed or 1))
        else -> FilterScreenHelpers.BiometryContent(modifier, content, composer, updateChangedFlags(changed or 1))
    }
}

/** Restart lambdas of the filter sheet's fields, by kind. */
class ToggleContentLambda(private val value: String, private val onAction: Function1<Any?, Any?>, private val changed: Int, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            0 -> FilterScreenHelpers.instrumentTypeField(value, onAction, composer, flags)
            1 -> FilterScreenHelpers.sourceField(value, onAction, composer, flags)
            2 -> FilterScreenHelpers.regCountryField(value, onAction, composer, flags)
            3 -> FilterScreenHelpers.periodField(value, onAction, composer, flags)
            4 -> FilterScreenHelpers.companyField(value, onAction, composer, flags)
            5 -> FilterScreenHelpers.subIdField(value, onAction, composer, flags)
            6 -> FilterScreenHelpers.playerIdField(value, onAction, composer, flags)
            7 -> FilterScreenHelpers.registrationDateField(value, onAction, composer, flags)
            else -> FilterScreenHelpers.currencyField(value, onAction, composer, flags)
        }
    }
}

/** Restart lambdas of the two yes/no fields: 0 without deposit, 1 only new players. */
class ToggleFieldLambda(private val checked: Boolean, private val onAction: Function1<Any?, Any?>, private val changed: Int, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = when (kind) {
        0 -> FilterScreenHelpers.onlyPlayersWithoutDepositToggle(checked, onAction, composer, updateChangedFlags(changed or 1))
        else -> FilterScreenHelpers.onlyNewPlayersToggle(checked, onAction, composer, updateChangedFlags(changed or 1))
    }
}

/** Restart lambdas of the five reports' filter sections. */
class ReportFiltersLambda(private val onAction: Function1<Any?, Any?>, private val filterState: FilterSheetUiState, private val changed: Int, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            0 -> FilterScreenHelpers.PlayersReport(onAction, filterState, composer, flags)
            1 -> FilterScreenHelpers.PaymentHistoryReport(onAction, filterState, composer, flags)
            2 -> FilterScreenHelpers.MarketingReport(onAction, filterState, composer, flags)
            3 -> FilterScreenHelpers.SummaryReport(onAction, filterState, composer, flags)
            else -> FilterScreenHelpers.SubPartnersReport(onAction, filterState, composer, flags)
        }
    }
}

/** Restart lambdas of ActivationScreen (0) and MarketingSourcesScreen (13). */
class ActivationLambda(private val state: State<(Any?) -> Unit>, private val onAction: Function1<Any?, Any?>, private val changed: Int, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = when (kind) {
        0 -> FilterScreenHelpers.ActivationScreen(updateChangedFlags(changed or 1), composer, state, onAction)
        else -> FilterScreenHelpers.MarketingSourcesScreen(updateChangedFlags(changed or 1), composer, state, onAction)
    }
}

class BiometryScreenLambda(private val viewModel: BiometryViewModel, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = FilterScreenHelpers.BiometryScreen(viewModel, composer, updateChangedFlags(changed or 1))
}

class SitesScreenLambda(private val viewModel: MyPlatformsViewModel, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = FilterScreenHelpers.MarketingSitesScreen(viewModel, composer, updateChangedFlags(changed or 1))
}

class FilterScreenLambda(
    private val viewModel: FilterBottomSheetViewModel, private val state: State<(Any?) -> Unit>, private val route: com.dordenex.reports.api.navigation3.FilterBottomSheetRoute,
    private val onAction: Function1<Any?, Any?>, private val changed: Int, private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        FilterScreenHelpers.FilterScreen(viewModel, state, route, onAction, composer, updateChangedFlags(changed or 1))
}

class PagerScreenLambda(private val page: Int, private val state: State<(Any?) -> Unit>, private val onAction: Function1<Any?, Any?>, private val changed: Int, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = FilterScreenHelpers.PagerScreen(page, state, onAction, composer, updateChangedFlags(changed or 1))
}

/** Restart lambdas of BottomSheetScrim (26) and FilterBottomSheetContent (12). */
class ContentArgsLambda(private val changed: Int, private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = when (kind) {
        26 -> FilterScreenHelpers.BottomSheetScrim(first as Modifier?, second as SheetOverlayState, third as Function1<Any?, Any?>, composer, updateChangedFlags(changed or 1))
        else -> FilterScreenHelpers.FilterBottomSheetContent(first as State<(Any?) -> Unit>, second as com.dordenex.reports.api.navigation3.FilterBottomSheetRoute,
            third as Function1<Any?, Any?>, composer, updateChangedFlags(changed or 1))
    }
}

/** Restart lambdas of EmptyMarketingSources (24) and MarketingError (23). */
class DefaultEntry(private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = when (kind) {
        24 -> FilterScreenHelpers.EmptyMarketingSources(composer, updateChangedFlags(changed or 1))
        else -> FilterScreenHelpers.MarketingError(composer, updateChangedFlags(changed or 1))
    }
}

// kotlin-reflect's descriptors, as the function-type helpers (functionTypes.kt's) and the strict
// type equality call them.
typealias wv = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
typealias yv = kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl

fun zl0(builtIns: KotlinBuiltIns, fqName: FqName, arguments: Map<Name, kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<*>>): BuiltInAnnotationDescriptor = BuiltInAnnotationDescriptor(builtIns, fqName, arguments, false)

fun yv(annotations: List<*>, unused: Int): yv = yv(annotations as List<kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor>)

/** The annotations' names the function types carry. */
object gh8 {
    @JvmField
    val p: FqName = kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames.extensionFunctionType

    @JvmField
    val q: FqName = kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames.contextFunctionTypeParams

    @JvmField
    val r: FqName = kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames.parameterName
}

object hh8 {
    @JvmField
    val e: Name = kotlin.reflect.jvm.internal.impl.builtins.StandardNames.CONTEXT_FUNCTION_TYPE_PARAMETER_COUNT_NAME
}

object am0 {
    @JvmField
    val d: wv = wv.Companion.getEMPTY()
}

object sa2 {
    @JvmField
    val a: Map<Name, kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<*>> = emptyMap()
}

object vr4 {
    @JvmStatic
    fun <K, V> b(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}

object wr4 {
    @JvmStatic
    fun <K, V> c(map: Map<K, V>, key: K): V = map.getValue(key)
}

object j41 {
    /** collectionSizeOrDefault. */
    @JvmStatic
    fun l(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

object k33 {
    @JvmField
    val c: FunctionTypeKind = kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind.Function.INSTANCE
}

object n33 {
    @JvmField
    val c: FunctionTypeKind = kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind.SuspendFunction.INSTANCE
}

object q33 {
    @JvmField
    val c_2: kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKindExtractor =
        kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKindExtractor.Default
}

fun kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKindExtractor.a(packageFqName: FqName, className: String) =
    getFunctionalClassKindWithArity(packageFqName, className)

val kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKindExtractor.KindWithArity.a: FunctionTypeKind get() = kind

object vx1 {
    @JvmStatic
    fun g(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor): FqNameUnsafe =
        kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.getFqNameUnsafe(descriptor)
}


fun KotlinBuiltIns.v(arity: Int): ClassDescriptor = getSuspendFunction(arity)
fun KotlinBuiltIns.k(name: String): ClassDescriptor = getBuiltInClassByName(Name.identifier(name))

fun Name.b(): String = asString()

fun FqNameUnsafe.d(): Boolean = isSafe
fun FqNameUnsafe.c(): Boolean = isRoot
fun FqNameUnsafe.i(): FqNameUnsafe = parent()
fun FqNameUnsafe.g(): Name = shortName()
fun FqNameUnsafe.b(): FqName = toSafe()

val FqName.a: FqName get() = this
fun FqName.c(): Boolean = isRoot
fun FqName.g(): Name = shortName()
fun FqName.b(): FqName = parent()

fun wv.z(fqName: FqName) = findAnnotation(fqName)
fun wv.r(fqName: FqName): Boolean = hasAnnotation(fqName)
fun kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor.d(): Map<Name, kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<*>> = allValueArguments

val kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<*>.a: Any? get() = value

fun KotlinType.F(): List<kotlin.reflect.jvm.internal.impl.types.TypeProjection> = arguments
fun KotlinType.J(): TypeConstructor = constructor
fun kotlin.reflect.jvm.internal.impl.types.TypeProjection.b(): KotlinType = type

fun td4.j(type: KotlinType): kotlin.reflect.jvm.internal.impl.types.TypeProjection = kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt.asTypeProjection(type)
fun sg4.y(annotations: wv) = kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt.toDefaultAttributes(annotations)
fun tr5.O(attributes: kotlin.reflect.jvm.internal.impl.types.TypeAttributes, descriptor: ClassDescriptor, arguments: List<*>): SimpleType =
    kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory.simpleNotNullType(attributes, descriptor, arguments as List<kotlin.reflect.jvm.internal.impl.types.TypeProjection>)

fun CollectionsKt.R(iterable: Iterable<*>, element: Any?): List<Any?> = (iterable as Iterable<Any?>) + element
fun CollectionsKt.Y(iterable: Iterable<*>): Any? = iterable.singleOrNull()

fun ModuleDescriptor.Z(fqName: FqName): kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor = getPackage(fqName)
val kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor.g: MemberScope get() = memberScope
fun MemberScope.e(name: Name, location: kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation) = getContributedClassifier(name, location)
fun ClassDescriptor.W(): MemberScope = unsubstitutedInnerClassesScope

fun bg4.H(property: kotlin.reflect.KProperty<*>): java.lang.reflect.Field? = property.javaField
fun bg4.I(function: kotlin.reflect.KFunction<*>): java.lang.reflect.Method? = function.javaMethod

// The strict type equality's questions to the type system.
fun TypeSystemContext.f(type: KotlinTypeMarker): Int = argumentsCount(type)
fun TypeSystemContext.x0(type: KotlinTypeMarker): Boolean = isMarkedNullable(type)
fun TypeSystemContext.M(type: RigidTypeMarker): Boolean = isDefinitelyNotNullType(type)
fun TypeSystemContext.G(type: RigidTypeMarker) = typeConstructor(type)
fun TypeSystemContext.g0(first: kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker, second: kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker): Boolean =
    areEqualTypeConstructors(first, second)
fun TypeSystemContext.e0(first: RigidTypeMarker, second: RigidTypeMarker): Boolean = identicalArguments(first, second)
fun TypeSystemContext.v0(type: KotlinTypeMarker, index: Int) = getArgument(type, index)
fun TypeSystemContext.i(argument: kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker): Boolean = isStarProjection(argument)
fun TypeSystemContext.k(argument: kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker) = getVariance(argument)
fun TypeSystemContext.o(argument: kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker): KotlinTypeMarker = getType(argument)!!
fun TypeSystemContext.o0(type: KotlinTypeMarker): RigidTypeMarker? = asRigidType(type)
fun TypeSystemContext.k0(type: KotlinTypeMarker) = asFlexibleType(type)
fun TypeSystemContext.z(type: kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker): RigidTypeMarker = lowerBound(type)
fun TypeSystemContext.d0(type: kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker): RigidTypeMarker = upperBound(type)

// kotlinx.serialization: a descriptor that keeps its element names as a set.

fun CachedNames.b(): Set<String> = serialNames
fun SerialDescriptor.e(): Int = elementsCount
fun SerialDescriptor.f(index: Int): String = getElementName(index)


/** The report filter sheet's ui state: each field's text, and whether Clear is offered. */
data class FilterSheetUiState(
    val currency: String = "",
    val source: String = "",
    val subId: String = "",
    val periodStart: String = "",
    val periodEnd: String = "",
    val instrumentType: String = "",
    val regCountry: String = "",
    val playerId: String = "",
    val company: String = "",
    val registrationDate: String = "",
    val onlyNewPlayers: Boolean = false,
    val onlyWithoutDeposit: Boolean = false,
    val clearFilterButtonEnabled: Boolean = false,
)

/** rb4.A: a formatted string resource. */
fun rb4.A(id: Int, args: Array<Any?>, composer: Composer): String =
    composer.readWith { androidx.compose.ui.res.stringResource(id, *(args as Array<Any>)) }

/** A field's text filter: the filter sheet's fields are read-only, so nothing typed reaches them. */
class ChevronLambda(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(text: Any?): Any? = Unit
}

/** The filter sheet's taps, each handed to the view model as its action (12 to 22: the fields, by kind). */
class FilterFieldClick(private val kind: Int, private val onAction: Function1<Any?, Any?>) : Function1<Any?, Any?> {
    override fun invoke(ignored: Any?): Any? = onAction.invoke(filterFieldAction(kind))
}

fun CallbackLambda(kind: Int, onAction: Function1<Any?, Any?>): Function1<Any?, Any?> = FilterFieldClick(kind, onAction)

/** The filter fields' actions by the kind of their click lambda. */
fun filterFieldAction(kind: Int): Any = when (kind) {
    12 -> FilterSheetAction.MediaType
    13 -> FilterSheetAction.Site
    14 -> FilterSheetAction.Country
    15 -> FilterSheetAction.Period
    16 -> FilterSheetAction.Company
    17 -> FilterSheetAction.SubId
    18 -> FilterSheetAction.PlayerId
    19 -> FilterSheetAction.RegistrationDate
    20 -> FilterSheetAction.Currency
    21 -> FilterSheetAction.WithoutDeposit
    else -> FilterSheetAction.OnlyNewPlayers
}

/** Buttons without an argument: 1 the fingerprint (the prompt again), 4 the biometry's PIN code, 21 the filters' apply, 22 their clear. */
class LambdaNoArg(private val kind: Int, private val onAction: Function1<Any?, Any?>) : Function0<Any?> {
    override fun invoke(): Any? = onAction.invoke(
        when (kind) {
            1 -> com.dordenex.auth.pin_code.impl.presentation.biometry.model.BiometryAction.PromptRequested
            4 -> com.dordenex.auth.pin_code.impl.presentation.biometry.model.BiometryAction.UsePinCodeClicked
            21 -> FilterSheetAction.Apply
            else -> FilterSheetAction.Reset
        }
    )
}

/** The fingerprint's tap: the prompt again. */
fun ClickLambda(kind: Int, onAction: Function1<Any?, Any?>): Function0<Any?> = LambdaNoArg(1, onAction)

/** The sites screen's back arrow. */
class ButtonWrapper(private val kind: Int, private val onAction: Function1<Any?, Any?>) : Function0<Any?> {
    override fun invoke(): Any? = onAction.invoke(ScreenAction.Back)
}

/** The sites screen's toolbar action: a new site. */
class ToolbarActionsLambda(private val kind: Int, private val onAction: Function1<Any?, Any?>) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val comp = composer as Composer
        comp.drawWith {
            androidx.compose.material3.TextButton(onClick = { onAction.invoke(ScreenAction.CreatePlatform) }) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(R.string.marketing_sites_create))
            }
        }
        return Unit
    }
}

/** A bound reference to a view model's onAction, as the screens remember it (a KFunction and a Function1). */
class BoundActionReference(receiver: Any?, owner: Class<*>, name: String, signature: String, private val action: (Any?) -> Unit) :
    kotlin.jvm.internal.FunctionReferenceImpl(1, receiver, owner, name, signature, 0), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = action(value)
}

fun ActionReference(arity: Int, viewModel: BiometryViewModel, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int): BoundActionReference =
    BoundActionReference(viewModel, owner, name, signature) { viewModel.onAction(it as com.dordenex.auth.pin_code.impl.presentation.biometry.model.BiometryAction) }

/** The sites screen's reference to its view model's onAction: FunctionRefDispatcher's case 0 (MyPlatformsViewModel.handleAction). */
typealias SwitchFunctionRef = FunctionRefDispatcher

// The biometry screen.

/** Whether the screen is drawn in the IDE's preview: never on a device. */
object ql4 {
    @JvmField
    val a = androidx.compose.ui.platform.LocalInspectionMode
}

/** The activity that hosts the composition. */
object jl4 {
    @JvmField
    val a = androidx.activity.compose.LocalActivity
}

/** The biometry screen's status bar: its icons dark unless in preview. */
fun nf4.l(inPreview: Boolean, composer: Composer, changed: Int) = composer.drawWith {
    val view = androidx.compose.ui.platform.LocalView.current
    if (!inPreview) {
        androidx.compose.runtime.SideEffect {
            (view.context as? android.app.Activity)?.window?.let {
                androidx.core.view.WindowCompat.getInsetsController(it, view).isAppearanceLightStatusBars = true
            }
        }
    }
}

/**
 * The platform's biometric prompt for the activity the screen is in: a finger not recognised keeps
 * the prompt for another try; a recognised one, an error or a cancel ends it, and its answer comes
 * back once as a BiometryResult.
 */
class BiometricPromptHelper(val activity: androidx.appcompat.app.AppCompatActivity) {
    fun show(onResult: (BiometryResult) -> Unit) = showBiometricPrompt(activity, onResult = onResult)
}

/**
 * The platform's biometric prompt (also the PIN code screen's), drawn through BiometricCallback:
 * a finger not recognised keeps the prompt for another try; a recognised one, an error or a cancel
 * ends it, and its answer comes back once as a BiometryResult.
 */
internal fun showBiometricPrompt(
    context: android.content.Context,
    title: String = context.getString(R.string.use_biometry_for_auth),
    cancel: String = context.getString(R.string.cancel),
    onResult: (BiometryResult) -> Unit,
) {
    // The callback holds the state weakly; the negative button's listener holds it while the
    // prompt lives.
    val state = BiometricState(onResult)
    val prompt = android.hardware.biometrics.BiometricPrompt.Builder(context)
        .setTitle(title)
        .setNegativeButton(cancel, context.mainExecutor) { _, _ ->
            state.finish(
                BiometryResult(
                    com.dordenex.auth.pin_code.impl.presentation.biometry.biometry_prompt_manager.Type.ERROR,
                    com.dordenex.auth.pin_code.impl.presentation.biometry.biometry_prompt_manager.BiometryReason.NEGATIVE_BUTTON,
                )
            )
        }
        .build()
    prompt.authenticate(android.os.CancellationSignal(), context.mainExecutor, BiometricCallback(ViewModelListener(java.lang.ref.WeakReference(state))))
}

/**
 * The screens' side-effect handlers. Biometry (kind 1: prompt, message host, view model, context):
 * the prompt opens, and its answer goes to the view model; a message is shown. The filter sheet
 * (message host, error text, view model, onAction): a failed load's message is shown. The effect
 * is then handled, so the view model's next one may follow.
 */
class ErrorLambda2(private val kind: Int, private val first: Any?, private val second: Any?, private val viewModel: BaseViewModel<*, *, *>, private val fourth: Any?) :
    Function1<Any?, Any?> {

    constructor(host: Registrar, errorText: String, viewModel: FilterBottomSheetViewModel, onAction: Function1<Any?, Any?>) :
        this(2, host, errorText, viewModel, onAction)

    override fun invoke(effect: Any?): Any? {
        if (kind == 1) {
            val viewModel = viewModel as BiometryViewModel
            when (effect) {
                is BiometryPromptEvent -> (first as BiometricPromptHelper?)?.show {
                    viewModel.onAction(com.dordenex.auth.pin_code.impl.presentation.biometry.model.BiometryAction.PromptResult(it))
                }
                is BiometryErrorEvent -> (second as Registrar).show(effect.message, MessageStyle.ERROR)
            }
        } else if (effect is FilterSheetMessage) {
            (first as Registrar).show(effect.text.ifEmpty { second as String }, MessageStyle.ERROR)
        }
        viewModel.handleSideEffect()
        return Unit
    }
}

/**
 * The sites screen's side-effect handler (kind 0: a failed load's message is shown, then handled)
 * is CaseDispatchFunction's case 0 under another name.
 */
typealias ErrorLambda = CaseDispatchFunction

/** The view's holder BiometryContent keeps for its content: the state it fills, made once per view. */
class ObservableDelegate(private val view: android.view.View, private var current: Any?, private val factory: Function0<Any?>) :
    androidx.compose.runtime.RememberObserver {
    val value: Any? get() = current ?: factory.invoke().also { current = it }

    override fun onRemembered() = Unit
    override fun onForgotten() { current = null }
    override fun onAbandoned() { current = null }
}

/** BiometryContent's holder state, which the content's holder fills. */
class NoOpLambda(private val holder: MutableState<Any?>, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = holder
}

/** rememberViewHolder's dispose: the delegate lets go of what it holds. */
class ViewHolderDisposeLambda(private val delegate: ObservableDelegate, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        return object : androidx.compose.runtime.DisposableEffectResult {
            override fun dispose() = delegate.onForgotten()
        }
    }
}

/** The local BiometryContent provides: the view holder's delegate. */
object zw8 {
    @JvmField
    val b: androidx.compose.runtime.ProvidableCompositionLocal<Any?> = androidx.compose.runtime.staticCompositionLocalOf { null }
}


/** The activation's texts: the error under the fingerprint is drawn in the error colour. */
val q39.e: Long get() = u
val q39.f: Long get() = p


// Compose layout and effect members the screens call by their short names.
val lb8.c: Modifier get() = Modifier.fillMaxSize()

fun lb8.l(modifier: Modifier, maxWidth: Float): Modifier = modifier.widthIn(max = maxWidth.dp)

/** A weight-1 spacer's modifier in the column. */
fun m51.b(): Modifier = with(a) { Modifier.weight(1f, true) }

fun j49.J(composer: Composer): androidx.compose.foundation.ScrollState = composer.readWith { androidx.compose.foundation.rememberScrollState() }

fun j49.M(modifier: Modifier, state: androidx.compose.foundation.ScrollState): Modifier = modifier.verticalScroll(state)

fun r2a.R(modifier: Modifier): Modifier = modifier.statusBarsPadding()

fun w82.h(context: kotlin.coroutines.CoroutineContext, composer: Composer): kotlinx.coroutines.CoroutineScope =
    composer.readWith { androidx.compose.runtime.rememberCoroutineScope() }

/** LaunchedEffect keyed on one value. */
fun w82.d(composer: Composer, key: Any?, block: Function2<*, *, *>) =
    composer.drawWith { androidx.compose.runtime.LaunchedEffect(key, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) }

val lk.f get() = androidx.compose.ui.platform.LocalView

/** The loader's colour on the kit's screens: the theme's primary. */
val wi8.c: Long get() = 0L

fun xh7.O(vararg items: String?): List<String> = items.map { it.orEmpty() }

/** The screens' top bar: the title, a back arrow handing on to onBack, and the actions. */
fun td4.f(modifier: Modifier?, title: String, subtitle: String?, onBack: Function0<Any?>, actions: Any, navigationIcon: Any?, centered: Boolean,
          composer: Composer, changed: Int, default: Int) = composer.drawWith {
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    androidx.compose.material3.TopAppBar(
        title = { androidx.compose.material3.Text(title) },
        modifier = modifier ?: Modifier,
        navigationIcon = {
            androidx.compose.material3.IconButton(onClick = { onBack.invoke() }) {
                androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(R.drawable.ic_toolbar_back), null)
            }
        },
        actions = { (actions as androidx.compose.runtime.internal.ComposableLambda).invoke(this, androidx.compose.runtime.currentComposer, 0) },
    )
}

/**
 * Tabs over their content (the sites' added and hidden lists): a tapped tab is selected here, the
 * view model's selected tab is followed, and the content gets the selected tab's index.
 */
object gc4 {
    @JvmStatic
    fun e(modifier: Modifier?, selectedTab: Int, titles: List<String>, content: Any, composer: Composer, changed: Int, defaults: Int) = composer.drawWith {
        var selected by androidx.compose.runtime.remember { androidx.compose.runtime.mutableIntStateOf(selectedTab) }
        androidx.compose.runtime.LaunchedEffect(selectedTab) { selected = selectedTab }
        androidx.compose.foundation.layout.Column(modifier ?: Modifier) {
            androidx.compose.material3.TabRow(selected) {
                titles.forEachIndexed { index, title ->
                    androidx.compose.material3.Tab(selected == index, { selected = index }, text = { androidx.compose.material3.Text(title) })
                }
            }
            (content as androidx.compose.runtime.internal.ComposableLambda).invoke(selected, androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/** The sites' tab content (case 9): the pager page of the selected tab. */
fun ComposeContentLambda(state: State<(Any?) -> Unit>, onAction: Function1<Any?, Any?>, caseIndex: Int): ComposeContentLambda =
    ComposeContentLambda(state as State<Any?>, { value: Any? -> onAction.invoke(value); Unit }, caseIndex)

fun cd4.L(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)

/** The sites' pager: two pages, the added and the hidden sites. */
class PagerFactory(private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = 2
}

object j16 {
    @JvmStatic
    fun b(initialPage: Int, pageCount: Function0<Any?>, composer: Composer, changed: Int, default: Int): androidx.compose.foundation.pager.PagerState =
        composer.readWith { androidx.compose.foundation.pager.rememberPagerState(initialPage) { pageCount.invoke() as Int } }
}

/** Whether the pager is being scrolled. */
val androidx.compose.foundation.pager.PagerState.k: androidx.compose.foundation.pager.PagerState get() = this
fun androidx.compose.foundation.pager.PagerState.a(): Boolean = isScrollInProgress

/** HorizontalPager(state) with the page content. */
fun sg4.b(state: androidx.compose.foundation.pager.PagerState, modifier: Modifier?, contentPadding: Any?, pageSize: Any?, beyondViewportPageCount: Int,
          pageSpacing: Any?, verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean?, reverseLayout: Boolean?, key: Any?,
          pageNestedScrollConnection: Any?, snapPosition: Any?, content: Any, composer: Composer, changed: Int, default: Int) = composer.drawWith {
    androidx.compose.foundation.pager.HorizontalPager(state, modifier ?: Modifier) { page ->
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this, page, androidx.compose.runtime.currentComposer, 0)
    }
}

/**
 * The sites' pager page: the first commit's VariantContentLambda kind 1 (the added (0) or the hidden
 * (1) sites list), over the screen's state and its updated onAction.
 */
@Suppress("UNCHECKED_CAST")
fun PagerContentLambda(state: State<(Any?) -> Unit>, onAction: State<*>, kind: Int): VariantContentLambda =
    VariantContentLambda(state as State<Any?>, LazyHolder(onAction as State<Any?>), kind)

/** A scroll the user started is marked, so its settled page counts as the user's choice. */
class PagerEffectLambda2(private val pagerState: androidx.compose.foundation.pager.PagerState, private val userScrolled: MutableState<Any?>, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    private val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        if (pagerState.isScrollInProgress) userScrolled.value = true
    }

    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        (block as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>).invoke(scope, continuation)
}

/** The settled page is told to the view model as the selected tab (by the user when they scrolled to it). */
class PagerEffectLambda3(
    private val pagerState: androidx.compose.foundation.pager.PagerState, private val onAction: State<*>, private val userScrolled: MutableState<Any?>,
    completion: kotlin.coroutines.Continuation<*>?, private val kind: Int,
) : Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    private val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
        androidx.compose.runtime.snapshotFlow { pagerState.settledPage }.collect { page ->
            (onAction.value as Function1<Any?, Any?>).invoke(ScreenAction.TabSelected(page, userScrolled.value as Boolean))
            userScrolled.value = false
        }
    }

    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        (block as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>).invoke(scope, continuation)
}

/**
 * One page of the sites' pager (what VariantContentLambda's sites variant draws as
 * FilterScreenHelpers.DatePickerDialog): the loader, the error, the empty text, or the sites with
 * a button that hides a shown site or shows a hidden one again.
 */
fun sitesPage(sites: List<MarketingSitesModel>, refreshing: Boolean, loading: Boolean, hidden: Boolean, error: Boolean,
              onAction: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    when {
        loading -> composer.drawWith {
            androidx.compose.material3.CircularProgressIndicator(modifier = Modifier.testTag("sites_loading"))
        }
        error -> FilterScreenHelpers.MarketingError(composer, 0)
        sites.isEmpty() -> FilterScreenHelpers.EmptyMarketingSources(composer, 0)
        else -> composer.drawWith {
            androidx.compose.foundation.lazy.LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(sites.size) { index ->
                    val site = sites[index]
                    androidx.compose.material3.ListItem(
                        headlineContent = { androidx.compose.material3.Text(site.url) },
                        trailingContent = {
                            androidx.compose.material3.TextButton(
                                onClick = { onAction.invoke(ScreenAction.ToggleVisibility(site, hide = !hidden)) },
                                modifier = Modifier.testTag("site_visibility_" + site.siteId),
                            ) {
                                androidx.compose.material3.Text(
                                    androidx.compose.ui.res.stringResource(
                                        if (hidden) R.string.marketing_affiliate_links_show_again else R.string.marketing_affiliate_links_hide
                                    )
                                )
                            }
                        },
                        modifier = Modifier.testTag("site_" + site.siteId),
                    )
                }
            }
        }
    }
}

// The companion's constants: the animation converters (Float, Int, Rect, Dp, DpOffset, Size,
// Offset, IntOffset, IntSize), each a pair of conversions to and from the animation vector.
class DispatchLambdaA(private val kind: Int) : kotlin.Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        27 -> androidx.compose.animation.core.AnimationVector1D(value as Float)
        28 -> androidx.compose.animation.core.AnimationVector1D((value as Int).toFloat())
        else -> (value as androidx.compose.animation.core.AnimationVector1D).value.toInt()
    }
}

class LambdaFactory19(private val kind: Int) : kotlin.Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        14 -> (value as androidx.compose.animation.core.AnimationVector1D).value
        else -> converters[kind / 2].let { if (kind % 2 == 0) it.convertToVector(value) else it.convertFromVector(value as androidx.compose.animation.core.AnimationVector) }
    }

    private companion object {
        val converters: List<androidx.compose.animation.core.TwoWayConverter<Any?, androidx.compose.animation.core.AnimationVector>> = listOf(
            androidx.compose.ui.geometry.Rect.VectorConverter,
            androidx.compose.ui.unit.Dp.VectorConverter,
            androidx.compose.ui.unit.DpOffset.VectorConverter,
            androidx.compose.ui.geometry.Size.VectorConverter,
            androidx.compose.ui.geometry.Offset.VectorConverter,
            androidx.compose.ui.unit.IntOffset.VectorConverter,
            androidx.compose.ui.unit.IntSize.VectorConverter,
        ) as List<androidx.compose.animation.core.TwoWayConverter<Any?, androidx.compose.animation.core.AnimationVector>>
    }
}

/** The companion's divider specs: a kind, its reset event and its lambda (only constructed). */
class TaskCompleteListener(@JvmField val kind: Int, @JvmField val event: Any?, @JvmField val block: Any?)

class LambdaFactory12(@JvmField val kind: Int)

fun ResetEvent(flag: Byte, kind: Int): Any = ResetEvent

/** The companion's no-op action token (only constructed). */
class OwnershipToken(@JvmField val kind: Int)

/** A composable singleton's content (only constructed). */
class FloatSink(@JvmField val kind: Int)

/** Throws for a null value, with the message. */
object ce4 {
    @JvmStatic
    fun D(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }
}

// kotlin.time's comparable marks: the difference as a Duration (its raw value), compared with zero.

fun ComparableTimeMark.s(other: ComparableTimeMark): Long = (this - other).inWholeNanoseconds

object c62 {
    @JvmStatic
    fun c(first: Long, second: Long): Int = first.compareTo(second)
}

// Compose ui-graphics: the image bitmap and its canvas, the colour spaces.
typealias ul = androidx.compose.ui.graphics.AndroidImageBitmap
typealias wi = androidx.compose.ui.graphics.AndroidCanvas

var wi.a: android.graphics.Canvas
    get() = internalCanvas
    set(value) { internalCanvas = value }

fun tr5.j(image: ul): android.graphics.Bitmap = image.asAndroidBitmap()
fun tr5.V(config: Int): android.graphics.Bitmap.Config = androidx.compose.ui.graphics.ImageBitmapConfig(config).toBitmapConfig()

object d51 {
    @JvmField val e = androidx.compose.ui.graphics.colorspace.ColorSpaces.Srgb
    @JvmField val f = androidx.compose.ui.graphics.colorspace.ColorSpaces.LinearSrgb
    @JvmField val g = androidx.compose.ui.graphics.colorspace.ColorSpaces.ExtendedSrgb
    @JvmField val h = androidx.compose.ui.graphics.colorspace.ColorSpaces.LinearExtendedSrgb
    @JvmField val i = androidx.compose.ui.graphics.colorspace.ColorSpaces.Bt709
    @JvmField val j = androidx.compose.ui.graphics.colorspace.ColorSpaces.Bt2020
    @JvmField val k = androidx.compose.ui.graphics.colorspace.ColorSpaces.DciP3
    @JvmField val l = androidx.compose.ui.graphics.colorspace.ColorSpaces.DisplayP3
    @JvmField val m = androidx.compose.ui.graphics.colorspace.ColorSpaces.Ntsc1953
    @JvmField val n = androidx.compose.ui.graphics.colorspace.ColorSpaces.SmpteC
    @JvmField val o = androidx.compose.ui.graphics.colorspace.ColorSpaces.AdobeRgb
    @JvmField val p = androidx.compose.ui.graphics.colorspace.ColorSpaces.ProPhotoRgb
    @JvmField val q = androidx.compose.ui.graphics.colorspace.ColorSpaces.Aces
    @JvmField val r = androidx.compose.ui.graphics.colorspace.ColorSpaces.Acescg
    @JvmField val s = androidx.compose.ui.graphics.colorspace.ColorSpaces.CieXyz
    @JvmField val t = androidx.compose.ui.graphics.colorspace.ColorSpaces.CieLab
}

/** An Rgb space's transfer parameters in android's order of names: a the gamma, b to g compose's a to f. */
class RgbTransfer(@JvmField val a: Double, @JvmField val b: Double, @JvmField val c: Double, @JvmField val d: Double, @JvmField val e: Double,
                  @JvmField val f: Double, @JvmField val g: Double)

val androidx.compose.ui.graphics.colorspace.Rgb.a: String get() = name
val androidx.compose.ui.graphics.colorspace.Rgb.d: androidx.compose.ui.graphics.colorspace.WhitePoint get() = whitePoint
fun androidx.compose.ui.graphics.colorspace.WhitePoint.a(): FloatArray = toXyz()
val androidx.compose.ui.graphics.colorspace.Rgb.g: RgbTransfer?
    get() = transferParameters?.let { RgbTransfer(it.gamma, it.a, it.b, it.c, it.d, it.e, it.f) }
val androidx.compose.ui.graphics.colorspace.Rgb.i: FloatArray get() = transform
val androidx.compose.ui.graphics.colorspace.Rgb.h: FloatArray get() = primaries
val androidx.compose.ui.graphics.colorspace.Rgb.l: androidx.compose.ui.graphics.colorspace.DoubleFunction get() = oetfOrig
val androidx.compose.ui.graphics.colorspace.Rgb.o: androidx.compose.ui.graphics.colorspace.DoubleFunction get() = eotfOrig
val androidx.compose.ui.graphics.colorspace.Rgb.e: Float get() = getMinValue(0)
val androidx.compose.ui.graphics.colorspace.Rgb.f: Float get() = getMaxValue(0)

/** A compose transfer function as android's DoubleUnaryOperator (0 the OETF, 1 the EOTF). */
class c51(private val kind: Int, private val function: androidx.compose.ui.graphics.colorspace.DoubleFunction) : java.util.function.DoubleUnaryOperator {
    override fun applyAsDouble(operand: Double): Double = function.invoke(operand)
}

object h3 {
    /** The platform space of a compose one (API 34). */
    @JvmStatic
    fun o(colorSpace: androidx.compose.ui.graphics.colorspace.ColorSpace): android.graphics.ColorSpace? =
        colorSpace.toAndroidColorSpace()

    /** The editor's handwriting gestures (API 34): select, delete, insert, remove space, join or split. */
    @JvmStatic
    fun s(info: android.view.inputmethod.EditorInfo) {
        if (android.os.Build.VERSION.SDK_INT < 34) return
        info.supportedHandwritingGestures = listOf(
            android.view.inputmethod.SelectGesture::class.java, android.view.inputmethod.DeleteGesture::class.java,
            android.view.inputmethod.SelectRangeGesture::class.java, android.view.inputmethod.DeleteRangeGesture::class.java,
            android.view.inputmethod.JoinOrSplitGesture::class.java, android.view.inputmethod.InsertGesture::class.java,
            android.view.inputmethod.RemoveSpaceGesture::class.java,
        )
        info.supportedHandwritingGesturePreviews = setOf(
            android.view.inputmethod.SelectGesture::class.java, android.view.inputmethod.DeleteGesture::class.java,
            android.view.inputmethod.SelectRangeGesture::class.java, android.view.inputmethod.DeleteRangeGesture::class.java,
        )
    }
}

// Compose text input: the keyboard options as the editor info reads them.

val androidx.compose.ui.text.input.ImeOptions.e: Int get() = imeAction.value
val androidx.compose.ui.text.input.ImeOptions.d: Int get() = keyboardType.value
val androidx.compose.ui.text.input.ImeOptions.a: Boolean get() = singleLine
val androidx.compose.ui.text.input.ImeOptions.b: Int get() = capitalization.value
val androidx.compose.ui.text.input.ImeOptions.c: Boolean get() = autoCorrect
val androidx.compose.ui.text.input.ImeOptions.f: androidx.compose.ui.text.intl.LocaleList get() = hintLocales ?: androidx.compose.ui.text.intl.LocaleList.Empty
val androidx.compose.ui.text.intl.LocaleList.a: List<androidx.compose.ui.text.intl.Locale> get() = localeList
val androidx.compose.ui.text.intl.Locale.a: java.util.Locale get() = platformLocale

object bm4 {
    @JvmField
    val c: androidx.compose.ui.text.intl.LocaleList = androidx.compose.ui.text.intl.LocaleList.Empty
}

/** Whether stylus handwriting is offered (API 34 and later). */
object el8 {
    @JvmField
    val a: Boolean = android.os.Build.VERSION.SDK_INT >= 34
}

fun rs7.P(info: android.view.inputmethod.EditorInfo, text: CharSequence) = androidx.core.view.inputmethod.EditorInfoCompat.setInitialSurroundingText(info, text)
fun rs7.Q(info: android.view.inputmethod.EditorInfo, enabled: Boolean) = androidx.core.view.inputmethod.EditorInfoCompat.setStylusHandwritingEnabled(info, enabled)

// Compose ui's layout nodes: a placeable's alignment line, through its child when not cached.
typealias bp4 = androidx.compose.ui.node.LookaheadCapablePlaceable
typealias jh = androidx.compose.ui.layout.AlignmentLine

fun bp4.p0(): bp4? = child
fun bp4.y0(): AlignmentLinesOf = AlignmentLinesOf(alignmentLinesOwner)

/** A placeable's alignment lines: b the last calculated positions. */
class AlignmentLinesOf(private val owner: androidx.compose.ui.node.AlignmentLinesOwner) {
    fun b(): Map<jh, Int> = owner.alignmentLines.getLastCalculation()
}
fun bp4.P(line: jh): Int = calculateAlignmentLine(line)
fun bp4.N0() = replace()
fun bp4.D0(): Long = position.packedValue
var bp4.j: Boolean
    get() = isShallowPlacing
    set(value) { isShallowPlacing = value }
var bp4.k: Boolean
    get() = isPlacingForAlignment
    set(value) { isPlacingForAlignment = value }

object an3 {
    @JvmStatic
    fun c(message: String) {
        throw IllegalStateException(message)
    }
}

// The bottom sheet host (AmountSlider, BottomSheetSurface, BottomSheetScrim): material3's sheet
// state and its anchored dragging.
typealias up = androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>

fun SheetState.b(): Float = requireOffset()
val SheetState.d: androidx.compose.material3.internal.AnchoredDraggableState<androidx.compose.material3.SheetValue> get() = anchoredDraggableState
val <T> androidx.compose.material3.internal.AnchoredDraggableState<T>.f: androidx.compose.foundation.gestures.DraggableState get() = draggableState
val <T> androidx.compose.material3.internal.AnchoredDraggableState<T>.m: State<Boolean> get() = androidx.compose.runtime.derivedStateOf { isAnimationRunning }

/** What the sheet host hands to onAction: the system back, a dismiss, a tap on the scrim. */
enum class SheetHostAction { Back, Dismiss, ScrimTap }

/** The sheet host's overlay: a loader over the sheet, or one that also blocks the back and the scrim. */
class SheetOverlayState(@JvmField val isLoading: Boolean, @JvmField val isBlocking: Boolean)

fun bk0.a(initial: Float): up = androidx.compose.animation.core.Animatable(initial)

/** The host's back (28) and dismiss (29). */
class BooleanLambda(private val kind: Int, private val onAction: Function1<Any?, Any?>) : Function0<Any?> {
    override fun invoke(): Any? = onAction.invoke(if (kind == 28) SheetHostAction.Back else SheetHostAction.Dismiss)
}

/** The scrim's tap. */
class SwitchLambda2(private val kind: Int, private val onAction: Function1<Any?, Any?>) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = onAction.invoke(SheetHostAction.ScrimTap)
}

/** AmountSlider's restart lambda. */
fun VariantContentLambda(modifier: Modifier?, sheet: SheetState, onAction: Function1<Any?, Any?>, overlayState: SheetOverlayState, content: ComposableLambda, changed: Int, kind: Int):
    Function2<Composer, Int, Unit> = SheetRestart { composer ->
        FilterScreenHelpers.AmountSlider(modifier, sheet, onAction, overlayState, content, composer, updateChangedFlags(changed or 1))
    }

class SheetRestart(private val block: (Composer) -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = block(composer)
}

class BottomSheetSurfaceLambda(
    private val sheet: SheetState, private val onAction: Function1<Any?, Any?>, private val progress: up, private val content: ComposableLambda, private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        FilterScreenHelpers.BottomSheetSurface(sheet, onAction, progress, content, composer, updateChangedFlags(changed or 1))
}

/** The scrim's taps go to onAction. */
class ScrimPointerHandler(private val kind: Int, private val view: android.view.View, private val onAction: Function1<Any?, Any?>) :
    androidx.compose.ui.input.pointer.PointerInputEventHandler {
    override suspend fun androidx.compose.ui.input.pointer.PointerInputScope.invoke() {
        detectTapGestures { onAction.invoke(SheetHostAction.ScrimTap) }
    }
}

object cs8 {
    @JvmStatic
    fun a(modifier: Modifier, key: Any?, handler: androidx.compose.ui.input.pointer.PointerInputEventHandler): Modifier =
        modifier.pointerInput(key, handler)
}

/** The scrim's layer: shown while the overlay blocks. */
class ScrimLayerLambda(private val overlayState: SheetOverlayState, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        (scope as androidx.compose.ui.graphics.GraphicsLayerScope).alpha = if (overlayState.isBlocking) 1f else 0.32f
        return Unit
    }
}

fun v1a.d0(modifier: Modifier, block: Function1<Any?, Any?>): Modifier =
    modifier.graphicsLayer(block as androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)

fun v1a.H0(modifier: Modifier, connection: NestedScrollConnection): Modifier = modifier.nestedScroll(connection)

/** A modifier that hands the layout's coordinates to the callback once placed. */
fun CallbackElement(callback: Function1<Any?, Any?>): Modifier =
    Modifier.onPlaced { coordinates -> callback.invoke(coordinates) }

/** The sheet's fling velocity threshold (dp). */
object ij0 {
    @JvmField
    val a: Float = 125f
}

val cy7.c: androidx.compose.ui.Alignment get() = androidx.compose.ui.Alignment.TopCenter

/** The sheet's nested scroll: swipes within the sheet's bounds move the sheet; a fling settles it through animate. */
class SheetAnimateLambda(private val kind: Int, private val scope: kotlinx.coroutines.CoroutineScope, private val sheet: SheetState) : kotlin.Function1<Float, Unit> {
    override fun invoke(velocity: Float) {
        scope.launch { sheet.settle(velocity) }
    }
}

fun l78(sheet: SheetState, onFling: kotlin.Function1<Float, Unit>, orientation: androidx.compose.foundation.gestures.Orientation): NestedScrollConnection =
    androidx.compose.material3.ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection(sheet, orientation, onFling)

/** The sheet's anchors from its size: hidden below the screen, expanded at its height. */
class SheetScrollConnection(private val sheet: SheetState, private val velocityThreshold: Float) :
    kotlin.Function2<androidx.compose.ui.unit.IntSize, androidx.compose.ui.unit.Constraints,
        Pair<androidx.compose.material3.internal.DraggableAnchors<androidx.compose.material3.SheetValue>, androidx.compose.material3.SheetValue>> {
    override fun invoke(size: androidx.compose.ui.unit.IntSize, constraints: androidx.compose.ui.unit.Constraints):
        Pair<androidx.compose.material3.internal.DraggableAnchors<androidx.compose.material3.SheetValue>, androidx.compose.material3.SheetValue> {
        val fullHeight = constraints.maxHeight.toFloat()
        val anchors = androidx.compose.material3.internal.DraggableAnchors<androidx.compose.material3.SheetValue> {
            androidx.compose.material3.SheetValue.Hidden at fullHeight
            if (size.height != 0) androidx.compose.material3.SheetValue.Expanded at maxOf(0f, fullHeight - size.height)
        }
        val target = if (sheet.targetValue == androidx.compose.material3.SheetValue.Hidden || anchors.positionOf(sheet.targetValue).isNaN())
            androidx.compose.material3.SheetValue.Hidden else sheet.targetValue
        return anchors to target
    }
}

/** A drag's end: a release moving down asks onAction's owner to dismiss the sheet. */
class SheetDismissEffect(private val onAction: Function1<Any?, Any?>, completion: kotlin.coroutines.Continuation<*>?) : Function3<CoroutineScope, Float, Continuation<Unit>, Any?> {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, velocity: Float, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        if (velocity > 0f) onAction.invoke(SheetHostAction.Dismiss)
        return Unit
    }
}

/** A drag's start: nothing to do. */
class vh(private val state: Any?, completion: kotlin.coroutines.Continuation<*>?) :
    kotlin.jvm.functions.Function3<kotlinx.coroutines.CoroutineScope, androidx.compose.ui.geometry.Offset, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, offset: androidx.compose.ui.geometry.Offset, continuation: kotlin.coroutines.Continuation<Unit>): Any? = Unit
}

/** The sheet's drag: the anchored state's draggable state, in the orientation, starting at once while it animates. */
fun m42(state: androidx.compose.foundation.gestures.DraggableState, orientation: androidx.compose.foundation.gestures.Orientation, startDragImmediately: Boolean,
        onDragStopped: Function3<CoroutineScope, Float, Continuation<Unit>, Any?>, onDragStarted: Any?): Modifier =
    Modifier.draggable(state, orientation, startDragImmediately = startDragImmediately,
        onDragStopped = { velocity: Float -> onDragStopped.invoke(this, velocity, kotlin.coroutines.Continuation(kotlin.coroutines.EmptyCoroutineContext) {}) })

object fe4 {
    @JvmStatic
    fun g(pivotX: Float, pivotY: Float): Long = androidx.compose.ui.graphics.TransformOrigin(pivotX, pivotY).packedValue
}

/** The sheet's predictive-back scale: the progress shrinks it towards its bottom centre. */
class SheetScaleLambda(private val offsetKnown: Boolean, private val progress: up, private val origin: Long) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val layer = scope as androidx.compose.ui.graphics.GraphicsLayerScope
        if (offsetKnown) {
            val scale = 1f - progress.value * 0.1f
            layer.scaleX = scale
            layer.scaleY = scale
            layer.transformOrigin = androidx.compose.ui.graphics.TransformOrigin(origin)
        }
        return Unit
    }
}

/** The sheet's offset: it follows the anchored state. */
class SheetOffsetLambda(private val sheet: SheetState, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val offset = sheet.anchoredDraggableState.offset
        (scope as androidx.compose.ui.graphics.GraphicsLayerScope).translationY = if (offset.isNaN()) 0f else offset
        return Unit
    }
}

/** The sheet's surface content: the content in a column; kind 0, the full report's pull-to-refresh indicator (its ui state's refreshing). */
class SheetContentLambda(private val kind: Int, private val sheet: Any?, private val content: ComposableLambda?) : Function2<Composer, Int, Unit> {
    private var state: State<Any?>? = null

    constructor(state: State<Any?>, sheetState: Any?, kind: Int) : this(kind, sheetState, null) {
        this.state = state
    }

    override fun invoke(composer: Composer, force: Int) {
        if (kind == 0) return fullReportRefreshIndicator(sheet, state!!, composer)
        if (!composer.R(force and 1, (force and 3) != 2)) return composer.U()
        composer.drawWith {
            androidx.compose.foundation.layout.Column { (content as (androidx.compose.foundation.layout.ColumnScope, Composer, Int) -> Unit)(this, androidx.compose.runtime.currentComposer, 0) }
        }
    }
}

/** Surface(modifier, shape, color, contentColor, tonalElevation) with the content. */
object tr8 {
    @JvmStatic
    fun a(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape, color: Long, contentColor: Long, tonalElevation: Float, content: Any,
          composer: Composer, changed: Int, default: Int) = composer.drawWith {
        androidx.compose.material3.Surface(modifier, shape, androidx.compose.ui.graphics.Color(color.toULong())) {
            (content as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0)
        }
    }
}

// The ime's insets below the sheet.
val WindowInsetsRoles.e: androidx.compose.foundation.layout.AndroidWindowInsets get() = c as androidx.compose.foundation.layout.AndroidWindowInsets
fun androidx.compose.foundation.layout.AndroidWindowInsets.e(): androidx.core.graphics.Insets = insets
fun Density.W(px: Int): Float = with(this) { px.toDp().value }

/** SubcomposeLayout(modifier, measurePolicy). */
fun r2a.g(modifier: Modifier, measurePolicy: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int, default: Int) = composer.drawWith {
    androidx.compose.ui.layout.SubcomposeLayout(modifier) { constraints ->
        measurePolicy.invoke(this, constraints) as androidx.compose.ui.layout.MeasureResult
    }
}

/** AlignedBox's layout: the content measured in a box of the alignment. */
class AlignedBoxMeasurePolicy(private val kind: Int, private val policy: androidx.compose.ui.layout.MeasurePolicy, private val content: ComposableLambda) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, constraints: Any?): Any? {
        val measureScope = scope as androidx.compose.ui.layout.SubcomposeMeasureScope
        val measurables = measureScope.subcompose(Unit) { (content as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0) }
        return with(policy) { measureScope.measure(measurables, (constraints as androidx.compose.ui.unit.Constraints)) }
    }
}

/** The sheet host's predictive back: the gesture's progress drives progress, and a completed back calls onBack. */
fun jm9.f(progress: up, enabled: Boolean, onBack: Function0<Any?>, composer: Composer, changed: Int) = composer.drawWith {
    androidx.activity.compose.PredictiveBackHandler(enabled) { events ->
        try {
            events.collect { progress.snapTo(it.progress) }
            onBack.invoke()
        } finally {
            progress.snapTo(0f)
        }
    }
}

// The options list and dropdown (OptionsList, OptionsDropdown).
object xf4 {
    @JvmStatic
    fun a(composer: Composer): androidx.compose.foundation.lazy.LazyListState =
        composer.readWith { androidx.compose.foundation.lazy.rememberLazyListState() }
}

fun i06(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** The options as rows: a tap hands the option to the current action. */
class OptionsListContent(private val options: ImmutableList<Any?>, private val selected: Boolean, private val onAction: State<*>) :
    Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        (scope as androidx.compose.foundation.lazy.LazyListScope).items(options.size) { index ->
            val option = options[index]
            androidx.compose.material3.ListItem(
                headlineContent = { androidx.compose.material3.Text(option.toString()) },
                modifier = Modifier.clickable { (onAction.value as Function1<Any?, Any?>).invoke(option) },
            )
        }
        return Unit
    }
}

class OptionsListLambda(private val options: ImmutableList<Any?>, private val selected: Boolean, private val onAction: Function1<Any?, Any?>, private val changed: Int, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = FilterScreenHelpers.OptionsList(options, selected, onAction, composer, updateChangedFlags(changed or 1))
}

class OptionsDropdownLambda(
    private val options: ImmutableList<Any?>, private val expanded: Boolean, private val showSearch: Boolean, private val showClear: Boolean, private val enabled: Boolean,
    private val onAction: Function1<Any?, Any?>, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        FilterScreenHelpers.OptionsDropdown(options, expanded, showSearch, showClear, enabled, onAction, composer, updateChangedFlags(changed or 1))
}

/** The dropdown: its anchor, and the menu below it while expanded. */
object db4 {
    /** The menu's sheet state, remembered. */
    @JvmStatic
    fun G(composer: Composer): androidx.compose.foundation.ScrollState = composer.readWith { androidx.compose.foundation.rememberScrollState() }

    @JvmStatic
    fun b(expanded: Boolean, onToggle: Function0<Any?>, modifier: Modifier, scrollState: androidx.compose.foundation.ScrollState, alignment: androidx.compose.ui.Alignment,
          anchor: Any, menu: Any, composer: Composer, changed: Int, default: Int) = composer.drawWith {
        androidx.compose.foundation.layout.Box(modifier, contentAlignment = alignment) {
            androidx.compose.foundation.layout.Box(Modifier.clickable { onToggle.invoke() }) {
                (anchor as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0)
            }
            androidx.compose.material3.DropdownMenu(expanded, { onToggle.invoke() }, scrollState = scrollState) {
                (menu as androidx.compose.runtime.internal.ComposableLambda).invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}

/** The anchor's tap: the menu opens or closes, and the current action hears of it. */
class ExpandToggleLambda(private val kind: Int, private val expanded: MutableState<Any?>, private val onAction: State<*>) : Function0<Any?> {
    override fun invoke(): Any? {
        expanded.value = !(expanded.value as Boolean)
        return Unit
    }
}

/** The dropdown's anchor: an arrow up while expanded, down otherwise. */
class DropdownAnchorLambda(private val scrollState: androidx.compose.foundation.ScrollState, private val expanded: MutableState<Any?>, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        if (!composer.R(force and 1, (force and 3) != 2)) return composer.U()
        val icon = if (expanded.value as Boolean) R.drawable.ic_glyph_chevron_up_small else R.drawable.ic_glyph_chevron_down_small
        composer.drawWith { androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(icon), null) }
    }
}

/** The menu: each option, a tap handing it to the current action. */
class DropdownMenuLambda(
    private val enabled: Boolean, private val options: ImmutableList<Any?>, private val showSearch: Boolean, private val showClear: Boolean,
    private val scrollState: androidx.compose.foundation.ScrollState, private val onAction: State<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).drawWith {
            options.forEach { option ->
                androidx.compose.material3.DropdownMenuItem(
                    text = { androidx.compose.material3.Text(option.toString()) },
                    onClick = { (onAction.value as Function1<Any?, Any?>).invoke(option) },
                    enabled = enabled,
                )
            }
        }
        return Unit
    }
}

/** A new expanded from the caller is taken into the menu's state. */
class ExpandedSyncEffect(private val expanded: Boolean, private val state: MutableState<Any?>, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        state.value = expanded
        return Unit
    }
}


// An item response and its model (id with three labelled values).
interface r90 {
    fun a(): Long?
    fun b(): String?
    fun c(): Any?
    fun d(): Long?
    fun e(): String?
    fun f(): Long?
    fun g(): String?
}

data class q90(val id: Any, val firstLabel: String, val firstValue: Long, val secondLabel: String, val secondValue: Long, val thirdLabel: String, val thirdValue: Long)

/** A response without an id: nothing is mapped for it. */
fun vi.Companion.e() = Unit

/** A Kotlin callback as the Function1 the first commit's screens take. */
class ScreenCallback(private val callback: (Any?) -> Unit) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = callback(value)
}
