/*
 * Holds helpers and composable screens. The helpers cover focus-tree queries, JVM parameter-type
 * mapping for remove-style overrides, clipboard span encoding, Bundle building, image conversion
 * and coroutine launching. Every composable drives a Composer by hand in the same order: it opens
 * a restart group, folds parameter changes into a dirty bitmask, then runs the body or skips it.
 * The body emits layout nodes with startReusableNode, createNode or useNode, the NodeUpdater calls
 * and end(true), and caches values with rememberedValue and updateRememberedValue. The function
 * then registers a restart lambda. Screen functions collect state, start side-effect collectors
 * and pass an onAction reference down to content functions, which nest headers, lists, pagers and
 * banner cards. The nullable companion vars are process-wide mutable state, and the remaining
 * companion fields are built once when the companion initializes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)

package unnamed

import android.content.ClipData
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.provider.Settings
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64
import android.util.Log
import android.util.Size
import android.util.SizeF
import androidx.compose.ui.focus.FocusStateImpl
import com.dordenex.marketing.impl.presentation.promo_material.main.`PromoMaterialScreenKt$ObserveSideEffect$$inlined$CollectSideEffect$1`
import com.dordenex.settings.settings_reports.presentation.dashboard_settings.`SettingsDashboardScreenKt$SettingsDashboardScreen$$inlined$CollectSideEffect$1`
import com.dordenex.support.impl.presentation.`SupportScreenKt$SupportScreen$$inlined$CollectSideEffect$1`
import java.io.Serializable
import java.util.Arrays
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.Composer.Companion as ComposerCompanion
import unnamed.RuntimeComposableLambda as ComposableLambdaImpl
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap as PersistentCompositionLocalMap
import androidx.compose.foundation.pager.PagerState
import unnamed.AnyProvidedValue as ProvidedValue
import unnamed.AnyCompositionLocal as CompositionLocal
import unnamed.AnyValueHolder as ValueHolder
import unnamed.AnyMutableVector as MutableVector
import unnamed.AnyState as State
import unnamed.PromoMaterialsUiState as PromoMaterialsState
import unnamed.SupportUiState as SupportState
import unnamed.OutlinedTextFields as TextFields
import unnamed.AnyAnnotatedRange as AnnotatedRange
import unnamed.CoilBitmapImage as BitmapImage
import unnamed.CoilDrawableImage as DrawableImage
import coil3.compose.AsyncImagePainter.State as ImageLoadState
import coil3.compose.AsyncImagePainter.State.Empty as ImageLoadEmpty
import coil3.compose.AsyncImagePainter.State.Loading as ImageLoading
import coil3.compose.AsyncImagePainter.State.Error as ImageLoadError
import coil3.compose.AsyncImagePainter.State.Success as ImageLoadSuccess
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.Modifier.Element as ModifierElement
import androidx.compose.foundation.text.SecureTextFieldController as SecureTextFieldState
import androidx.compose.ui.graphics.Brush as CursorBrush
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames as StandardFqNames
import unnamed.BannerModel as PromoBanner
import unnamed.R.string as StringRes
import unnamed.R.drawable as DrawableRes
import unnamed.SettingsDashboardState as DashboardSettingsState
import unnamed.DashboardSettingsViewModel as SettingsDashboardViewModel
import unnamed.BalanceViewModel as SupportViewModel
import unnamed.AnyMutableState as MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import androidx.compose.ui.Modifier.Node as ModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Shape
import unnamed.IconPainter as Painter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem as LazyLayoutItem
import androidx.compose.material3.ColorScheme
import unnamed.Registrar as SnackbarHost
import unnamed.SystemBarsConfig as SystemBars
import unnamed.ScreenTextStyles as Typography
import unnamed.AppPaletteColors as AppPalette
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType.Primitive as JvmPrimitive
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType.Object as JvmObject
import unnamed.ReflectDescriptorUtils as DescriptorUtils
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

/**
 * Each instance owns one StateStore. Every other member lives in the companion and is exposed as a
 * JVM static, so it can be used without creating an instance.
 */
class CoroutineLauncher {
    /**
     * Created together with the instance and never reassigned. delegateTo is the only member here
     * that touches it.
     */
    @JvmField
    val stateStore: StateStore = StateStore()
    /**
     * Passes all four arguments to stateStore.handle unchanged and returns nothing, so any result
     * or error handling belongs to StateStore.
     */
    fun delegateTo(source: StoreSource, target: StoreTarget, options: StoreOptions, callback: StoreCallback) {
        stateStore.handle(source, target, options, callback)
    }

    /**
     * focusManager, pendingRequest and stateHolder start as null and any caller can reassign them,
     * so they act as shared static state. The attribute arrays, singleton lambdas and other vals
     * are created once when this object first loads.
     */
    companion object {
        @JvmField
        var focusManager: FocusManagerRef? = null
        @JvmField
        var pendingRequest: PendingRequest? = null
        @JvmField
        var stateHolder: SharedStateHolder? = null

        /**
         * Attribute ids in a fixed order. When a TypedArray is obtained with an id array, each
         * value is read at that id's position in the array, so name is index 0 and viewportHeight
         * is index 8. Reordering or inserting ids shifts every index that readers use.
         */
        @JvmField
        val drawableAttrNames: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.tint,
            android.R.attr.height,
            android.R.attr.width,
            android.R.attr.alpha,
            android.R.attr.autoMirrored,
            android.R.attr.tintMode,
            android.R.attr.viewportWidth,
            android.R.attr.viewportHeight
        )
        /**
         * The same positional rule applies here: name is 0, pivotX is 1 and translateY is 7.
         */
        @JvmField
        val groupAttrNames: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.pivotX,
            android.R.attr.pivotY,
            android.R.attr.scaleX,
            android.R.attr.scaleY,
            android.R.attr.rotation,
            android.R.attr.translateX,
            android.R.attr.translateY
        )
        /**
         * Fourteen ids. pathData sits at index 2, strokeWidth at 4 and fillType at 13, and readers
         * depend on those exact positions.
         */
        @JvmField
        val pathAttrNames: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.fillColor,
            android.R.attr.pathData,
            android.R.attr.strokeColor,
            android.R.attr.strokeWidth,
            android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha,
            android.R.attr.fillType
        )
        /**
         * Three ids: name at 0, pathData at 1 and fillType at 2. These positions differ from
         * pathAttrNames, so an index taken from one array cannot be used with the other.
         */
        @JvmField
        val clipPathAttrNames: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.pathData,
            android.R.attr.fillType
        )
        /**
         * A single id, read at index 0.
         */
        @JvmField
        val drawableAttrs: IntArray = intArrayOf(
            android.R.attr.drawable
        )
        /**
         * name is at index 0 and animation at index 1.
         */
        @JvmField
        val animatedVectorAttrs: IntArray = intArrayOf(
            android.R.attr.name,
            android.R.attr.animation
        )
        /**
         * Composable lambdas built once and shared by every caller, so no new lambda object is
         * allocated during each composition. All six pass false as their last argument.
         */
        @JvmField
        val composableM165213665: ComposableLambdaImpl = ComposableLambdaImpl(-165213665, SingletonContent(3), false)
        @JvmField
        val composable956637022: ComposableLambdaImpl = ComposableLambdaImpl(956637022, SingletonContent(23), false)
        @JvmField
        val composableM919320085: ComposableLambdaImpl = ComposableLambdaImpl(-919320085, SingletonContent(24), false)
        @JvmField
        val composable722618317: ComposableLambdaImpl = ComposableLambdaImpl(722618317, SingletonItemContent(16), false)
        @JvmField
        val composable391456362: ComposableLambdaImpl = ComposableLambdaImpl(391456362, SingletonRowContent(7), false)
        @JvmField
        val composableM1694296317: ComposableLambdaImpl = ComposableLambdaImpl(-1694296317, SingletonSlotContent(20), false)
        /**
         * A single shared entry with a null first argument and its own ChainPayload, created once.
         */
        @JvmField
        val emptyChain: ChainEntry = ChainEntry(null, ChainPayload())
        /**
         * The single comparator collectItemsInRange uses to order its result.
         */
        @JvmField
        val itemIndexComparator: IndexedComparator = IndexedComparator(7)
        @JvmField
        val defaultFactory: IndexedFactory = IndexedFactory(11)

        /**
         * Builds a new map from the provided values only, starting from the empty map. Entries of
         * parentScope are never copied into the result; parentScope is only asked whether it
         * already contains a local.
         */
        @JvmStatic
        fun mergeProvidedValues(
            values: Array<ProvidedValue>,
            parentScope: PersistentCompositionLocalMap,
            previous: PersistentCompositionLocalMap
        ): PersistentCompositionLocalMap {
            val empty = PersistentCompositionLocalMap.Empty
            val builder = CompositionLocalMapBuilder(empty)
            builder.map = empty
            for (provided in values) {
                val local = provided.compositionLocal
                // A value is dropped only when it cannot override and parentScope already has its
                // local. For example, a non-overriding value for a local that parentScope lacks is
                // added, while the same value is skipped once parentScope holds that local.
                if (provided.canOverride || !parentScope.containsKey(local)) {
                    // The holder for this local in previous (null if previous lacks the local)
                    // goes to updatedStateOf, and the holder that call returns is what gets
                    // stored.
                    builder.put(local, local.updatedStateOf(provided, previous.get(local) as ValueHolder?))
                }
            }
            return builder.build()
        }
        @JvmStatic
        fun <T : Enum<T>> asEnumEntries(entries: Array<T>): EnumEntriesList {
            return EnumEntriesList(entries)
        }
        /**
         * Only an alpha of exactly 1.0f returns the modifier itself with no extra layer. Any other
         * value, including ones above 1 or below 0, is passed to the graphics layer unchanged;
         * 0.5f adds a layer, 1.0f does not.
         */
        @JvmStatic
        fun applyAlphaIfNotOne(modifier: Modifier, alpha: Float): Modifier {
            return if (alpha != 1.0f) {
                ModifierSupport.graphicsLayer(modifier, 0.0f, alpha, null, 520187)
            } else modifier
        }
        /**
         * Reaches the active focus target through casts to AndroidComposeView and FocusOwnerImpl,
         * so any other owner type fails with a ClassCastException. A target that exists but is
         * detached is reported as null, the same as having no target.
         */
        @JvmStatic
        fun findActiveFocusTarget(target: FocusTargetNode): FocusTargetNode? {
            val active = ((DelegatableNodes.requireOwner(target) as AndroidComposeView).focusOwner as FocusOwnerImpl)
                .activeFocusTargetNode
            if (active != null && active.isAttached) {
                return active
            }
            return null
        }
        /**
         * Returns the focus rect only when the node is attached, has a coordinator, and that
         * coordinator's coordinates are attached. Failing any of these checks falls through to
         * Rect.Zero.
         */
        @JvmStatic
        fun getFocusedRectOf(target: FocusTargetNode): Rect {
            if (target.isAttached) {
                val coordinator = target.coordinator
                if (coordinator != null) {
                    var coordinates: LayoutCoordinates? = UiSupport.coordinatesOf(coordinator)
                    // The !! requires coordinatesOf to return non-null; coordinates that are
                    // present but detached are then treated as missing.
                    if (!coordinates!!.isAttached()) {
                        coordinates = null
                    }
                    if (coordinates != null) {
                        return target.focusRectIn(coordinates)
                    }
                }
            }
            return Rect.Zero
        }
        // Depth-first search for the first attached focus target below this node that holds or contains focus.
        @JvmStatic
        fun findActiveChild(target: FocusTargetNode): FocusTargetNode? {
            // A detached node returns null at once without visiting anything.
            val attached = target.node.isAttached
            if (attached) {
                if (!attached) {
                    InlineErrors.throwIllegalState("visitChildren called on an unattached node")
                }
                // Explicit stack of nodes still to visit, with room for 16 at the start. Nodes are
                // taken from the end, so the most recently queued subtree is searched first.
                val stack = MutableVector(arrayOfNulls<ModifierNode>(16), 0)
                val root = target.node
                val child = root.child
                // If the root has no child in its own chain, the search starts from the root's
                // child layout nodes instead.
                if (child == null) {
                    DelegatableNodes.addLayoutNodeChildren(stack, root)
                } else {
                    stack.add(child)
                }
                while (true) {
                    var size = stack.size
                    if (size == 0) {
                        return null
                    }
                    size--
                    val popped = stack.removeAt(size) as ModifierNode
                    // The aggregate kind set covers this node and the nodes after it in its chain.
                    // When bit 0x400 is absent from all of them, the chain is skipped and only the
                    // child layout nodes are queued.
                    if ((popped.aggregateChildKindSet and 0x400) == 0) {
                        DelegatableNodes.addLayoutNodeChildren(stack, popped)
                        continue
                    }
                    // Walks the chain to the first node whose own kind set has bit 0x400. That
                    // node and its delegates are examined, and then the loop breaks without
                    // queueing the popped entry's child layout nodes, so targets nested below an
                    // inactive target are never reached.
                    var node: ModifierNode? = popped
                    while (node != null) {
                        if ((node.kindSet and 0x400) != 0) {
                            var branches: MutableVector? = null
                            while (node != null) {
                                if (node is FocusTargetNode) {
                                    if (node.node.isAttached) {
                                        when (node.focusState()) {
                                            // Active, ActiveParent and Captured end the whole
                                            // search with this node. Inactive falls through to the
                                            // next pending branch, and any other state goes to
                                            // NoWhenBranch.
                                            FocusStateImpl.Active, FocusStateImpl.ActiveParent, FocusStateImpl.Captured -> return node
                                            FocusStateImpl.Inactive -> {}
                                            else -> {
                                                NoWhenBranch.throwNoWhenBranchMatched()
                                                return null
                                            }
                                        }
                                    }
                                } else if ((node.kindSet and 0x400) != 0 && node is DelegatingNode) {
                                    // Scans the delegates for nodes that carry the bit. The first
                                    // match becomes the next node to examine. Once a second match
                                    // appears, the first and every later match go into branches,
                                    // to be examined one by one. For example, delegates A (bit), B
                                    // (no bit) and C (bit) leave branches holding A and C and node
                                    // null.
                                    var delegate: ModifierNode? = node.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x400) != 0) {
                                            if (++count == 1) {
                                                node = delegate
                                            } else {
                                                if (branches == null) {
                                                    branches = MutableVector(arrayOfNulls<ModifierNode>(16), 0)
                                                }
                                                if (node != null) {
                                                    branches.add(node)
                                                    node = null
                                                }
                                                branches.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // With exactly one matching delegate the loop continues on it
                                    // directly. With zero or several matches, control moves on to
                                    // the next pending branch.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Takes the next pending branch; the walk over this chain entry
                                // ends when this yields null.
                                node = DelegatableNodes.pop(branches) as ModifierNode?
                            }
                            break
                        }
                        node = node.child
                    }
                }
            }
            return null
        }
        /**
         * True only when the coordinator's layout node is both placed and attached. A missing
         * coordinator or layout node, or a node that is placed but not attached, gives false.
         */
        @JvmStatic
        fun isFocusTargetPlaced(target: FocusTargetNode): Boolean {
            val coordinator = target.coordinator
            if (coordinator != null) {
                val layoutNode = coordinator.layoutNode
                if (layoutNode != null && layoutNode.isPlaced()) {
                    val coordinator1 = target.coordinator
                    if (coordinator1 != null) {
                        val layoutNode1 = coordinator1.layoutNode
                        if (layoutNode1 != null && layoutNode1.isAttached()) {
                            return true
                        }
                    }
                }
            }
            return false
        }
        /**
         * Wraps onError in a FlowCatchHandler installed with catch, which only sees exceptions
         * thrown upstream of it. The flow is then collected in scope, and the returned Job cancels
         * that collection.
         */
        @JvmStatic
        fun launchCatching(flow: Flow<Any?>, scope: CoroutineScope, onError: suspend (Throwable) -> Unit): Job {
            return flow.catch(FlowCatchHandler(onError, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                .launchIn(scope)
        }
        /**
         * Launches block in scope using coroutineContext (Dispatchers.Default unless one is given)
         * plus an ExceptionHandlerElement built from onError. Before launch, block and
         * onCompletion are wrapped together in a SuspendBlockLambda.
         */
        @JvmStatic
        fun launchWithContext(
            scope: CoroutineScope,
            onError: (Throwable) -> Unit,
            onCompletion: (() -> Unit)? = null,
            coroutineContext: CoroutineContext = Dispatchers.Default,
            block: suspend CoroutineScope.() -> Unit
        ): Job {
            return scope.launch(
                coroutineContext.plus(ExceptionHandlerElement(onError)),
                block = SuspendBlockLambda(block, onCompletion, null, 7) as suspend CoroutineScope.() -> Unit
            )
        }
        // Decides whether the parameter of a `remove(Int)`-like override must be mapped as a boxed type.
        @JvmStatic
        fun mapRemoveParamType(function: FunctionDescriptor, parameter: ValueParameterDescriptor): JvmType {
            // The first branch needs all of the following: the name remove, exactly one value
            // parameter, a container (found through propertyIfAccessor) that is not a Java class,
            // and a function that is not a builtin member.
            val isRemove = (function as DeclarationDescriptorImpl).name.asString() == "remove"
            if (isRemove && function.valueParameters().size == 1 &&
                DescriptorUtils.propertyIfAccessor(function).containingDeclaration() !is JavaClassDescriptor &&
                !BuiltinHelpers.isBuiltinMember(function)
            ) {
                val parameters = function.original().valueParameters()
                val type = (parameters.single() as ValueParameterDescriptor).type
                val mapped = JvmTypeMapping.mapToJvmType(type)
                val primitive = if (mapped is JvmPrimitive) mapped else null
                // Only a parameter that maps to the JVM int primitive goes further here. Every
                // other mapping falls through to the general rule below.
                if (primitive?.jvmPrimitiveType == JvmPrimitiveType.INT) {
                    val overridden = SpecialGenericBuiltins.overriddenBuiltin(function)
                    if (overridden != null) {
                        val overriddenParameters = overridden.original().valueParameters()
                        val overriddenType = (overriddenParameters.single() as ValueParameterDescriptor).type
                        val overriddenMapped = JvmTypeMapping.mapToJvmType(overriddenType)
                        val container = overridden.containingDeclaration()
                        val containerName = DescriptorNames.fqNameUnsafe(container)
                        // Boxing applies when the overridden builtin belongs to mutableCollection
                        // and its parameter maps to java/lang/Object. For example, a Kotlin
                        // remove(element: Int) that overrides that builtin has its parameter
                        // mapped through Int? rather than as plain int.
                        if (containerName == StandardFqNames.mutableCollection.unsafe && overriddenMapped is JvmObject &&
                            overriddenMapped.internalName == "java/lang/Object"
                        ) {
                            // makeNullableAsSpecified with true yields the nullable form of the
                            // parameter's own type, and that nullable form is what gets mapped.
                            return JvmTypeMapping.mapToJvmType(TypeUtils.makeNullableAsSpecified(parameter.type, true))
                        }
                    }
                }
            }
            // General rule, reached by every function that does not return above. Anything other
            // than exactly one value parameter maps the type as declared.
            if (function.valueParameters().size != 1) {
                return JvmTypeMapping.mapToJvmType(parameter.type)
            }
            // Functions whose container is not a ClassDescriptor, such as top-level ones, also map
            // as declared.
            val container = function.containingDeclaration()
            val containerClass = if (container is ClassDescriptor) container else null
            if (containerClass == null) {
                return JvmTypeMapping.mapToJvmType(parameter.type)
            }
            val parameters = function.valueParameters()
            val classifier = (parameters.single() as ValueParameterDescriptor).type.constructor().declarationDescriptor()
            val parameterClass = if (classifier is ClassDescriptor) classifier else null
            // The nullable form is used only when the container is a special builtin class and the
            // single parameter's classifier has the same fully qualified name as that container. A
            // missing classifier, a non-special container or a different name all map the type as
            // declared.
            return if (parameterClass == null || BuiltinHelpers.specialBuiltinOf(containerClass) == null ||
                DescriptorUtils.fqNameSafe(containerClass) != DescriptorUtils.fqNameSafe(parameterClass)
            ) {
                JvmTypeMapping.mapToJvmType(parameter.type)
            } else {
                JvmTypeMapping.mapToJvmType(TypeUtils.makeNullableAsSpecified(parameter.type, true))
            }
        }
        /**
         * Appends a LambdaModifierElement wrapping block after the existing modifier chain; the
         * original chain is kept in front.
         */
        @JvmStatic
        fun thenLambdaElement(modifier: Modifier, block: Function1<*, *>): Modifier {
            return modifier.then(LambdaModifierElement(block))
        }
        // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // toRawBits keeps the exact bit pattern, NaN payloads included. The sign extension
            // from toLong does not matter here because the shift pushes those upper bits out.
            val high = first.toRawBits().toLong()
            // The mask keeps a negative second value's sign extension from filling the high half.
            // For example, packFloats(1.0f, 2.0f) gives 0x3F800000_40000000; with -2.0f as the
            // second value the low half is 0xC0000000 and the high half stays 0x3F800000.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }
        /**
         * Places value in the high 32 bits and leaves zeros below. Negative values keep their bits
         * because the sign-extended top part is shifted out. For example, 5 gives 0x5_00000000 and
         * -1 gives 0xFFFFFFFF_00000000.
         */
        @JvmStatic
        fun packHighInt(value: Int): Long {
            return value.toLong() shl 32
        }
        /**
         * Copies an AnnotatedString as plain-text clip data. Without span styles the raw text goes
         * in. With span styles the text becomes a SpannableString, and each span style is stored
         * as an Annotation whose value is a Base64 string of a Parcel holding tagged fields.
         */
        @JvmStatic
        fun toClipDataAnnotatedString(annotated: AnnotatedString): ClipEntry {
            var spanStyles: List<*>? = annotated.spanStyles
            val styles: List<*> = spanStyles ?: emptyList<Any?>()
            var text: CharSequence = annotated.text
            // With an empty or missing span list, no encoder or Parcel is created at all.
            if (!styles.isEmpty()) {
                val spannableString = SpannableString(text)
                val encoder = SpanEncoder()
                // This first Parcel is recycled at the start of the first span before anything is
                // written to it. Each span then writes into a fresh Parcel of its own.
                encoder.parcel = Parcel.obtain()
                if (spanStyles == null) {
                    spanStyles = emptyList<Any?>()
                }
                val size = spanStyles.size
                for (index in 0 until size) {
                    val range = spanStyles[index] as AnnotatedRange
                    val style = range.item as SpanStyle
                    val start = range.start
                    val end = range.end
                    encoder.parcel.recycle()
                    encoder.parcel = Parcel.obtain()
                    val foreground = style.textForegroundStyle
                    val background = style.background
                    val letterSpacing = style.letterSpacing
                    val fontSize = style.fontSize
                    val color = foreground.color()
                    val unspecifiedColor = ComposeColor.Unspecified
                    // Each field is written only when it is set, as a one-byte tag followed by its
                    // value. Tag 1 is foreground color, 2 font size, 3 weight, 4 style, 5
                    // synthesis, 6 feature string, 7 letter spacing, 8 baseline multiplier, 9
                    // scaleX then skewX, 10 background, 11 decoration mask, and 12 shadow color,
                    // x, y and blur. The values differ in width, so the tag tells a reader what
                    // follows.
                    if (!ComposeColor.equalsValue(color, unspecifiedColor)) {
                        encoder.encodeByte(1.toByte())
                        val foregroundColor = style.textForegroundStyle.color()
                        encoder.parcel.writeLong(foregroundColor)
                    }
                    val unspecifiedUnit = TextUnit.Unspecified
                    val sizeUnspecified = TextUnit.equalsValue(fontSize, unspecifiedUnit)
                    // Reset to 2 for each span. It keeps that value only when the synthesis value
                    // is exactly 1.
                    var synthesisCode = 2
                    if (!sizeUnspecified) {
                        encoder.encodeByte(2.toByte())
                        encoder.encodeTextUnit(fontSize)
                    }
                    val fontWeight = style.fontWeight
                    if (fontWeight != null) {
                        encoder.encodeByte(3.toByte())
                        val weight = fontWeight.weight
                        encoder.parcel.writeInt(weight)
                    }
                    val fontStyle = style.fontStyle
                    if (fontStyle != null) {
                        val value = fontStyle.value
                        encoder.encodeByte(4.toByte())
                        // Only a style value of exactly 1 is written as 1. Both 0 and every other
                        // value are written as 0.
                        encoder.encodeByte(if (value == 0 || value != 1) 0.toByte() else 1.toByte())
                    }
                    val fontSynthesis = style.fontSynthesis
                    if (fontSynthesis != null) {
                        val value = fontSynthesis.value
                        encoder.encodeByte(5.toByte())
                        // Traced mapping: 0 gives 0, 65535 gives 1, 1 keeps 2, 2 gives 3, and any
                        // other value gives 0.
                        if (value != 0) {
                            if (value == 65535) {
                                synthesisCode = 1
                            } else if (value != 1) {
                                if (value == 2) {
                                    synthesisCode = 3
                                } else {
                                    synthesisCode = 0
                                }
                            }
                        } else {
                            synthesisCode = 0
                        }
                        encoder.encodeByte(synthesisCode.toByte())
                    }
                    val fontFeatureSettings = style.fontFeatureSettings
                    if (fontFeatureSettings != null) {
                        encoder.encodeByte(6.toByte())
                        encoder.parcel.writeString(fontFeatureSettings)
                    }
                    if (!TextUnit.equalsValue(letterSpacing, unspecifiedUnit)) {
                        encoder.encodeByte(7.toByte())
                        encoder.encodeTextUnit(letterSpacing)
                    }
                    val baselineShift = style.baselineShift
                    if (baselineShift != null) {
                        val multiplier = baselineShift.multiplier
                        encoder.encodeByte(8.toByte())
                        encoder.encodeFloat(multiplier)
                    }
                    val transform = style.textGeometricTransform
                    if (transform != null) {
                        encoder.encodeByte(9.toByte())
                        encoder.encodeFloat(transform.scaleX)
                        encoder.encodeFloat(transform.skewX)
                    }
                    if (!ComposeColor.equalsValue(background, unspecifiedColor)) {
                        encoder.encodeByte(10.toByte())
                        encoder.parcel.writeLong(background)
                    }
                    val decoration = style.textDecoration
                    if (decoration != null) {
                        encoder.encodeByte(11.toByte())
                        val mask = decoration.mask
                        encoder.parcel.writeInt(mask)
                    }
                    val shadow = style.shadow
                    if (shadow != null) {
                        encoder.encodeByte(12.toByte())
                        val shadowColor = shadow.color
                        encoder.parcel.writeLong(shadowColor)
                        val offset = shadow.offset
                        // The offset long holds x in its high 32 bits and y in its low 32 bits,
                        // the same layout packFloats builds. Each half is turned back into a float
                        // from its raw bits.
                        encoder.encodeFloat(Float.fromBits((offset shr 32).toInt()))
                        encoder.encodeFloat(Float.fromBits((offset and 0xffffffffL).toInt()))
                        encoder.encodeFloat(shadow.blurRadius)
                    }
                    // The whole Parcel for this span is marshalled and Base64-encoded with flag 0.
                    // The resulting string annotates exactly the span's start-to-end range.
                    val encoded = Base64.encodeToString(encoder.parcel.marshall(), 0)
                    spannableString.setSpan(Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33)
                }
                text = spannableString
            }
            // The label is fixed. The text is either the original String or the annotated
            // SpannableString.
            val clipData = ClipData.newPlainText("plain text", text)
            return ClipEntry(clipData)
        }
        /**
         * A local that is absent from map falls back to its default holder. Either way, the
         * holder's readValue receives map itself.
         */
        @JvmStatic
        fun getCompositionLocalValue(map: PersistentCompositionLocalMap, local: CompositionLocal): Any? {
            val holder = map.get(local)
            return ((holder ?: local.defaultValueHolder()) as ValueHolder).readValue(map)
        }
        /**
         * Rethrows the exception held by a ResultFailure. Any other value, including null, returns
         * normally.
         */
        @JvmStatic
        fun throwIfWrapped(value: Any?) {
            if (value is ResultFailure) {
                throw value.exception
            }
        }
        /**
         * Keeps the items whose index lies in the inclusive range start..end, adds them after
         * pinnedItems, and sorts everything with itemIndexComparator. An empty items list returns
         * an empty list even when pinnedItems has entries. For example, items with indices 3, 4, 5
         * and 9 and range 4..5 keep 4 and 5.
         */
        @JvmStatic
        fun collectItemsInRange(start: Int, end: Int, items: ArrayList<*>, pinnedItems: List<*>): List<*> {
            if (items.isEmpty()) {
                return emptyList<Any?>()
            }
            val result = pinnedItems.toMutableList()
            val size = items.size
            for (index in 0 until size) {
                // Every element of items must be a LazyLayoutItem; any other type fails the cast.
                val item = items[index] as LazyLayoutItem
                val itemIndex = item.index
                if (start <= itemIndex && itemIndex <= end) {
                    result.add(item)
                }
            }
            result.sortWith(itemIndexComparator)
            return result
        }
        /**
         * Type checks run in the order written and the first match wins. A String is a
         * CharSequence, so it is stored with putCharSequence before the Serializable check is
         * reached, and a null value is stored with putString. For example, bundleOf("a" to 1, "b"
         * to "x") stores an int and a CharSequence.
         */
        @JvmStatic
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle? {
            // The Bundle is sized to the pair count up front.
            val bundle = Bundle(pairs.size)
            val size = pairs.size
            var i = 0
            while (i < size) {
                val tmpPairs: Pair<String, Any?> = pairs[i++]
                val first = tmpPairs.first
                val second = tmpPairs.second
                if (second == null) {
                    bundle.putString(first, null as String?)
                } else if (second is Boolean) {
                    bundle.putBoolean(first, second)
                } else if (second is Byte) {
                    bundle.putByte(first, second)
                } else if (second is Char) {
                    bundle.putChar(first, second)
                } else if (second is Double) {
                    bundle.putDouble(first, second)
                } else if (second is Float) {
                    bundle.putFloat(first, second)
                } else if (second is Int) {
                    bundle.putInt(first, second)
                } else if (second is Long) {
                    bundle.putLong(first, second)
                } else if (second is Short) {
                    bundle.putShort(first, second)
                } else if (second is Bundle) {
                    bundle.putBundle(first, second)
                } else if (second is CharSequence) {
                    bundle.putCharSequence(first, second)
                } else if (second is Parcelable) {
                    bundle.putParcelable(first, second)
                } else if (second is BooleanArray) {
                    bundle.putBooleanArray(first, second)
                } else if (second is ByteArray) {
                    bundle.putByteArray(first, second)
                } else if (second is CharArray) {
                    bundle.putCharArray(first, second)
                } else if (second is DoubleArray) {
                    bundle.putDoubleArray(first, second)
                } else if (second is FloatArray) {
                    bundle.putFloatArray(first, second)
                } else if (second is IntArray) {
                    bundle.putIntArray(first, second)
                } else if (second is LongArray) {
                    bundle.putLongArray(first, second)
                } else if (second is ShortArray) {
                    bundle.putShortArray(first, second)
                } else if (second is Array<*>) {
                    // For object arrays, the runtime component type decides how the array is
                    // stored. Parcelable is checked first, then String, then CharSequence, then
                    // Serializable; the Serializable case stores the whole array as one
                    // serializable value.
                    val componentType = second.javaClass.componentType
                    if (Parcelable::class.java.isAssignableFrom(componentType)) {
                        bundle.putParcelableArray(
                            first,
                            second as Array<out Parcelable>
                        )
                    } else if (String::class.java.isAssignableFrom(componentType)) {
                        bundle.putStringArray(
                            first,
                            second as Array<String>
                        )
                    } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                        bundle.putCharSequenceArray(
                            first,
                            second as Array<out CharSequence>
                        )
                    } else if (Serializable::class.java.isAssignableFrom(componentType)) {
                        bundle.putSerializable(first, second as Serializable)
                    } else {
                        // For an unsupported element type, the message names the component type
                        // and the key. If Errors.illegalArgument returns, the method returns null
                        // and every entry added so far is dropped with the Bundle.
                        Errors.illegalArgument(
                            InlineSupport.concat("Illegal value array type ", componentType.canonicalName, " for key \"", first, "\"")
                        )
                        return null
                    }
                } else if (second is Serializable) {
                    bundle.putSerializable(first, second)
                } else if (second is IBinder) {
                    bundle.putBinder(first, second)
                } else if (second is Size
                ) {
                    bundle.putSize(first, second)
                } else if (second is SizeF
                ) {
                    bundle.putSizeF(first, second)
                } else {
                    // The same handling applies to any value that matches none of the branches
                    // above.
                    Errors.illegalArgument(
                        InlineSupport.concat("Illegal value type ", second.javaClass.canonicalName, " for key \"", first, "\"")
                    )
                    return null
                }
            }
            return bundle
        }
        /**
         * Reuses the image's own bitmap only when its width, height and config all match the
         * image's width, its height and the chosen config. Otherwise the image is drawn into a new
         * bitmap. The config comes from the bitmap when there is one, else ARGB_8888.
         */
        @JvmStatic
        fun toBitmap(image: CoilImage): Bitmap {
            val width = image.width
            val height = image.height
            val isBitmapImage = image is BitmapImage
            var config: Bitmap.Config? = if (isBitmapImage) {
                (image as BitmapImage).bitmap.config
            } else {
                null
            }
            if (config == null) {
                config = Bitmap.Config.ARGB_8888
            }
            if (isBitmapImage) {
                val bitmap = (image as BitmapImage).bitmap
                // For example, a bitmap image whose bitmap is 100x100 while the image reports
                // 200x200 gets a new 200x200 bitmap with the same config.
                if (bitmap.width == width && bitmap.height == height && bitmap.config == config) {
                    return bitmap
                }
            }
            val createBitmap = Bitmap.createBitmap(width, height, config)
            image.draw(Canvas(createBitmap))
            return createBitmap
        }
        /**
         * A drawable image hands back its own drawable, and a bitmap image is wrapped in a
         * BitmapDrawable tied to resources. Any other image goes through ImageDrawable, which does
         * not receive resources.
         */
        @JvmStatic
        fun toDrawable(image: CoilImage, resources: Resources): Drawable {
            if (image is DrawableImage) {
                return image.drawable
            }
            if (image is BitmapImage) {
                return BitmapDrawable(resources, image.bitmap)
            }
            return ImageDrawable(image, 1)
        }
        /**
         * Covers the two cases toDrawable unwraps: a BitmapDrawable becomes a bitmap image of its
         * bitmap, and any other drawable is wrapped as it is.
         */
        @JvmStatic
        fun toPainter(drawable: Drawable): CoilImage {
            val image: CoilImage
            if (drawable is BitmapDrawable) {
                image = BitmapImage(drawable.bitmap)
            } else {
                image = DrawableImage(drawable)
            }
            return image
        }
        /**
         * Fills a fresh instance from source by index. The loop bound is the new instance's
         * size(), not source's, so only indices 0 until that size are copied.
         */
        @JvmStatic
        fun copyBuffer(source: IndexedStore): IndexedStore {
            val copy = source.newInstance()
            val size = copy.size()
            for (index in 0 until size) {
                copy.put(source.get(index), index)
            }
            return copy
        }
        /**
         * Compares each parameter pair by whether mapRemoveParamType maps it to a primitive, and
         * returns true at the first mismatch. The Java side uses its initial descriptor and the
         * other side its original one. zip stops at the shorter list, and any pair that is not a
         * Java method plus a function returns false at once.
         */
        @JvmStatic
        fun hasDifferentBoxing(descriptor: CallableDescriptor, javaDescriptor: CallableDescriptor): Boolean {
            if (javaDescriptor is JavaMethodDescriptor && descriptor is FunctionDescriptor) {
                val javaParameters = javaDescriptor.initialDescriptor().valueParameters()
                val parameters = descriptor.original().valueParameters()
                for ((javaParameter, parameter) in javaParameters.zip(parameters)) {
                    val javaFunction = javaDescriptor as FunctionDescriptor
                    val javaIsPrimitive = mapRemoveParamType(javaFunction, javaParameter as ValueParameterDescriptor) is JvmPrimitive
                    if (javaIsPrimitive != mapRemoveParamType(descriptor, parameter as ValueParameterDescriptor) is JvmPrimitive) {
                        return true
                    }
                }
            }
            return false
        }

        /** A promo material's banner card (ComposableFactory's list): promoBannerCard with the BannerData mapped (ComposableFactoryParts). */
        @JvmStatic
        fun PromoBannerItem(modifier: Modifier, item: BannerData, onAction: Function1<*, *>, composer: ComposerRuntime, changed: Int) =
            promoBannerCard(modifier, item.toBannerModel(), onAction as (Any?) -> Unit, composer.composer, changed)

        /**
         * Renders one banner as a clickable card column. The card shows a header row and then,
         * depending on the image load state, a placeholder, an error message or the image box. The
         * card's click handler is told whether the image has already loaded.
         */
        @JvmStatic
        fun promoBannerCard(
            modifier: Modifier,
            banner: PromoBanner,
            onAction: (Any?) -> Unit,
            parentComposer: Composer,
            changed: Int
        ) {
            val composer = parentComposer as ComposerImpl
            composer.startRestartGroup(-1982229596)
            // Each parameter fills its own bit slot: 4 or 2 for modifier, 32 or 16 for banner, and
            // 256 or 128 for onAction, with the higher value when the composer reports a change.
            // Every slot is compared here and ORed into changed instead of relying on the caller's
            // bits.
            val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(banner)) 32 else 16) or
                (if (composer.changedInstance(onAction)) 256 else 128)
            // 0x93 masks bit 0 plus the lower bit of each slot. The result equals 146 (2+16+128)
            // only when every parameter is unchanged and bit 0 is clear, which is the only case
            // where the body is skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val imageUrl = banner.imageUrl
                val imageHeight = banner.imageHeight
                // The image request is remembered for the URL, and its state flow is collected.
                // loadState therefore changes as the image loads and drives both the header and
                // the branch below.
                val imageState = AsyncImages.rememberAsyncImageState(imageUrl, composer)
                val loadState = SnapshotStates.collectAsState(imageState.state, composer)
                val padded = PaddingSupport.paddingHorizontal(modifier, Dimens.current(composer).screenPadding, 0.0f, 2)
                val colorsLocal = AppColorLocal.local
                val cardColor = (composer.consume(colorsLocal) as AppColorScheme).cardBackground
                val corner = CornerSizes.cardCorner
                val background = DrawModifiers.background(padded, cardColor, RoundedShape(corner, corner, corner, corner))
                // Read once per composition. BannerClick is built fresh on each pass, so it always
                // holds the latest snapshot of this flag.
                val loaded = loadState.value is ImageLoadSuccess
                // Order matters here: the 12 padding comes after the clickable, so it lies inside
                // the clickable and background area and only insets the content.
                val cardModifier = PaddingSupport.padding(
                    ModifierSupport.clickableCard(background, BannerClick(loaded, onAction, banner, 1)),
                    12.0f
                )
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierSupport.materializeModifier(composer, cardModifier)
                val factory = ComposeUiNodeOps.nodeFactory
                // Emits the card's layout node, creating it while inserting and reusing it
                // otherwise, then writes the measure policy, locals, key hash and modifier to it.
                // The node stays open for the children until the matching end(true) further down.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, ComposeUiNodeOps.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, ComposeUiNodeOps.setCompositionLocalMap)
                NodeUpdater.set(composer, keyHash, ComposeUiNodeOps.setCompositeKeyHash)
                NodeUpdater.apply(composer, ComposeUiNodeOps.applyOnDeactivated)
                NodeUpdater.set(composer, materialized, ComposeUiNodeOps.setModifier)
                // Flags are moved into the header's slot layout. onAction stays at 0x380, banner
                // moves from 0x70 down to 0xE through shr 3, and the loadState slot is left zero
                // so the header compares it itself.
                promoBannerHeader(banner, loadState, onAction, composer, (dirty and 0x380) or ((dirty shr 3) and 0xe))
                val containerSize = ((composer.consume(CompositionLocals.LocalWindowInfo) as WindowInfo) as WindowInfoImpl).containerSize()
                val density = composer.consume(CompositionLocals.LocalDensity) as Density
                // The placeholder height in pixels is the smallest of imageHeight, the high half
                // of containerSize, and half of its low half. For example, high 1080, low 2340 and
                // imageHeight 600 give 600, while imageHeight 1500 gives 1080. High 3000, low 1000
                // and imageHeight 800 give 500.
                var maxHeight = (containerSize shr 32).toInt()
                if (imageHeight <= maxHeight) {
                    maxHeight = imageHeight
                }
                val halfHeight = (containerSize and 0xffffffffL).toInt() / 2
                val placeholderHeight = density.toDp(if (maxHeight > halfHeight) halfHeight else maxHeight)
                val value = loadState.value as ImageLoadState
                // Empty and Loading share the placeholder branch. Error shows the failure text,
                // Success shows the image box, and any other state reaches NoWhenBranch.
                if (value != ImageLoadEmpty.Instance && value !is ImageLoading) {
                    if (value is ImageLoadError) {
                        // Each branch sits in its own replace group with a distinct key, so a
                        // state switch replaces the previous branch's content instead of reusing
                        // its slots.
                        composer.startReplaceGroup(-1624727471)
                        val message = ResourceLoaders.stringResource(composer, StringRes.marketing_promo_materials_load_banner_failed_coil)
                        composer.consume(TypographyLocal.local) as Typography
                        val textStyle = TextStyleColors.secondary(Typography.titleStyle(), composer)
                        Texts.text(message, null, 0L, 0L, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130046)
                        composer.end(false)
                    } else {
                        if (value !is ImageLoadSuccess) {
                            composer.startReplaceGroup(640309018)
                            composer.end(false)
                            NoWhenBranch.throwNoWhenBranchMatched()
                            return
                        }
                        composer.startReplaceGroup(640336970)
                        // The content lambda is remembered under a fixed key and captures banner
                        // and imageState, so the image box gets the same request state the card
                        // collected.
                        LayoutSupport.bannerImageBox(
                            imageHeight,
                            ComposableLambdas.rememberComposableLambda(1248903198, BannerImageContent(0, banner, imageState), composer),
                            composer,
                            48
                        )
                        composer.end(false)
                    }
                } else {
                    composer.startReplaceGroup(-1625175824)
                    val placeholder = SizeModifiers.fillMaxWidth(SizeModifiers.height(ModifierCompanion.Default, placeholderHeight), 1.0f)
                    val placeholderColor = (composer.consume(colorsLocal) as AppColorScheme).placeholder
                    val placeholderCorner = CornerSizes.placeholderCorner
                    LoadingUi.placeholderBox(
                        DrawModifiers.background(
                            placeholder,
                            placeholderColor,
                            RoundedShape(placeholderCorner, placeholderCorner, placeholderCorner, placeholderCorner)
                        ),
                        composer,
                        0
                    )
                    composer.end(false)
                }
                // Closes the card column opened above. Every child emitted since then belongs to
                // it.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            // When endRestartGroup returns a scope, the restart block keeps the original arguments
            // and changed, so this card alone can be recomposed later with the same inputs.
            composer.endRestartGroup()?.block = BannerCardRestart(modifier, banner, onAction, changed, 11)
        }

        @JvmStatic
        fun promoBannerPlaceholder(scope: ItemScope, parentComposer: Composer, changed: Int) {
            val composer = parentComposer as ComposerImpl
            composer.startRestartGroup(-800078561)
            val dirty: Int
            // A zero scope slot means the caller gave no information, so the composer is asked.
            // Otherwise the caller's changed bits are trusted as they are.
            if ((changed and 6) == 0) {
                dirty = changed or (if (composer.changed(scope)) 4 else 2)
            } else {
                dirty = changed
            }
            // Skipped only when the scope slot reads unchanged (2) and bit 0 is clear.
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val base = ModifierCompanion.Default
                val animated = PaddingSupport.paddingHorizontal(ItemScope.animateItem(scope, base), Dimens.current(composer).screenPadding, 0.0f, 2)
                val colorsLocal = AppColorLocal.local
                val cardColor = (composer.consume(colorsLocal) as AppColorScheme).cardBackground
                val corner = CornerSizes.cardCorner
                val cardModifier = PaddingSupport.padding(DrawModifiers.background(animated, cardColor, RoundedShape(corner, corner, corner, corner)), 12.0f)
                val start = Alignments.Start
                val top = Arrangements.Top
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierSupport.materializeModifier(composer, cardModifier)
                val factory = ComposeUiNodeOps.nodeFactory
                // Nodes nest as column, header row, text column and details row, followed by an
                // actions row holding two icon boxes. Each startReusableNode is matched by one
                // end(true) in reverse order, so any new child needs its own start and end pair
                // placed correctly.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeUiNodeOps.setMeasurePolicy
                NodeUpdater.set(composer, columnPolicy, setPolicy)
                val setLocals = ComposeUiNodeOps.setCompositionLocalMap
                NodeUpdater.set(composer, localMap, setLocals)
                val setKeyHash = ComposeUiNodeOps.setCompositeKeyHash
                NodeUpdater.set(composer, keyHash, setKeyHash)
                val onDeactivated = ComposeUiNodeOps.applyOnDeactivated
                NodeUpdater.apply(composer, onDeactivated)
                val setModifier = ComposeUiNodeOps.setModifier
                NodeUpdater.set(composer, materialized, setModifier)
                val headerRow = PaddingSupport.paddingEdges(SizeModifiers.fillMaxWidth(base, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7)
                val centerVertically = Alignments.CenterVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, centerVertically, composer, 0)
                val rowHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentCompositionLocalMap()
                val rowModifier = ModifierSupport.materializeModifier(composer, headerRow)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, setPolicy)
                NodeUpdater.set(composer, rowLocals, setLocals)
                // A single call takes both the key hash setter and the deactivation updater, which
                // the outer column applies through separate set and apply calls.
                InlineSupport.applyCompositeKeyHash(rowHash, composer, setKeyHash, composer, onDeactivated)
                NodeUpdater.set(composer, rowModifier, setModifier)
                val textColumn = PaddingSupport.paddingEdges(WeightElement(1.0f, true), 0.0f, 0.0f, 8.0f, 0.0f, 11)
                val textPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                val textHash = composer.compoundKeyHash.hashCode()
                val textLocals = composer.currentCompositionLocalMap()
                val textModifier = ModifierSupport.materializeModifier(composer, textColumn)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, textPolicy, setPolicy)
                NodeUpdater.set(composer, textLocals, setLocals)
                InlineSupport.applyCompositeKeyHash(textHash, composer, setKeyHash, composer, onDeactivated)
                NodeUpdater.set(composer, textModifier, setModifier)
                val titlePlaceholder = SizeModifiers.fillMaxWidth(
                    SizeModifiers.height(PaddingSupport.paddingEdges(base, 0.0f, 0.0f, 0.0f, 4.0f, 7), 16.0f),
                    1.0f
                )
                val placeholderColor = (composer.consume(colorsLocal) as AppColorScheme).placeholder
                val placeholderCorner = CornerSizes.placeholderCorner
                LoadingUi.placeholderBox(
                    DrawModifiers.background(
                        titlePlaceholder,
                        placeholderColor,
                        RoundedShape(placeholderCorner, placeholderCorner, placeholderCorner, placeholderCorner)
                    ),
                    composer,
                    0
                )
                val detailsPolicy = RowPolicies.rowMeasurePolicy(SpacedArrangement(8.0f, true, SpacedAlignment()), centerVertically, composer, 0)
                val detailsHash = composer.compoundKeyHash.hashCode()
                val detailsLocals = composer.currentCompositionLocalMap()
                val detailsModifier = ModifierSupport.materializeModifier(composer, base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, detailsPolicy, setPolicy)
                NodeUpdater.set(composer, detailsLocals, setLocals)
                InlineSupport.applyCompositeKeyHash(detailsHash, composer, setKeyHash, composer, onDeactivated)
                NodeUpdater.set(composer, detailsModifier, setModifier)
                // Two short bars, at 20% and 15% of the row width, stand in for the details text.
                LoadingUi.placeholderBox(
                    DrawModifiers.background(
                        SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 0.2f), 16.0f),
                        (composer.consume(colorsLocal) as AppColorScheme).placeholder,
                        RoundedShape(placeholderCorner, placeholderCorner, placeholderCorner, placeholderCorner)
                    ),
                    composer,
                    0
                )
                LoadingUi.placeholderBox(
                    DrawModifiers.background(
                        SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 0.15f), 16.0f),
                        (composer.consume(colorsLocal) as AppColorScheme).placeholder,
                        RoundedShape(placeholderCorner, placeholderCorner, placeholderCorner, placeholderCorner)
                    ),
                    composer,
                    0
                )
                // The first end closes the details row and the second closes the text column. The
                // actions row that follows is a child of the header row.
                composer.end(true)
                composer.end(true)
                val actionsPolicy = RowPolicies.rowMeasurePolicy(SpacedArrangement(4.0f, true, SpacedAlignment()), centerVertically, composer, 0)
                val actionsHash = composer.compoundKeyHash.hashCode()
                val actionsLocals = composer.currentCompositionLocalMap()
                val actionsModifier = ModifierSupport.materializeModifier(composer, base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, actionsPolicy, setPolicy)
                NodeUpdater.set(composer, actionsLocals, setLocals)
                InlineSupport.applyCompositeKeyHash(actionsHash, composer, setKeyHash, composer, onDeactivated)
                NodeUpdater.set(composer, actionsModifier, setModifier)
                val fullScreenBox = PaddingSupport.padding(SizeModifiers.size(base, 32.0f), 6.0f)
                val center = Alignments.Center
                val fullScreenPolicy = Boxes.boxMeasurePolicy(center, false)
                val fullScreenHash = composer.compoundKeyHash.hashCode()
                val fullScreenLocals = composer.currentCompositionLocalMap()
                val fullScreenModifier = ModifierSupport.materializeModifier(composer, fullScreenBox)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, fullScreenPolicy, setPolicy)
                NodeUpdater.set(composer, fullScreenLocals, setLocals)
                InlineSupport.applyCompositeKeyHash(fullScreenHash, composer, setKeyHash, composer, onDeactivated)
                NodeUpdater.set(composer, fullScreenModifier, setModifier)
                val fullScreenIcon = ResourceLoaders.painterResource(DrawableRes.ic_glyph_full_screen, composer, 0)
                val iconColor = (composer.consume(colorsLocal) as AppColorScheme).accent
                val iconFlags = Painter.`$stable` or 0x30
                Icons.icon(fullScreenIcon, null, null, iconColor, composer, iconFlags, 4)
                composer.end(true)
                val downloadBox = PaddingSupport.padding(SizeModifiers.size(base, 32.0f), 6.0f)
                val downloadPolicy = Boxes.boxMeasurePolicy(center, false)
                val downloadHash = composer.compoundKeyHash.hashCode()
                val downloadLocals = composer.currentCompositionLocalMap()
                val downloadModifier = ModifierSupport.materializeModifier(composer, downloadBox)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, downloadPolicy, setPolicy)
                NodeUpdater.set(composer, downloadLocals, setLocals)
                InlineSupport.applyCompositeKeyHash(downloadHash, composer, setKeyHash, composer, onDeactivated)
                NodeUpdater.set(composer, downloadModifier, setModifier)
                Icons.icon(
                    ResourceLoaders.painterResource(DrawableRes.ic_glyph_download, composer, 0),
                    null,
                    null,
                    (composer.consume(colorsLocal) as AppColorScheme).accent,
                    composer,
                    iconFlags,
                    4
                )
                composer.end(true)
                // Closes the actions row and then the header row. The bar after them belongs to
                // the outer column, which closes last.
                composer.end(true)
                composer.end(true)
                LoadingUi.placeholderBox(
                    DrawModifiers.background(
                        SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0f), 32.0f),
                        (composer.consume(colorsLocal) as AppColorScheme).placeholder,
                        RoundedShape(placeholderCorner, placeholderCorner, placeholderCorner, placeholderCorner)
                    ),
                    composer,
                    0
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            // The restart block keeps scope and the original changed bits.
            composer.endRestartGroup()?.block = BannerPlaceholderRestart(scope, changed, 7)
        }

        /**
         * Builds a row with a weighted text column on the left, holding the title and then details
         * and caption side by side. Once the image has loaded, a fading action block built from
         * BannerContentLambda appears after it.
         */
        @JvmStatic
        fun promoBannerHeader(
            banner: PromoBanner,
            loadState: MutableState,
            onAction: (Any?) -> Unit,
            parentComposer: Composer,
            changed: Int
        ) {
            val composer = parentComposer as ComposerImpl
            composer.startRestartGroup(-1058026586)
            var dirty: Int
            // Each slot is compared only when the caller left it zero. promoBannerCard always
            // leaves the loadState slot zero, so loadState is always compared here.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(banner)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(loadState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onAction)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val base = ModifierCompanion.Default
                val fullWidth = SizeModifiers.fillMaxWidth(base, 1.0f)
                val rowModifier = PaddingSupport.paddingEdges(fullWidth, 0.0f, 0.0f, 0.0f, 8.0f, 7)
                val centerVertically = Alignments.CenterVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.SpaceBetween, centerVertically, composer, 6)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierSupport.materializeModifier(composer, rowModifier)
                val factory = ComposeUiNodeOps.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = ComposeUiNodeOps.setMeasurePolicy
                NodeUpdater.set(composer, rowPolicy, setPolicy)
                val setLocals = ComposeUiNodeOps.setCompositionLocalMap
                NodeUpdater.set(composer, localMap, setLocals)
                val setKeyHash = ComposeUiNodeOps.setCompositeKeyHash
                NodeUpdater.set(composer, keyHash, setKeyHash)
                val onDeactivated = ComposeUiNodeOps.applyOnDeactivated
                NodeUpdater.apply(composer, onDeactivated)
                val setModifier = ComposeUiNodeOps.setModifier
                NodeUpdater.set(composer, materialized, setModifier)
                // Weight 1 lets the text column take whatever width the trailing action block
                // leaves.
                val textColumn = PaddingSupport.paddingEdges(RowScopeWeights.weight(1.0f), 0.0f, 0.0f, 8.0f, 0.0f, 11)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                val columnHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentCompositionLocalMap()
                val columnModifier = ModifierSupport.materializeModifier(composer, textColumn)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, setPolicy)
                NodeUpdater.set(composer, columnLocals, setLocals)
                InlineSupport.applyCompositeKeyHash(columnHash, composer, setKeyHash, composer, onDeactivated)
                NodeUpdater.set(composer, columnModifier, setModifier)
                val title = banner.title
                val typographyLocal = TypographyLocal.local
                // The consumed value is discarded and the style comes from
                // Typography.titleStyle(); the consume call still records the read with the
                // composer.
                composer.consume(typographyLocal) as Typography
                Texts.text(title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    TextStyleColors.primary(Typography.titleStyle(), composer), composer, 0, 24960, 110590)
                val detailsPolicy = RowPolicies.rowMeasurePolicy(SpacedArrangement(8.0f, true, SpacedAlignment()), centerVertically, composer, 0)
                val detailsHash = composer.compoundKeyHash.hashCode()
                val detailsLocals = composer.currentCompositionLocalMap()
                val detailsModifier = ModifierSupport.materializeModifier(composer, base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, detailsPolicy, setPolicy)
                NodeUpdater.set(composer, detailsLocals, setLocals)
                InlineSupport.applyCompositeKeyHash(detailsHash, composer, setKeyHash, composer, onDeactivated)
                NodeUpdater.set(composer, detailsModifier, setModifier)
                val details = banner.details
                composer.consume(typographyLocal) as Typography
                Texts.text(details, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    TextStyleColors.secondary(Typography.captionStyle(), composer), composer, 0, 24960, 110590)
                val caption = banner.caption
                composer.consume(typographyLocal) as Typography
                Texts.text(caption, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    TextStyleColors.secondary(Typography.captionStyle(), composer), composer, 0, 24960, 110590)
                composer.end(true)
                composer.end(true)
                // Visibility follows loadState directly: the block fades in on Success and fades
                // out for any other state.
                ModifierSupport.animatedVisibility(
                    loadState.value is ImageLoadSuccess,
                    null,
                    Transitions.fadeIn(null, 3),
                    Transitions.fadeOut(null, 3),
                    null,
                    ComposableLambdas.rememberComposableLambda(-1244453398, BannerContentLambda(onAction, banner), composer),
                    composer,
                    1600518,
                    18
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            // The restart block captures banner, loadState and onAction together with the original
            // changed bits.
            composer.endRestartGroup()?.block = BannerHeaderRestart(changed, 18, banner, loadState, onAction)
        }

        /**
         * Password-style field. It keeps a remembered SecureTextFieldState, decides from the mode
         * whether revealing is allowed, picks an output transformation, and renders the decorated
         * field inside withSecureTextToolbar.
         */
        @JvmStatic
        fun secureTextField(
            state: TextFieldState,
            modifier: Modifier,
            enabled: Boolean,
            textStyle: TextStyle,
            keyboardOptions: KeyboardOptions,
            onKeyboardAction: KeyboardActionHandler,
            interactionSource: MutableInteractionSource,
            cursorBrush: CursorBrush,
            decorator: TextFieldDecorator,
            obfuscationMode: Int,
            obfuscationCharacter: Char,
            extra: SecureFieldExtra,
            parentComposer: Composer,
            changed: Int
        ) {
            val composer = parentComposer as ComposerImpl
            composer.startRestartGroup(1568790509)
            val dirtyModifier = changed or (if (composer.changed(modifier)) 32 else 16)
            // Slots that are not compared are filled with fixed bits instead: 0x6c00 and 0x6000000
            // here, and 0x2c00 in dirty1. state, interactionSource, the character and extra are
            // never passed to changed.
            val dirty = dirtyModifier or (if (composer.changed(enabled)) 256 else 128) or 0x6c00 or
                (if (composer.changed(textStyle)) 131072 else 65536) or
                (if (composer.changed(keyboardOptions)) 1048576 else 524288) or
                (if (composer.changed(onKeyboardAction)) 8388608 else 4194304) or 0x6000000
            val brushFlag = if (composer.changed(cursorBrush)) 4 else 2
            val dirty1 = (if (composer.changed(decorator)) 32 else 16) or brushFlag or
                (if (composer.changed(obfuscationMode)) 256 else 128) or 0x2c00
            var obfuscationChar = obfuscationCharacter
            val resolvedExtra: SecureFieldExtra
            // The masks pick bit 0 and the lower bit of every slot, and 0x12492492 and 0x2492 are
            // those lower bits all set. The body is skipped only when both words show every
            // compared slot unchanged.
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x2493) != 9362)) {
                composer.startDefaults()
                val dirtyDefaults: Int
                // Bit 0 of changed set together with valid defaults keeps the caller's extra.
                // Otherwise extra is resolved anew and the character is forced to U+2022,
                // replacing whichever character was passed.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    resolvedExtra = extra
                    dirtyDefaults = dirty1 and 0xe000.inv()
                } else {
                    resolvedExtra = ComposableLambdas.rememberSecureFieldExtra(composer)
                    dirtyDefaults = dirty1 and 0xe000.inv()
                    obfuscationChar = '\u2022'
                }
                composer.endDefaults()
                // The character is held in an updated state, so the SecureTextFieldState, which is
                // created only once, keeps reading the current character.
                val charState = SnapshotStates.rememberUpdatedState(obfuscationChar, composer)
                var stateValue = composer.rememberedValue()
                val empty = ComposerCompanion.Empty
                if (stateValue === empty) {
                    stateValue = SecureTextFieldState(charState)
                    composer.updateRememberedValue(stateValue)
                }
                val secureState = stateValue as SecureTextFieldState
                val stateChanged = composer.changedInstance(secureState)
                var stateObserver = composer.rememberedValue()
                // The observer effect is rebuilt when the state instance changes, and it is
                // launched keyed on that state.
                if (stateChanged || stateObserver === empty) {
                    stateObserver = SecureStateObserver(secureState, null, 0)
                    composer.updateRememberedValue(stateObserver)
                }
                Effects.launchedEffect(composer, secureState, stateObserver as Function2<*, *, *>)
                val showPassword: Boolean
                // Mode 1 reads the system show_password setting. A value above 0 allows revealing,
                // 0 or below forbids it, and any exception is logged and treated as allowed.
                if (obfuscationMode == 1) {
                    composer.startReplaceGroup(74207180)
                    val context = composer.consume(AndroidLocals.LocalContext) as Context
                    val settingsFactory = UiSupport.showPasswordSettingsFactory
                    val factoryChanged = composer.changed(context) or composer.changed(settingsFactory)
                    var settingsValue = composer.rememberedValue()
                    if (factoryChanged || settingsValue === empty) {
                        // The settings object is rebuilt when context or the factory changes. A
                        // new settings object in turn rebuilds the shown state, the observer and
                        // the registration below.
                        settingsValue = settingsFactory.invoke(context) as ShowPasswordSetting
                        composer.updateRememberedValue(settingsValue)
                    }
                    val settings = settingsValue as ShowPasswordSetting
                    val settingsChanged = composer.changed(settings)
                    var showValue = composer.rememberedValue()
                    if (settingsChanged || showValue === empty) {
                        val enabledInSettings: Boolean
                        enabledInSettings = try {
                            // getInt without a default throws when the setting is absent, so a
                            // device that lacks it ends up in the catch and counts as allowed.
                            if (Settings.System.getInt(settings.resolver, "show_password") <= 0) {
                                false
                            } else {
                                true
                            }
                        } catch (e: Exception) {
                            Log.w("BasicSecureTextField", "Failed to fetch show password setting, using value: true", e)
                            true
                        }
                        showValue = SnapshotStates.mutableStateOf(enabledInSettings)
                        composer.updateRememberedValue(showValue)
                    }
                    val showState = showValue as MutableState
                    val observerSettingsChanged = composer.changed(settings)
                    var observerValue = composer.rememberedValue()
                    if (observerSettingsChanged || observerValue === empty) {
                        // The observer receives showState and an async handler bound to the main
                        // looper.
                        val handler: Handler = PlatformSupport.createAsyncHandler(Looper.getMainLooper())
                        observerValue = ShowPasswordObserver(settings, showState, handler)
                        composer.updateRememberedValue(observerValue)
                    }
                    val passwordObserver = observerValue as ShowPasswordObserver
                    val registrationChanged = composer.changedInstance(settings) or composer.changedInstance(passwordObserver)
                    var registration = composer.rememberedValue()
                    if (registrationChanged || registration === empty) {
                        registration = SettingsObserverRegistration(8, settings, passwordObserver)
                        composer.updateRememberedValue(registration)
                    }
                    // Registration runs as a disposable effect keyed on settings and the observer,
                    // and its lambda is rebuilt when either instance changes.
                    Effects.disposableEffect(settings, passwordObserver, registration as Function1<*, *>, composer)
                    showPassword = showState.value as Boolean
                    composer.end(false)
                } else {
                    // Any other mode uses an empty group with its own key and never reveals input.
                    composer.startReplaceGroup(-1994543479)
                    composer.end(false)
                    showPassword = false
                }
                val revealChanged = composer.changed(showPassword) or composer.changedInstance(secureState)
                var revealEffect = composer.rememberedValue()
                var masking: MaskingTransformation? = null
                if (revealChanged || revealEffect === empty) {
                    revealEffect = RevealStateEffect(showPassword, secureState, null)
                    composer.updateRememberedValue(revealEffect)
                }
                // Relaunched whenever showPassword changes; RevealStateEffect captures the new
                // value together with secureState.
                Effects.launchedEffect(composer, showPassword, revealEffect as Function2<*, *, *>)
                // dirty1 holds 256 or 128 in the mode slot, so this test reduces to whether the
                // mode changed. For 256, xor 384 gives 128, which is not above 256, but the second
                // test matches 256. For 128, xor 384 gives 256, which is not above 256, and 128 is
                // not 256, so the result is false. Only a zero slot would be left to
                // composer.changed.
                val modeChanged = ((dirtyDefaults and 0x380) xor 0x180) > 256 && composer.changed(obfuscationMode) ||
                    (dirtyDefaults and 0x180) == 256
                var transformationValue = composer.rememberedValue()
                if (modeChanged || transformationValue === empty) {
                    // Mode 1 uses secureState's own transformation and mode 2 a
                    // MaskingTransformation over the character state. Any other mode stores null,
                    // which means no output transformation.
                    if (obfuscationMode == 1) {
                        masking = secureState.obfuscation
                    } else if (obfuscationMode == 2) {
                        masking = MaskingTransformation(charState, 0)
                    }
                    composer.updateRememberedValue(masking)
                    transformationValue = masking
                }
                val outputTransformation = transformationValue as OutputTransformation?
                var semanticsValue = composer.rememberedValue()
                // The semantics lambda and the key handler are each remembered on first
                // composition and never rebuilt afterwards.
                if (semanticsValue === empty) {
                    semanticsValue = IndexedFunction(1)
                    composer.updateRememberedValue(semanticsValue)
                }
                val semanticsModifier = Semantics.semantics(modifier, semanticsValue as Function1<*, *>)
                var keyHandler = composer.rememberedValue()
                if (keyHandler === empty) {
                    keyHandler = KeyEventHandlers.secureFieldKeys
                    composer.updateRememberedValue(keyHandler)
                }
                // While revealing is allowed, secureState.inputModifier is appended after the key
                // handler. Otherwise the empty modifier is appended.
                val fieldModifier = KeyEventModifiers.onPreviewKeyEvent(semanticsModifier, keyHandler as Function1<*, *>)
                    .then(if (showPassword) secureState.inputModifier else ModifierCompanion.Default)
                // Every field argument is captured in the remembered decoration lambda under a
                // fixed key. withSecureTextToolbar then runs that lambda with its wrapped toolbar
                // provided.
                withSecureTextToolbar(
                    ComposableLambdas.rememberComposableLambda(
                        135148049,
                        SecureFieldDecoration(
                            showPassword, secureState, state, fieldModifier, enabled, textStyle, keyboardOptions,
                            onKeyboardAction, interactionSource, cursorBrush, outputTransformation, decorator, resolvedExtra
                        ),
                        composer
                    ),
                    composer,
                    6
                )
            } else {
                composer.skipToGroupEnd()
                resolvedExtra = extra
            }
            // The restart block carries the character and extra as resolved above, so a restart
            // reuses U+2022 and the computed extra rather than the arguments originally passed.
            composer.endRestartGroup()?.block = SecureFieldRestart(
                state, modifier, enabled, textStyle, keyboardOptions, onKeyboardAction, interactionSource, cursorBrush,
                decorator, obfuscationMode, obfuscationChar, resolvedExtra, changed
            )
        }

        /**
         * Horizontal pager of banners with a centered row of dots beneath it, one dot per page.
         * Two effects follow: one built from scope, pagerState and initialPage, and one from
         * pagerState and onPageChanged.
         */
        @JvmStatic
        fun bannerPager(
            modifier: Modifier,
            initialPage: Int,
            banners: List<*>,
            onPageChanged: (Any?) -> Unit,
            parentComposer: Composer,
            changed: Int
        ) {
            val composer = parentComposer as ComposerImpl
            composer.startRestartGroup(-1030688504)
            val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(initialPage)) 32 else 16) or
                (if (composer.changed(banners)) 256 else 128) or (if (composer.changedInstance(onPageChanged)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // An empty list emits nothing. Because this path returns early, it sets the
                // restart block itself so endRestartGroup still runs exactly once.
                if (banners.isEmpty()) {
                    composer.endRestartGroup()?.block = BannerPagerRestart(modifier, initialPage, banners, onPageChanged, changed, 0)
                    return
                }
                var scopeValue = composer.rememberedValue()
                val empty = ComposerCompanion.Empty
                // The coroutine scope is created on first composition and then kept at this call
                // site.
                if (scopeValue === empty) {
                    scopeValue = Effects.createCompositionScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as CoroutineScope
                // The page-count lambda captures banners and is rebuilt only when the banners slot
                // reads 256, meaning changed.
                val bannersChanged = (dirty and 0x380) == 256
                var pageCountValue = composer.rememberedValue()
                if (bannersChanged || pageCountValue === empty) {
                    pageCountValue = PageCountLambda(banners, 0)
                    composer.updateRememberedValue(pageCountValue)
                }
                // (dirty shr 3) and 0xe moves initialPage's slot bits from 0x70 down to 0xE for
                // this call.
                val pagerState = PagerStates.remember(initialPage, pageCountValue as Function0<*>, composer, (dirty shr 3) and 0xe, 2)
                // (dirty shl 3) and 0x70 moves modifier's slot from 0xE up to 0x70, which matches
                // modifier being passed second.
                NodeUpdater.horizontalPager(
                    pagerState, modifier, null, null, 0, null, null, false, false, null, null, null, null,
                    ComposableLambdas.rememberComposableLambda(-1134009655, BannerPageContent(banners, 3), composer),
                    composer,
                    (dirty shl 3) and 0x70,
                    16380
                )
                val base = ModifierCompanion.Default
                val indicatorRow = PaddingSupport.paddingEdges(
                    SizeModifiers.fillMaxWidth(SizeModifiers.wrapContentHeight(base), 1.0f),
                    0.0f, 0.0f, 0.0f, 8.0f, 7
                )
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Center, Alignments.CenterVertically, composer, 6)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierSupport.materializeModifier(composer, indicatorRow)
                val factory = ComposeUiNodeOps.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, ComposeUiNodeOps.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, ComposeUiNodeOps.setCompositionLocalMap)
                NodeUpdater.set(composer, keyHash, ComposeUiNodeOps.setCompositeKeyHash)
                NodeUpdater.apply(composer, ComposeUiNodeOps.applyOnDeactivated)
                NodeUpdater.set(composer, materialized, ComposeUiNodeOps.setModifier)
                composer.startReplaceGroup(-279206274)
                val pageCount = pagerState.pageCount()
                // One dot is drawn for each page in pagerState.pageCount(), read during
                // composition. The current page gets the accent color and the others the
                // placeholder color; three pages with page 1 current give placeholder, accent,
                // placeholder.
                for (page in 0 until pageCount) {
                    val dotColor: Long
                    if (pagerState.currentPage() == page) {
                        // The two colors use different group keys, and each group is closed right
                        // after its color is read, before the dot is drawn.
                        composer.startReplaceGroup(-497952541)
                        dotColor = (composer.consume(AppColorLocal.local) as AppColorScheme).accent
                    } else {
                        composer.startReplaceGroup(-497951545)
                        dotColor = (composer.consume(AppColorLocal.local) as AppColorScheme).placeholder
                    }
                    composer.end(false)
                    Boxes.box(
                        SizeModifiers.size(
                            DrawModifiers.background(
                                CompositionHelpers.clip(PaddingSupport.paddingEdges(base, 6.0f, 10.0f, 0.0f, 0.0f, 12), Shapes.Circle),
                                dotColor,
                                PaddingSupport.RectangleShape
                            ),
                            6.0f
                        ),
                        composer,
                        0
                    )
                }
                composer.end(false)
                composer.end(true)
                // Rebuilt when scope or pagerState changes or the initialPage slot reads 32. It is
                // launched keyed on initialPage, so a new initial page restarts it.
                val scrollChanged = composer.changedInstance(scope) or composer.changed(pagerState) or ((dirty and 0x70) == 32)
                var scrollEffect = composer.rememberedValue()
                if (scrollChanged || scrollEffect === empty) {
                    scrollEffect = PagerEffectLambda(scope, pagerState, initialPage, null)
                    composer.updateRememberedValue(scrollEffect)
                }
                Effects.launchedEffect(composer, initialPage, scrollEffect as Function2<*, *, *>)
                // Keyed on pagerState, and rebuilt when onPageChanged's slot reads 2048 or
                // pagerState changes.
                val pageChanged = composer.changed(pagerState) or ((dirty and 0x1c00) == 2048)
                var pageEffect = composer.rememberedValue()
                if (pageChanged || pageEffect === empty) {
                    pageEffect = PagerEffectLambda(pagerState, onPageChanged, null, 16)
                    composer.updateRememberedValue(pageEffect)
                }
                Effects.launchedEffect(composer, pagerState, pageEffect as Function2<*, *, *>)
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.block = BannerPagerRestart(modifier, initialPage, banners, onPageChanged, changed, 1)
        }

        /**
         * Column with the header and a pull-to-refresh area filling the rest, followed by a dialog
         * for the selected banner when one exists. changed comes first in the argument list.
         */
        @JvmStatic
        fun promoMaterialsContent(changed: Int, parentComposer: Composer, state: State, onAction: (Any?) -> Unit) {
            val composer = parentComposer as ComposerImpl
            composer.startRestartGroup(1029689358)
            // state takes the first slot (4 or 2) and onAction the second (32 or 16). The body is
            // skipped only when both read unchanged.
            val dirty = (if (composer.changed(state)) 4 else 2) or changed or (if (composer.changedInstance(onAction)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val fillMaxSize = SizeModifiers.FillMaxSize
                val contentModifier = LayoutSupport.statusBarsPadding(fillMaxSize)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierSupport.materializeModifier(composer, contentModifier)
                val factory = ComposeUiNodeOps.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, ComposeUiNodeOps.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, ComposeUiNodeOps.setCompositionLocalMap)
                NodeUpdater.set(composer, keyHash, ComposeUiNodeOps.setCompositeKeyHash)
                NodeUpdater.apply(composer, ComposeUiNodeOps.applyOnDeactivated)
                NodeUpdater.set(composer, materialized, ComposeUiNodeOps.setModifier)
                val current = state.value as PromoMaterialsState
                // actionFlags isolates onAction's slot. A value of 32 means it changed, which
                // rebuilds the refresh and dismiss callbacks.
                val actionFlags = dirty and 0x70
                promoMaterialsHeader(current, onAction, composer, actionFlags)
                val refreshState = PullToRefresh.rememberState(composer)
                val backgroundColor = (composer.consume(AppColorLocal.local) as AppColorScheme).background
                val rectangle = PaddingSupport.RectangleShape
                // The background is drawn first in the chain and fillMaxSize comes after it.
                val refreshModifier = DrawModifiers.background(ModifierCompanion.Default, backgroundColor, rectangle).then(fillMaxSize)
                val refreshing = (state.value as PromoMaterialsState).isRefreshing
                val actionChanged = actionFlags == 32
                var refreshCallback = composer.rememberedValue()
                val empty = ComposerCompanion.Empty
                if (actionChanged || refreshCallback === empty) {
                    refreshCallback = ActionCallback(11, onAction)
                    composer.updateRememberedValue(refreshCallback)
                }
                // The indicator and list lambdas are remembered under fixed keys and capture the
                // state holder itself rather than a value read from it.
                PullToRefresh.box(
                    refreshing,
                    refreshCallback as Function0<*>,
                    refreshModifier,
                    refreshState,
                    null,
                    ComposableLambdas.rememberComposableLambda(380814109, RefreshIndicatorContent(state, refreshState, 3), composer),
                    ComposableLambdas.rememberComposableLambda(1890835934, PromoListContent(state, onAction, 15), composer),
                    composer,
                    1769472,
                    16
                )
                // Closes the column. The dialog below is emitted after it, outside the column
                // node.
                composer.end(true)
                val focusManager = composer.consume(CompositionLocals.LocalFocusManager) as FocusManager
                val selectedBanner = (state.value as PromoMaterialsState).selectedBanner
                // The null and non-null cases use adjacent group keys, so showing or hiding the
                // dialog swaps one group for the other.
                if (selectedBanner == null) {
                    composer.startReplaceGroup(820686916)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(820686917)
                    // The dismiss callback receives the focus manager and onAction, and is rebuilt
                    // when either one changes.
                    val dismissChanged = composer.changed(focusManager) or (actionFlags == 32)
                    var dismissCallback = composer.rememberedValue()
                    if (dismissChanged || dismissCallback === empty) {
                        dismissCallback = FocusActionCallback(focusManager, onAction, 3)
                        composer.updateRememberedValue(dismissCallback)
                    }
                    UiSupport.dialog(
                        dismissCallback as Function0<*>,
                        true,
                        ComposableLambdas.rememberComposableLambda(956062209, BannerContentLambda(selectedBanner, onAction), composer),
                        composer,
                        432
                    )
                    composer.end(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.block = ContentRestart(state, onAction, changed, 5)
        }

        /**
         * Column with a top bar and a lazy list of items, followed by a loading overlay driven by
         * isLoading. Each slot is compared only when the caller left it zero.
         */
        @JvmStatic
        fun dashboardSettingsContent(changed: Int, parentComposer: Composer, state: State, onAction: (Any?) -> Unit) {
            val composer = parentComposer as ComposerImpl
            composer.startRestartGroup(631507411)
            val dirtyState: Int
            if ((changed and 6) == 0) {
                dirtyState = (if (composer.changed(state)) 4 else 2) or changed
            } else {
                dirtyState = changed
            }
            val dirty = if ((changed and 0x30) == 0) dirtyState or (if (composer.changedInstance(onAction)) 32 else 16) else dirtyState
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val fillMaxSize = SizeModifiers.FillMaxSize
                // Order matters: the background is applied before the bar paddings, so it also
                // covers the area under the status and navigation bars.
                val contentModifier = LayoutSupport.navigationBarsPadding(
                    LayoutSupport.statusBarsPadding(
                        DrawModifiers.background(
                            fillMaxSize,
                            (composer.consume(AppColorLocal.local) as AppColorScheme).background,
                            PaddingSupport.RectangleShape
                        )
                    )
                )
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierSupport.materializeModifier(composer, contentModifier)
                val factory = ComposeUiNodeOps.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, ComposeUiNodeOps.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, ComposeUiNodeOps.setCompositionLocalMap)
                NodeUpdater.set(composer, keyHash, ComposeUiNodeOps.setCompositeKeyHash)
                NodeUpdater.apply(composer, ComposeUiNodeOps.applyOnDeactivated)
                NodeUpdater.set(composer, materialized, ComposeUiNodeOps.setModifier)
                val title = ResourceLoaders.stringResource(composer, StringRes.dashboard_settings_title)
                val actionFlags = dirty and 0x70
                val actionChanged = actionFlags == 32
                var backCallback = composer.rememberedValue()
                val empty = ComposerCompanion.Empty
                if (actionChanged || backCallback === empty) {
                    backCallback = ActionCallback(18, onAction)
                    composer.updateRememberedValue(backCallback)
                }
                TopBars.topBar(
                    null,
                    title,
                    null,
                    backCallback as Function0<*>,
                    ComposableLambdas.rememberComposableLambda(-1490532476, ActionIconContent(9, onAction), composer),
                    null,
                    false,
                    composer,
                    24576,
                    101
                )
                val startPadding = Dimens.current(composer).screenPadding
                val endPadding = Dimens.current(composer).screenPadding
                // Both horizontal sides use the screen padding, with 12 on top and 24 at the
                // bottom.
                val listPadding = PaddingValues(startPadding, 12.0f, endPadding, 24.0f)
                // The list builder captures state and onAction, and is rebuilt when either slot
                // reads changed: 4 for state, 32 for onAction.
                val itemsChanged = ((dirty and 0xe) == 4) or (actionFlags == 32)
                var itemsContent = composer.rememberedValue()
                if (itemsChanged || itemsContent === empty) {
                    itemsContent = ListItemsContent(state, onAction, 5)
                    composer.updateRememberedValue(itemsContent)
                }
                LayoutSupport.lazyColumn(fillMaxSize, null, listPadding, null, null, null, false, null, itemsContent as Function1<*, *>, composer, 6, 506)
                // Closes the column. The overlay below is a sibling emitted after it.
                composer.end(true)
                val loading = (state.value as DashboardSettingsState).isLoading
                composer.consume(AppPaletteLocal.local) as AppPalette
                LoadingUi.loadingOverlay(null, loading, 0L, AppPalette.scrim, composer, 0, 5)
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.block = DashboardContentRestart(state, onAction, changed, 24)
        }

        /**
         * Column arranged with SpaceBetween: a title bar with no back action, a weighted list that
         * also pads for the keyboard, and a bottom spacer padded for the status bars.
         */
        @JvmStatic
        fun supportContent(changed: Int, parentComposer: Composer, state: State, onAction: (Any?) -> Unit) {
            val composer = parentComposer as ComposerImpl
            composer.startRestartGroup(-1954157988)
            val dirty = (if (composer.changed(state)) 4 else 2) or changed or (if (composer.changedInstance(onAction)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val base = ModifierCompanion.Default
                val contentModifier = LayoutSupport.navigationBarsPadding(base).then(SizeModifiers.FillMaxSize)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.SpaceBetween, Alignments.Start, composer, 6)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierSupport.materializeModifier(composer, contentModifier)
                val factory = ComposeUiNodeOps.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, ComposeUiNodeOps.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, ComposeUiNodeOps.setCompositionLocalMap)
                NodeUpdater.set(composer, keyHash, ComposeUiNodeOps.setCompositeKeyHash)
                NodeUpdater.apply(composer, ComposeUiNodeOps.applyOnDeactivated)
                NodeUpdater.set(composer, materialized, ComposeUiNodeOps.setModifier)
                TopBars.topBar(null, ResourceLoaders.stringResource(composer, StringRes.support_title), null, null, null, null, false, composer, 384, 121)
                val listModifier = LayoutSupport.imePadding(WeightElement(1.0f, true))
                // The list builder captures state and onAction and is rebuilt when either one's
                // slot reads changed.
                val itemsChanged = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
                var itemsContent = composer.rememberedValue()
                if (itemsChanged || itemsContent === ComposerCompanion.Empty) {
                    itemsContent = ListItemsContent(state, onAction, 9)
                    composer.updateRememberedValue(itemsContent)
                }
                // Weight 1 gives the list all the height not taken by the bar and the spacer.
                LayoutSupport.lazyColumn(listModifier, null, null, null, null, null, false, null, itemsContent as Function1<*, *>, composer, 0, 510)
                PlatformSupport.bottomSpacer(0, 0, composer, LayoutSupport.statusBarsPadding(base))
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            // The restart block keeps state, onAction and the original changed bits.
            composer.endRestartGroup()?.block = ContentRestart(state, onAction, changed, 9)
        }

        // Provides a text toolbar to the secure field content.
        @JvmStatic
        fun withSecureTextToolbar(content: ComposableLambdaImpl, parentComposer: Composer, changed: Int) {
            val composer = parentComposer as ComposerImpl
            composer.startRestartGroup(1141174275)
            // content's slot comes only from the caller's changed bits. This function never
            // compares content itself.
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val toolbarLocal = CompositionLocals.LocalTextToolbar
                // A new SecureTextToolbar is remembered whenever the ambient toolbar instance
                // changes, and it wraps that toolbar for the content.
                val currentToolbar = composer.consume(toolbarLocal) as TextToolbar
                val toolbarChanged = composer.changed(currentToolbar)
                var toolbar = composer.rememberedValue()
                if (toolbarChanged || toolbar === ComposerCompanion.Empty) {
                    toolbar = SecureTextToolbar(currentToolbar)
                    composer.updateRememberedValue(toolbar)
                }
                // The remembered wrapper replaces the ambient toolbar for everything inside
                // content.
                CompositionHelpers.provideLocals(toolbarLocal.provides(toolbar as SecureTextToolbar), content, composer, 56)
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.block = ToolbarProviderRestart(changed, 0, content)
        }

        /**
         * Resolves defaults for an icon button and delegates to iconButtonImpl. Only onClick is
         * compared; the other slots are filled with the fixed bits 0x165b0.
         */
        @JvmStatic
        fun iconButton(
            changed: Int,
            parentComposer: Composer,
            colors: IconButtonColors?,
            modifier: Modifier?,
            shape: Shape?,
            onClick: () -> Unit,
            content: Function2<*, *, *>,
            enabled: Boolean
        ) {
            val composer = parentComposer as ComposerImpl
            composer.startRestartGroup(1413012038)
            val dirty = (if ((changed and 6) == 0) changed or (if (composer.changedInstance(onClick)) 4 else 2) else changed) or 0x165b0
            var resolvedEnabled = enabled
            var resolvedColors: IconButtonColors?
            var resolvedShape: Shape?
            var resolvedModifier: Modifier?
            if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                composer.startDefaults()
                val dirtyDefaults: Int
                // Bit 0 of changed with valid defaults keeps the caller's colors, modifier and
                // shape. Otherwise all of them are replaced along with enabled: colors are derived
                // from the content color, the shape comes from the token, the modifier becomes
                // empty and enabled becomes true.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    dirtyDefaults = dirty and 0x71c00.inv()
                    resolvedColors = colors
                    resolvedModifier = modifier
                    resolvedShape = shape
                } else {
                    val contentColor = (composer.consume(ContentColorLocal.local) as ComposeColor).value
                    val colorScheme = composer.consume(ColorSchemeLocal.local) as ColorScheme
                    // Colors are cached on the color scheme when first built. Both containers are
                    // transparent, and the disabled content color is the content color at
                    // DisabledAlpha.
                    resolvedColors = colorScheme.cachedIconButtonColors
                    if (resolvedColors == null) {
                        val transparent = ComposeColor.Transparent
                        resolvedColors = IconButtonColors(
                            transparent,
                            contentColor,
                            transparent,
                            ComposeColor.copyWithAlpha(contentColor, DisabledAlpha.value)
                        )
                        colorScheme.cachedIconButtonColors = resolvedColors
                    }
                    val cachedContent = resolvedColors.contentColor
                    // If the current content color differs from the cached one, a fresh set is
                    // built and the cache is left unchanged. A value of 16L keeps the cached
                    // counterpart. For example, cached black with current white gives white
                    // content, white at DisabledAlpha for the disabled state, and the same
                    // containers.
                    if (!ComposeColor.equalsValue(cachedContent, contentColor)) {
                        val disabledContent = ComposeColor.copyWithAlpha(contentColor, DisabledAlpha.value)
                        val containerColor = resolvedColors.containerColor
                        val disabledContainer = resolvedColors.disabledContainerColor
                        val newContent = if (contentColor == 16L) cachedContent else contentColor
                        val newDisabledContent = if (disabledContent == 16L) resolvedColors.disabledContentColor else disabledContent
                        resolvedColors = IconButtonColors(containerColor, newContent, disabledContainer, newDisabledContent)
                    }
                    resolvedShape = ShapeResolver.fromToken(IconButtonTokens.shape, composer)
                    dirtyDefaults = dirty and 0x71c00.inv()
                    resolvedModifier = ModifierCompanion.Default
                    resolvedEnabled = true
                }
                composer.endDefaults()
                // (dirtyDefaults shl 3) and 0x70 moves onClick's slot from 0xE to 0x70, because
                // the impl compares modifier first. The other slots go in as the fixed bits
                // 0x1b0186.
                iconButtonImpl(
                    ((dirtyDefaults shl 3) and 0x70) or 0x1b0186,
                    composer,
                    resolvedColors!!,
                    resolvedModifier!!,
                    resolvedShape!!,
                    onClick,
                    content,
                    resolvedEnabled
                )
            } else {
                composer.skipToGroupEnd()
                resolvedColors = colors
                resolvedModifier = modifier
                resolvedShape = shape
            }
            // The restart block carries the resolved colors, modifier, shape and enabled rather
            // than the values passed in.
            composer.endRestartGroup()?.block = IconButtonRestart(onClick, resolvedModifier, resolvedEnabled, resolvedColors, resolvedShape, content, changed)
        }

        /**
         * Draws the button as a box. Its modifier chain applies a minimum interactive size, a
         * fixed touch size, a clip and background by shape, and a click with ripple plus
         * semantics. The content then runs with the content color provided.
         */
        @JvmStatic
        fun iconButtonImpl(
            changed: Int,
            parentComposer: Composer,
            colors: IconButtonColors,
            modifier: Modifier,
            shape: Shape,
            onClick: () -> Unit,
            content: Function2<*, *, *>,
            enabled: Boolean
        ) {
            val composer = parentComposer as ComposerImpl
            composer.startRestartGroup(-1134296466)
            var dirty: Int
            // Each slot is compared only where the caller's changed bits are zero.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(enabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(shape)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(colors)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(null as Any?)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 1048576 else 524288)
            }
            if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                composer.startReplaceGroup(977045485)
                val remembered = composer.rememberedValue()
                // A new interaction source is created only when the slot is still empty; otherwise
                // the stored one is reused.
                val interactionSource = (if (remembered === ComposerCompanion.Empty) InlineSupport.rememberInteractionSource(composer) else remembered) as MutableInteractionSource
                composer.end(false)
                val minimumSize = modifier.then(InteractiveSize.minimum)
                val padding = IconButtonTokens.padding
                // The width is iconSize plus padding on both sides and the height is 40, packed
                // width-high and height-low by packFloats. For example, iconSize 24 with padding 8
                // gives 40 by 40.
                val touchSize = packFloats(IconButtonTokens.iconSize + (padding + padding), 40.0f)
                // The background uses the container color when enabled and the disabled container
                // color otherwise, and the clip and background share the same shape.
                val clickModifier = Clickables.clickable(
                    DrawModifiers.background(
                        CompositionHelpers.clip(SizeModifiers.sizeOf(minimumSize, DpSizeValues.width(touchSize), DpSizeValues.height(touchSize)), shape),
                        if (enabled) colors.containerColor else colors.disabledContainerColor,
                        shape
                    ),
                    interactionSource,
                    Ripples.ripple(0.0f, 7, 0L, false),
                    enabled,
                    Role(0),
                    onClick,
                    8
                )
                val semanticsLambda = SemanticsLambda(12)
                val buttonModifier = clickModifier.then(SemanticsElement(semanticsLambda))
                val boxPolicy = Boxes.boxMeasurePolicy(Alignments.Center, false)
                val keyHash = CompositeKeys.current(composer)
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierSupport.materializeModifier(composer, buttonModifier)
                val factory = ComposeUiNodeOps.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, boxPolicy, ComposeUiNodeOps.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, ComposeUiNodeOps.setCompositionLocalMap)
                val setKeyHash = ComposeUiNodeOps.setCompositeKeyHash
                // The key hash is written only when inserting or when the remembered hash differs,
                // which skips a redundant write on every pass.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    CompositeKeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.set(composer, materialized, ComposeUiNodeOps.setModifier)
                // Content sees either the enabled or the disabled content color through the
                // provided local.
                val contentColor = if (enabled) colors.contentColor else colors.disabledContentColor
                CompositionHelpers.provideLocals(
                    ContentColorLocal.local.provides(ComposeColor(contentColor)),
                    content,
                    composer,
                    ((dirty shr 15) and 0x70) or 8
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            // The restart block keeps every argument as received, together with changed.
            composer.endRestartGroup()?.block = IconButtonRestart(modifier, onClick, enabled, shape, colors, content, changed)
        }

        /**
         * Lazy list of items with spacing 8 between them. A remembered tracker and a scroll effect
         * observe the list state, and onAction passes through an updated state so the effect
         * always calls the latest callback.
         */
        @JvmStatic
        fun promoMaterialsList(listState: PromoListState, onAction: (Any?) -> Unit, parentComposer: Composer, changed: Int) {
            val composer = parentComposer as ComposerImpl
            composer.startRestartGroup(-1283408300)
            val dirty = (if (composer.changed(listState)) 4 else 2) or changed or (if (composer.changedInstance(onAction)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val lazyListState = LazyListStates.remember(composer)
                var trackerValue = composer.rememberedValue()
                val empty = ComposerCompanion.Empty
                if (trackerValue === empty) {
                    // Created on first composition with -1 and never replaced here.
                    trackerValue = IndexTracker(-1)
                    composer.updateRememberedValue(trackerValue)
                }
                val tracker = trackerValue as IndexTracker
                val actionState = SnapshotStates.rememberUpdatedState(onAction, composer)
                val effectChanged = composer.changed(lazyListState) or composer.changed(actionState)
                var scrollEffect = composer.rememberedValue()
                // Rebuilt when the list state or the action state object changes, and launched
                // keyed on lazyListState.
                if (effectChanged || scrollEffect === empty) {
                    val effect = ListScrollEffect(lazyListState, tracker, actionState, null, 0)
                    composer.updateRememberedValue(effect)
                    scrollEffect = effect
                }
                Effects.launchedEffect(composer, lazyListState, scrollEffect as Function2<*, *, *>)
                val fillMaxSize = SizeModifiers.FillMaxSize
                val arrangement = SpacedArrangement(8.0f, true, SpacedAlignment())
                val contentPadding = PaddingSupport.defaultPaddingValues(1)
                // The content builder captures listState and actionState. A changed listState slot
                // (4) or a new actionState rebuilds it.
                val listChanged = (dirty and 0xe) == 4
                val contentChanged = composer.changed(actionState) or listChanged
                var listContent = composer.rememberedValue()
                if (contentChanged || listContent === empty) {
                    listContent = ListContentBuilder(17, listState, actionState)
                    composer.updateRememberedValue(listContent)
                }
                LayoutSupport.lazyColumn(fillMaxSize, lazyListState, contentPadding, arrangement, null, null, false, null, listContent as Function1<*, *>, composer, 6, 488)
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.block = ListRestart(listState, onAction, changed, 29)
        }

        /**
         * Collects the view model's side effects while this is composed. Each effect goes to a
         * handler built from an activity-result launcher, the clipboard, the snackbar host, two
         * messages, the view model and the context.
         */
        @JvmStatic
        fun observePromoSideEffects(viewModel: PromoMaterialViewModel, parentComposer: Composer, changed: Int) {
            val composer = parentComposer as ComposerImpl
            composer.startRestartGroup(-896936659)
            val dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val context = composer.consume(AndroidLocals.LocalContext) as Context
                // The launcher's result callback is bound to the view model and rebuilt when the
                // view model changes.
                val contract = ActivityContract(1)
                val viewModelFlags = dirty and 0xe
                val callbackChanged = viewModelFlags == 4 || composer.changedInstance(viewModel)
                var resultCallback = composer.rememberedValue()
                val empty = ComposerCompanion.Empty
                if (callbackChanged || resultCallback === empty) {
                    resultCallback = PromoResultCallback(viewModel, 0)
                    composer.updateRememberedValue(resultCallback)
                }
                val launcher = ActivityResults.rememberLauncher(contract, resultCallback as Function1<*, *>, composer)
                val clipboard = composer.consume(CompositionLocals.LocalClipboard) as Clipboard
                val snackbarHost = composer.consume(SnackbarLocal.local) as SnackbarHost
                val copiedMessage = ResourceLoaders.stringResource(composer, StringRes.marketing_promo_materials_detailed_copy_clipboard)
                val errorMessage = ResourceLoaders.stringResource(composer, StringRes.common_error_text)
                val keys = arrayOfNulls<Any>(0)
                // A change in any of the handler's inputs rebuilds it. The updated state below
                // lets the running collector reach the newest handler.
                val handlerChanged = composer.changedInstance(launcher) or composer.changedInstance(context) or
                    composer.changedInstance(snackbarHost) or composer.changed(errorMessage) or composer.changedInstance(clipboard) or
                    composer.changed(copiedMessage) or (viewModelFlags == 4 || composer.changedInstance(viewModel))
                var handlerValue = composer.rememberedValue()
                if (handlerChanged || handlerValue === empty) {
                    val handler = PromoSideEffectHandler(launcher, snackbarHost, errorMessage, clipboard, copiedMessage, viewModel, context)
                    composer.updateRememberedValue(handler)
                    handlerValue = handler
                }
                val sideEffectHandler = handlerValue as Function1<*, *>
                val flags = 8 or viewModelFlags
                val handlerState = SnapshotStates.rememberUpdatedState(sideEffectHandler, composer)
                val effectKeys = Arrays.copyOf(keys, 0)
                // Worked cases: viewModelFlags 4 gives flags 12, and 12 and 6 is 4, so the result
                // is true without asking. 2 gives flags 10, and 10 xor 6 is 12, above 4, so the
                // composer decides. 0 gives flags 8, and 8 xor 6 is 14, so the composer decides
                // here too.
                val viewModelChanged = ((flags and 0xe) xor 6) > 4 && composer.changedInstance(viewModel) || (flags and 6) == 4
                val collectChanged = composer.changed(handlerState) or viewModelChanged
                var collector = composer.rememberedValue()
                if (collectChanged || collector === empty) {
                    collector = `PromoMaterialScreenKt$ObserveSideEffect$$inlined$CollectSideEffect$1`(viewModel, handlerState, null)
                    composer.updateRememberedValue(collector)
                }
                // Launched with an empty key array; a new handler reaches the collector through
                // handlerState.
                Effects.launchedEffectWithKeys(effectKeys, collector as Function2<*, *, *>, composer)
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.block = PromoScreenRestart(viewModel, changed, 1)
        }

        /**
         * Card with a description, a text field for message that shows errorText when hasError is
         * set, and a send button enabled by sendEnabled.
         */
        @JvmStatic
        fun supportMessageForm(
            modifier: Modifier,
            message: String,
            errorText: String,
            hasError: Boolean,
            sendEnabled: Boolean,
            onAction: (Any?) -> Unit,
            parentComposer: Composer,
            changed: Int
        ) {
            val composer = parentComposer as ComposerImpl
            composer.startRestartGroup(1481040720)
            // Six slots, each always compared: modifier 4/2, message 32/16, errorText 256/128,
            // hasError 2048/1024, sendEnabled 16384/8192 and onAction 131072/65536. 0x12493 and
            // 74898 test bit 0 together with each slot's unchanged bit.
            val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(message)) 32 else 16) or
                (if (composer.changed(errorText)) 256 else 128) or (if (composer.changed(hasError)) 2048 else 1024) or
                (if (composer.changed(sendEnabled)) 16384 else 8192) or (if (composer.changedInstance(onAction)) 131072 else 65536)
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                val focusManager = composer.consume(CompositionLocals.LocalFocusManager) as FocusManager
                val colorsLocal = AppColorLocal.local
                val cardColor = (composer.consume(colorsLocal) as AppColorScheme).cardBackground
                val formModifier = PaddingSupport.padding(DrawModifiers.background(modifier, cardColor, Shapes.rounded(16.0f)), 16.0f)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierSupport.materializeModifier(composer, formModifier)
                val factory = ComposeUiNodeOps.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, ComposeUiNodeOps.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, ComposeUiNodeOps.setCompositionLocalMap)
                NodeUpdater.set(composer, keyHash, ComposeUiNodeOps.setCompositeKeyHash)
                NodeUpdater.apply(composer, ComposeUiNodeOps.applyOnDeactivated)
                NodeUpdater.set(composer, materialized, ComposeUiNodeOps.setModifier)
                val description = ResourceLoaders.stringResource(composer, StringRes.support_send_message_description)
                composer.consume(TypographyLocal.local) as Typography
                val descriptionStyle = Typography.bodyStyle()
                Texts.text(description, null, (composer.consume(colorsLocal) as AppColorScheme).textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    descriptionStyle, composer, 0, 0, 131066)
                val base = ModifierCompanion.Default
                val fieldModifier = PaddingSupport.paddingEdges(base, 0.0f, 8.0f, 0.0f, 0.0f, 13)
                val hint = ResourceLoaders.stringResource(composer, StringRes.support_send_message_hint)
                val actionFlags = dirty and 0x70000
                val actionChanged = actionFlags == 131072
                var messageCallback = composer.rememberedValue()
                val empty = ComposerCompanion.Empty
                if (actionChanged || messageCallback === empty) {
                    // The change callback is rebuilt only when onAction's slot reads 131072.
                    messageCallback = MessageChangeCallback(4, onAction)
                    composer.updateRememberedValue(messageCallback)
                }
                // The flag arguments carry message's slot unchanged (0x70), hasError's slot
                // shifted up into place with shl 12, and errorText's slot moved down to 0xE with
                // shr 6.
                TextFields.outlinedTextField(
                    fieldModifier, message, messageCallback as Function1<*, *>, 6, false, false, hasError, hint, false, errorText,
                    null, false, null, null, null, null, null, null, null, null, composer,
                    (dirty and 0x70) or 0xc00 or ((dirty shl 12) and 0x1c00000),
                    (dirty shr 6) and 0xe,
                    4192880
                )
                val buttonModifier = PaddingSupport.paddingEdges(base, 0.0f, 12.0f, 0.0f, 0.0f, 13)
                val buttonState = ButtonState(ResourceLoaders.stringResource(composer, StringRes.support_send_message), sendEnabled)
                val sendChanged = composer.changed(focusManager) or (actionFlags == 131072)
                var sendCallback = composer.rememberedValue()
                if (sendChanged || sendCallback === empty) {
                    // The send callback receives the focus manager and onAction, and is rebuilt
                    // when either one changes.
                    sendCallback = FocusActionCallback(focusManager, onAction, 4)
                    composer.updateRememberedValue(sendCallback)
                }
                PaddingSupport.button(buttonModifier, buttonState, null, null, sendCallback as Function0<*>, composer, 0, 12)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.block = SupportFormRestart(modifier, message, errorText, hasError, sendEnabled, onAction, changed)
        }

        /**
         * Screen entry. It starts side-effect observation first, then collects state, binds the
         * view model's onAction, renders the content and draws a loading overlay from isLoading.
         */
        @JvmStatic
        fun promoMaterialScreen(viewModel: PromoMaterialViewModel, parentComposer: Composer, changed: Int) {
            val composer = parentComposer as ComposerImpl
            composer.startRestartGroup(1963317135)
            val dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val viewModelFlags = dirty and 0xe
                observePromoSideEffects(viewModel, composer, 8 or viewModelFlags)
                val state = viewModel.collectState(composer)
                val referenceChanged = viewModelFlags == 4 || composer.changedInstance(viewModel)
                var actionReference = composer.rememberedValue()
                if (referenceChanged || actionReference === ComposerCompanion.Empty) {
                    // Reference to the view model's onAction together with its JVM signature. It
                    // is rebuilt only when the view model changes, so the content gets a stable
                    // callback across recompositions.
                    actionReference = ActionReference(
                        1, viewModel, PromoMaterialViewModel::class.java, "onAction",
                        "onAction(Lcom/dordenex/marketing/impl/presentation/promo_material/main/model/PromoMaterialAction;)V",
                        0, 11
                    )
                    composer.updateRememberedValue(actionReference)
                }
                // changed is 0, so the content compares both of its parameters itself.
                promoMaterialsContent(0, composer, state, actionReference as (Any?) -> Unit)
                val loading = (state.value as PromoMaterialsState).isLoading
                composer.consume(AppPaletteLocal.local) as AppPalette
                LoadingUi.loadingOverlay(null, loading, 0L, AppPalette.scrim, composer, 0, 5)
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.block = PromoScreenRestart(viewModel, changed, 0)
        }

        /**
         * Collects state, runs a side-effect collector whose handler holds the snackbar host and
         * the view model, binds onAction, and renders the content with all slots left for it to
         * compare.
         */
        @JvmStatic
        fun settingsDashboardScreen(viewModel: SettingsDashboardViewModel, parentComposer: Composer, changed: Int) {
            val composer = parentComposer as ComposerImpl
            composer.startRestartGroup(-1994756834)
            val dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val viewModelFlags = dirty and 0xe
                val flags = 8 or viewModelFlags
                val state = viewModel.collectState(composer)
                val snackbarHost = composer.consume(SnackbarLocal.local) as SnackbarHost
                val keys = arrayOfNulls<Any>(0)
                val handlerChanged = composer.changedInstance(snackbarHost) or (viewModelFlags == 4 || composer.changedInstance(viewModel))
                var handlerValue = composer.rememberedValue()
                val empty = ComposerCompanion.Empty
                if (handlerChanged || handlerValue === empty) {
                    handlerValue = ListContentBuilder(29, snackbarHost, viewModel)
                    composer.updateRememberedValue(handlerValue)
                }
                val handlerState = SnapshotStates.rememberUpdatedState(handlerValue as Function1<*, *>, composer)
                val effectKeys = Arrays.copyOf(keys, 0)
                // The same test as in observePromoSideEffects: a view model slot of 4 counts as
                // changed at once, and 0 or 2 leaves the decision to the composer. A new
                // handlerState also rebuilds the collector.
                val collectChanged = (((flags and 0xe) xor 6) > 4 && composer.changedInstance(viewModel) || (flags and 6) == 4) or
                    composer.changed(handlerState)
                var collector = composer.rememberedValue()
                if (collectChanged || collector === empty) {
                    collector = `SettingsDashboardScreenKt$SettingsDashboardScreen$$inlined$CollectSideEffect$1`(viewModel, handlerState, null)
                    composer.updateRememberedValue(collector)
                }
                Effects.launchedEffectWithKeys(effectKeys, collector as Function2<*, *, *>, composer)
                val referenceChanged = viewModelFlags == 4 || composer.changedInstance(viewModel)
                var actionReference = composer.rememberedValue()
                if (referenceChanged || actionReference === empty) {
                    actionReference = ActionReference(
                        1, viewModel, SettingsDashboardViewModel::class.java, "onAction",
                        "onAction(Lcom/dordenex/settings/settings_reports/presentation/dashboard_settings/model/SettingsDashboardAction;)V",
                        0, 19
                    )
                    composer.updateRememberedValue(actionReference)
                }
                // Passing changed as 0 makes the content compare state and onAction itself.
                dashboardSettingsContent(0, composer, state, actionReference as (Any?) -> Unit)
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.block = ScreenRestart(viewModel, changed, 3)
        }

        /**
         * Configures the system bars first, then collects state and observes side effects with the
         * snackbar host and context. After rendering the content it observes lifecycle through a
         * callback bound to the view model, and finally shows the loading overlay.
         */
        @JvmStatic
        fun supportScreen(viewModel: SupportViewModel, parentComposer: Composer, changed: Int) {
            val composer = parentComposer as ComposerImpl
            composer.startRestartGroup(739352555)
            val dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                // Runs on every execution of this body, before any state is collected.
                SystemBars.configure(0L, 0L, false, composer, 0, 7)
                val viewModelFlags = dirty and 0xe
                val flags = 8 or viewModelFlags
                val state = viewModel.collectState(composer)
                val snackbarHost = composer.consume(SnackbarLocal.local) as SnackbarHost
                val context = composer.consume(AndroidLocals.LocalContext) as Context
                val keys = arrayOfNulls<Any>(0)
                val handlerChanged = composer.changedInstance(snackbarHost) or composer.changedInstance(context) or
                    (viewModelFlags == 4 || composer.changedInstance(viewModel))
                var handlerValue = composer.rememberedValue()
                val empty = ComposerCompanion.Empty
                if (handlerChanged || handlerValue === empty) {
                    handlerValue = SupportSideEffectHandler(snackbarHost, 29, context, viewModel)
                    composer.updateRememberedValue(handlerValue)
                }
                val handlerState = SnapshotStates.rememberUpdatedState(handlerValue as Function1<*, *>, composer)
                val effectKeys = Arrays.copyOf(keys, 0)
                val collectChanged = (((flags and 0xe) xor 6) > 4 && composer.changedInstance(viewModel) || (flags and 6) == 4) or
                    composer.changed(handlerState)
                var collector = composer.rememberedValue()
                if (collectChanged || collector === empty) {
                    collector = `SupportScreenKt$SupportScreen$$inlined$CollectSideEffect$1`(viewModel, handlerState, null)
                    composer.updateRememberedValue(collector)
                }
                Effects.launchedEffectWithKeys(effectKeys, collector as Function2<*, *, *>, composer)
                val referenceChanged = viewModelFlags == 4 || composer.changedInstance(viewModel)
                var actionReference = composer.rememberedValue()
                if (referenceChanged || actionReference === empty) {
                    val reference = ActionReference(
                        1, viewModel, SupportViewModel::class.java, "onAction",
                        "onAction(Lcom/dordenex/support/impl/presentation/model/SupportAction;)V", 0, 26
                    )
                    composer.updateRememberedValue(reference)
                    actionReference = reference
                }
                supportContent(0, composer, state, actionReference as (Any?) -> Unit)
                // Unit is a constant key. The callback is rebuilt only when the view model
                // changes.
                val lifecycleKey = Unit
                val lifecycleChanged = viewModelFlags == 4 || composer.changedInstance(viewModel)
                var lifecycleCallback = composer.rememberedValue()
                if (lifecycleChanged || lifecycleCallback === empty) {
                    lifecycleCallback = SupportLifecycleCallback(viewModel, 0)
                    composer.updateRememberedValue(lifecycleCallback)
                }
                LifecycleEffects.observe(lifecycleKey, null, lifecycleCallback as Function1<*, *>, composer, 6)
                // isLoading is read from the state holder after the content has been emitted.
                val loading = (state.value as SupportState).isLoading
                composer.consume(AppPaletteLocal.local) as AppPalette
                LoadingUi.loadingOverlay(null, loading, 0L, AppPalette.scrim, composer, 0, 5)
            } else {
                composer.skipToGroupEnd()
            }
            composer.endRestartGroup()?.block = ScreenRestart(viewModel, changed, 16)
        }

        /**
         * Column padded for the navigation bars and drawn with a shadow, holding the title bar and
         * the filter chips. onAction drives both the back callback and the filter callback.
         */
        @JvmStatic
        fun promoMaterialsHeader(state: PromoMaterialsState, onAction: (Any?) -> Unit, parentComposer: Composer, changed: Int) {
            val composer = parentComposer as ComposerImpl
            composer.startRestartGroup(1659458045)
            val dirty = (if (composer.changed(state)) 4 else 2) or changed or (if (composer.changedInstance(onAction)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val barsPadded = LayoutSupport.navigationBarsPadding(ModifierCompanion.Default)
                composer.consume(AppPaletteLocal.local) as AppPalette
                val shadowColor = AppPalette.shadow
                val headerModifier = Shadows.shadow(barsPadded, shadowColor, 1.0f, 0.05f, 24)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierSupport.materializeModifier(composer, headerModifier)
                val factory = ComposeUiNodeOps.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, ComposeUiNodeOps.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, ComposeUiNodeOps.setCompositionLocalMap)
                NodeUpdater.set(composer, keyHash, ComposeUiNodeOps.setCompositeKeyHash)
                NodeUpdater.apply(composer, ComposeUiNodeOps.applyOnDeactivated)
                NodeUpdater.set(composer, materialized, ComposeUiNodeOps.setModifier)
                val title = ResourceLoaders.stringResource(composer, StringRes.marketing_promo_materials)
                val actionFlags = dirty and 0x70
                val backChanged = actionFlags == 32
                var backCallback = composer.rememberedValue()
                val empty = ComposerCompanion.Empty
                if (backChanged || backCallback === empty) {
                    backCallback = ActionCallback(10, onAction)
                    composer.updateRememberedValue(backCallback)
                }
                TopBars.topBar(null, title, null, backCallback as Function0<*>, null, null, false, composer, 1572864, 53)
                // The options and the selected filter come straight from state on every pass; only
                // the selection callback is remembered.
                val filterOptions = state.filters.options
                val selectChanged = actionFlags == 32
                var selectCallback = composer.rememberedValue()
                if (selectChanged || selectCallback === empty) {
                    selectCallback = FilterSelectCallback(16, onAction)
                    composer.updateRememberedValue(selectCallback)
                }
                DrawModifiers.filterChips(
                    null,
                    filterOptions,
                    selectCallback as Function1<*, *>,
                    state.filters.selected,
                    PaddingSupport.paddingValues(12.0f, 0.0f, 12.0f, 8.0f, 2),
                    composer,
                    0,
                    1
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            // The restart block keeps state, onAction and the original changed bits.
            composer.endRestartGroup()?.block = ListRestart(state, onAction, changed, 28)
        }
    }
}
