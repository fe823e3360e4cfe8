/*
 * Bundles many two-argument lambdas in one class. A constructor captures up to three values and a
 * switchId, and invoke picks its case from switchId, casts the captured values and its arguments
 * to that case's types, and runs it. Cases 0 to 2 build a layout inline: after the check on the
 * changed bits they call d0, then k or m0 depending on S, write prepared values through sg4.w and
 * sg4.s with pb1 fields, draw their content and finish with q(true). When the check fails they
 * call U instead. Most other composable cases forward the three captured values, in a
 * case-specific order, to a single composable.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import java.util.ArrayList
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import androidx.compose.ui.Alignment as ChangeAction
import androidx.compose.ui.graphics.Color as r41
import androidx.compose.ui.graphics.Shape as ContainerStyle
import unnamed.AgreementFieldUiState as ActionItem
import unnamed.BannerModel as BannerData
import unnamed.CheckboxFieldUiState as CustomGuide
import unnamed.ExpandableCellState as LastVisibleItem
import unnamed.OptionFieldUiState as RowItem
import unnamed.OverlayDrawHolder as PayloadItem
import unnamed.PasswordFieldUiState as ListEntry
import unnamed.PasswordRequirementsBlockUiState as EntryItem
import unnamed.ReportFilter as FilterSettings
import unnamed.SimpleTextFieldUiState as StoreItem
import unnamed.StateUpdateScope as ReducerScope
import unnamed.SubPartnersReportFilterState as ReportHeader
import unnamed.SubPartnersReportUiState as ReportState
import unnamed.ValueOnlyState as ni8
import unnamed.TextPickerTextFieldUiState as SubscriptionItem
import unnamed.ToggleModel as ComponentInfo
import androidx.compose.runtime.ProvidableCompositionLocal as ScrollbarExampleState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * The fields are untyped and each case casts them. The same slot holds a Modifier in one case and
 * a function or state in another. A value of the wrong type for its switchId fails at the cast
 * when invoke runs, not at construction.
 */
class SwitchLambda(
    @JvmField val data1: Any?,
    @JvmField val switchId: Int,
    @JvmField val data2: Any?,
    @JvmField val data3: Any?,
) : Function2<Any?, Any?, Any?> {

    // The leading int is accepted but not stored.
    constructor(ignored: Int, switchId: Int, data1: Any?, data2: Any?, data3: Any?) : this(data1, switchId, data2, data3)

    /**
     * Reorders its arguments: the Function1 given third becomes data1, the first two become data2
     * and data3, and switchId comes last. For example SwitchLambda(m, item, f, 0, 12) builds the
     * same lambda as the primary constructor called with (f, 12, m, item).
     */
    constructor(data2: Any?, data3: Any?, data1: Function1<*, *>, ignored: Int, switchId: Int) : this(data1, switchId, data2, data3)

    /**
     * Composable cases take the composer in p1 and a changed-bits Int in p2. Reducer cases (6, 10,
     * 27, 28) take a ReducerScope and the current state. Case 22 and any
     * switchId outside 0..28 (library lambdas, in SwitchLambdaLibrary.kt) throw.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (switchId) {
            0 -> {
                // data1 goes into CallbackLambda(5, ...) to build the elements. data2 and data3
                // are states whose values are read on every run. data2's value must be a Number,
                // converted to an Int for rb4.w. data3's value is an r41, the import alias of
                // Color, and its a field goes to ji3.b.
                val isAuthenticated = data1 as Function1<*, *>
                val offersState: ni8 = data2 as MutableState<Any?>
                val offers = data3 as ni8
                val composer = p1 as Composer
                val changedInt = p2 as Int
                val composerImpl = composer as Composer
                // The second argument is false only when the low two bits of changedInt equal 2.
                // For example changedInt 6 gives 6 and 3 = 2, so false, while 7 gives 3, so true.
                // When R returns false, the else branch calls U and nothing else runs.
                if (composerImpl.R(changedInt and 1, (changedInt and 3) != 2)) {
                    val elements = v1a.I(
                        lb8.c,
                        CallbackLambda(5, isAuthenticated)
                    )
                    
                    val state = ok0.d(
                        cy7.j,
                        false
                    )
                    
                    // The key hash, local map and modifier are read before d0 is called. After the
                    // k or m0 branch they are written through sg4.w in the order pb1.f (state),
                    // pb1.e, pb1.g, then sg4.s with pb1.h, then pb1.d.
                    val currentComposerKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val modifier = v1a.G0(composerImpl, elements)
                    
                    val constructor = pb1.b
                    composerImpl.d0()
                    // When S is true, the value from pb1.b is passed to k; otherwise m0 is called.
                    // The sg4 writes that follow run on both paths.
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    
                    sg4.w(
                        composerImpl,
                        state,
                        pb1.f
                    )
                    
                    sg4.w(
                        composerImpl,
                        localMap,
                        pb1.e
                    )
                    
                    sg4.w(
                        composerImpl,
                        currentComposerKeyHash,
                        pb1.g
                    )
                    
                    sg4.s(
                        composerImpl,
                        pb1.h
                    )
                    
                    sg4.w(
                        composerImpl,
                        modifier,
                        pb1.d
                    )
                    
                    // iconModifier is built from oi5.a and IconDimensions.iconSize alone,
                    // separately from the modifier written above.
                    val iconModifier = lb8.i(
                        oi5.a,
                        IconDimensions.iconSize
                    )
                    ji3.b(
                        rb4.w((offersState.value as Number).toInt(), composerImpl, 0),
                        null,
                        iconModifier,
                        (offers.value as r41).a,
                        composerImpl,
                        n16.`$stable` or 0x1b0,
                        0
                    )
                    
                    // Every path in cases 0 to 2 that calls d0 ends with q(true).
                    composerImpl.q(true)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            
            1 -> {
                // event is nullable. Null takes the else branch, which only calls a0 with a
                // different constant and then q(false). Any non-null Int, for example 0, takes the
                // full branch.
                val event = data1 as Int?
                val content = data2 as Function0<*>
                val actions = data3 as DialogActions
                val composer = p1 as Composer
                val changedInt = p2 as Int
                val composerImpl = composer as Composer
                // Same changed-bits check as case 0.
                if (composerImpl.R(changedInt and 1, (changedInt and 3) != 2)) {
                    if (event != null) {
                        // Both branches call a0 with their own constant and end with q(false). The
                        // non-null branch also has d0 and its matching q(true) in between.
                        composerImpl.a0(-1070774968)
                        val elements = lb8.b
                        val state = ok0.d(
                            cy7.f,
                            false
                        )
                        
                        val currentComposerKeyHash = composerImpl.T.hashCode()
                        val localMap = composerImpl.l()
                        val modifier = v1a.G0(composerImpl, elements)
                        
                        val constructor = pb1.b
                        composerImpl.d0()
                        if (composerImpl.S) {
                            composerImpl.k(constructor)
                        } else {
                            composerImpl.m0()
                        }
                        
                        sg4.w(
                            composerImpl,
                            state,
                            pb1.f
                        )
                        
                        sg4.w(
                            composerImpl,
                            localMap,
                            pb1.e
                        )
                        
                        sg4.w(
                            composerImpl,
                            currentComposerKeyHash,
                            pb1.g
                        )
                        
                        sg4.s(
                            composerImpl,
                            pb1.h
                        )
                        
                        sg4.w(
                            composerImpl,
                            modifier,
                            pb1.d
                        )
                        
                        // content, the captured Function0, goes to wv0.k together with a
                        // composable lambda made by j49.I from DialogContentLambda(23, event,
                        // actions). The check above guarantees that event is non-null here.
                        wv0.k(
                            1572864,
                            composerImpl,
                            null,
                            null,
                            null,
                            content,
                            j49.I(
                                1338560200,
                                DialogContentLambda(23, event, actions),
                                composerImpl
                            ),
                            false
                        )
                        
                        // q(true) matches the d0 above, and q(false) matches the a0 at the start
                        // of this branch.
                        composerImpl.q(true)
                        composerImpl.q(false)
                    } else {
                        composerImpl.a0(-1070295429)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            
            2 -> {
                // Despite the names, data1 is a Modifier, data2 a MutableState handed to
                // StateCallbackLambda, and data3 the ComposableLambda drawn as content.
                val useScrollIndicator = data1 as Modifier
                val reportState = data2 as MutableState<Any?>
                val mainContent = data3 as ComposableLambda
                val composer = p1 as Composer
                val changedInt = p2 as Int
                val composerImpl = composer as Composer
                if (composerImpl.R(changedInt and 1, (changedInt and 3) != 2)) {
                    // M returns a stored value. Only when it equals wb1.a is a StateCallbackLambda
                    // over reportState created and passed to j0; otherwise the value from M is
                    // used as it is.
                    var modifier = composerImpl.M()
                    if (modifier == wb1.a) {
                        modifier = StateCallbackLambda(reportState, 0)
                        composerImpl.j0(modifier)
                    }
                    // The Function1 is passed with the captured Modifier to nc.K, and that result,
                    // not the raw Modifier, is what v1a.G0 receives.
                    modifier = nc.K(useScrollIndicator, modifier as Function1<*, *>)
                    
                    // This case passes true to ok0.d, where cases 0 and 1 pass false.
                    val state = ok0.d(
                        cy7.b,
                        true
                    )
                    
                    val currentComposerKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val elements = v1a.G0(composerImpl, modifier)
                    
                    val constructor = pb1.b
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    
                    sg4.w(
                        composerImpl,
                        state,
                        pb1.f
                    )
                    
                    sg4.w(
                        composerImpl,
                        localMap,
                        pb1.e
                    )
                    
                    sg4.w(
                        composerImpl,
                        currentComposerKeyHash,
                        pb1.g
                    )
                    
                    sg4.s(
                        composerImpl,
                        pb1.h
                    )
                    
                    sg4.w(
                        composerImpl,
                        elements,
                        pb1.d
                    )
                    
                    // mainContent runs after all sg4 writes and before q(true). It always gets 0
                    // as its Int, whatever changedInt was.
                    mainContent.invoke(composerImpl, 0)
                    composerImpl.q(true)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            
            // In every composable case from here on, p2 is not read. A fixed mask from td4.F is
            // passed instead, so the caller's changed bits are not forwarded.
            3 -> {
                val button = data1 as Modifier
                // ChangeAction is the import alias of Alignment, so positiveBtn holds an Alignment
                // and negativeBtn the content lambda.
                val positiveBtn = data2 as ChangeAction
                val negativeBtn = data3 as ComposableLambda
                val composer = p1 as Composer
                
                ChangeDialogComposables.ChangeDialog(
                    button,
                    positiveBtn,
                    negativeBtn,
                    composer,
                    td4.F(3073)
                )
                
                return Unit
            }
            
            4 -> {
                val builder = data1 as Modifier
                // ScrollbarExampleState is the import alias of ProvidableCompositionLocal. The
                // values go to ScrollbarExample in capture order.
                val verticalScrollbarExample = data2 as ScrollbarExampleState<Any?>
                val showCodeExample = data3 as ComposableLambda
                val composer = p1 as Composer
                
                ScrollbarExampleComposables.ScrollbarExample(
                    builder,
                    verticalScrollbarExample,
                    showCodeExample,
                    composer,
                    td4.F(385)
                )
                
                return Unit
            }
            
            5 -> {
                val builder = data1 as Modifier
                // ComponentInfo is the import alias of ToggleModel. The values go out in capture
                // order with td4.F(1).
                val component = data2 as ComponentInfo
                val enableEdgeToEdge = data3 as Function0<*>
                val composer = p1 as Composer
                
                ComponentComposables.ComponentRow(
                    builder,
                    component,
                    enableEdgeToEdge,
                    composer,
                    td4.F(1)
                )
                
                return Unit
            }
            
            6 -> {
                // Reducer: p1 is only cast, never used, so a scope of another type still fails
                // here. The result is a copy of the current ProductsState.
                val key = data1 as ProductsKey
                val qrCodePlacementApplied = data2 as ArrayList<Any?>
                val frontScreenEnable = data3 as Set<*>
                p1 as ReducerScope
                
                val state = p2 as ProductsState
                // The new selection takes its product id from the key and keeps
                // state.selection.isSelected. For a key with productId 5 and a selected selection,
                // it is ProductSelection(5, true). The captured list is passed as it is, and the
                // features argument is CollectionsKt.I applied to state.features and the captured
                // set.
                return ProductsState.copyWith(
                    state,
                    false,
                    false,
                    null,
                    null,
                    false,
                    ProductSelection(
                        key.productId,
                        state.selection.isSelected
                    ),
                    qrCodePlacementApplied,
                    CollectionsKt.I(
                        state.features as Iterable<*>,
                        frontScreenEnable as Iterable<*>
                    ),
                    31
                )
            }
            
            7 -> {
                // The call order differs from the captures: data2 goes first without a cast, then
                // data3 as CopyFieldState, then data1 as the Function1.
                val focusManager = data3 as CopyFieldState
                val fn = data1 as Function1<*, *>
                val composer = p1 as Composer
                
                CopyFieldComposables.CopyField(
                    data2,
                    focusManager,
                    fn,
                    composer,
                    td4.F(7)
                )
                
                return Unit
            }
            
            8 -> {
                // RegistrarContent receives data2, data3, data1 in that order. ni8 is the import
                // alias of ValueOnlyState.
                val registry = data2 as Registrar
                val count = data3 as ni8
                val block = data1 as Function1<*, *>
                val composer = p1 as Composer
                
                RegistrarComposables.RegistrarContent(
                    registry,
                    count,
                    block,
                    composer,
                    td4.F(9)
                )
                
                return Unit
            }
            
            9 -> {
                // Forwarded in capture order: Modifier, RatingState, then the Function0.
                val ratings = data1 as Modifier
                val selectedRating = data2 as RatingState
                val onReset = data3 as Function0<*>
                val composer = p1 as Composer
                
                RatingComposables.RatingBar(
                    ratings,
                    selectedRating,
                    onReset,
                    composer,
                    td4.F(1)
                )
                
                return Unit
            }
            
            10 -> {
                // Same reducer pattern as case 6, for ProductDetailsState. Here the selection is
                // the fifth value after state, where case 6 has it sixth, and the last constant is
                // 47 instead of 31.
                val key = data1 as ProductDetailsKey
                val qrCodePlacementApplied = data2 as ArrayList<Any?>
                val frontScreenEnable = data3 as Set<*>
                p1 as ReducerScope
                
                val state = p2 as ProductDetailsState
                val productId = key.productId
                // Despite its name, currency holds the current isSelected flag, which the new
                // selection keeps.
                val currency = state.selection.isSelected
                return ProductDetailsState.copyWith(
                    state,
                    null,
                    null,
                    false,
                    false,
                    ProductDetailsSelection(
                        productId,
                        currency
                    ),
                    false,
                    qrCodePlacementApplied,
                    CollectionsKt.I(
                        state.features as Iterable<*>,
                        frontScreenEnable as Iterable<*>
                    ),
                    47
                )
            }
            
            // Cases 11 to 19 share one shape: data2 is the Modifier, data3 the item model and
            // data1 the Function1. They are forwarded in that order with td4.F(1). Only the item
            // type and the target change, which is wv0.a here and a CardComposables function in 12
            // to 19.
            11 -> {
                val enabled = data2 as Modifier
                val content = data3 as BannerData
                val onClick = data1 as Function1<*, *>
                val composer = p1 as Composer
                
                wv0.a(
                    enabled,
                    content,
                    onClick,
                    composer,
                    td4.F(1)
                )
                
                return Unit
            }
            
            12 -> {
                val enabled = data2 as Modifier
                // StoreItem is the import alias of SimpleTextFieldUiState.
                val content = data3 as StoreItem
                val onClick = data1 as Function1<*, *>
                val composer = p1 as Composer
                
                CardComposables.StoreCard(
                    enabled,
                    content,
                    onClick,
                    composer,
                    td4.F(1)
                )
                
                return Unit
            }
            
            13 -> {
                val enabled = data2 as Modifier
                // SubscriptionItem is the import alias of TextPickerTextFieldUiState.
                val content = data3 as SubscriptionItem
                val onClick = data1 as Function1<*, *>
                val composer = p1 as Composer
                
                CardComposables.SubscriptionCard(
                    enabled,
                    content,
                    onClick,
                    composer,
                    td4.F(1)
                )
                
                return Unit
            }
            
            14 -> {
                val enabled = data2 as Modifier
                // ListEntry is the import alias of PasswordFieldUiState.
                val content = data3 as ListEntry
                val onClick = data1 as Function1<*, *>
                val composer = p1 as Composer
                
                CardComposables.ListEntryCard(
                    enabled,
                    content,
                    onClick,
                    composer,
                    td4.F(1)
                )
                
                return Unit
            }
            
            15 -> {
                val enabled = data2 as Modifier
                // CustomGuide is the import alias of CheckboxFieldUiState.
                val content = data3 as CustomGuide
                val onClick = data1 as Function1<*, *>
                val composer = p1 as Composer
                
                CardComposables.CustomGuideCard(
                    enabled,
                    content,
                    onClick,
                    composer,
                    td4.F(1)
                )
                
                return Unit
            }
            
            16 -> {
                val enabled = data2 as Modifier
                // PayloadItem is the import alias of OverlayDrawHolder.
                val content = data3 as PayloadItem
                val onClick = data1 as Function1<*, *>
                val composer = p1 as Composer
                
                CardComposables.PayloadCard(
                    enabled,
                    content,
                    onClick,
                    composer,
                    td4.F(1)
                )
                
                return Unit
            }
            
            17 -> {
                val enabled = data2 as Modifier
                // EntryItem is the import alias of PasswordRequirementsBlockUiState.
                val content = data3 as EntryItem
                val onClick = data1 as Function1<*, *>
                val composer = p1 as Composer
                
                CardComposables.EntryCard(
                    enabled,
                    content,
                    onClick,
                    composer,
                    td4.F(1)
                )
                
                return Unit
            }
            
            18 -> {
                val enabled = data2 as Modifier
                // ActionItem is the import alias of AgreementFieldUiState.
                val content = data3 as ActionItem
                val onClick = data1 as Function1<*, *>
                val composer = p1 as Composer
                
                CardComposables.ActionCard(
                    enabled,
                    content,
                    onClick,
                    composer,
                    td4.F(1)
                )
                
                return Unit
            }
            
            19 -> {
                val enabled = data2 as Modifier
                // RowItem is the import alias of OptionFieldUiState.
                val content = data3 as RowItem
                val onClick = data1 as Function1<*, *>
                val composer = p1 as Composer
                
                CardComposables.RowItemCard(
                    enabled,
                    content,
                    onClick,
                    composer,
                    td4.F(1)
                )
                
                return Unit
            }
            
            20 -> {
                val builder = data1 as Modifier
                // LastVisibleItem is the import alias of ExpandableCellState. The values go to
                // LoadMoreTrigger in capture order.
                val item2 = data2 as LastVisibleItem
                val indefinite = data3 as Function0<*>
                val composer = p1 as Composer
                
                PagingComposables.LoadMoreTrigger(
                    builder,
                    item2,
                    indefinite,
                    composer,
                    td4.F(1)
                )
                
                return Unit
            }
            
            21 -> {
                val modifier = data1 as Modifier
                val swipeable = data2 as Function0<*>
                // Forwarded in capture order: Modifier, Function0, then OverlayConfig.
                val overlay = data3 as OverlayConfig
                val composer = p1 as Composer
                
                RegistrarComposables.SwipeableOverlay(
                    modifier,
                    swipeable,
                    overlay,
                    composer,
                    td4.F(1)
                )
                
                return Unit
            }
            
            23 -> {
                val modifier = data2 as Modifier
                // The order is data2, data3, data1, and p1 is cast to Composer inside the call
                // itself.
                val description = data3 as ExplanationDescription
                val onValueChange = data1 as Function1<*, *>
                
                nc.f(
                    modifier,
                    description,
                    onValueChange,
                    p1 as Composer,
                    td4.F(1)
                )
                return Unit
            }
            
            24 -> {
                val content = data2 as Modifier
                // data3 must be a String here. It goes to nc.b between the Modifier from data2 and
                // the Function1 from data1.
                val item2 = data3 as String
                val targetTabId = data1 as Function1<*, *>
                val composer = p1 as Composer
                
                nc.b(
                    content,
                    item2,
                    targetTabId,
                    composer,
                    td4.F(1)
                )
                return Unit
            }
            
            25 -> {
                // ContainerStyle is the import alias of Shape. Shape goes first, with td4.F(385)
                // as in case 4.
                val shape = data1 as ContainerStyle
                val modifier = data2 as Modifier
                val layout = data3 as ComposableLambda
                val composer = p1 as Composer
                
                ContainerComposables.Container(shape, modifier, layout, composer, td4.F(385))
                return Unit
            }
            
            26 -> {
                val modifier = data2 as Modifier
                // Despite its name, onClick is a ValueOnlyState through the ni8 alias, not a
                // function. v1a.u gets data2, data3, data1.
                val onClick = data3 as ni8
                val populateList = data1 as Function1<*, *>
                val composer = p1 as Composer
                
                v1a.u(
                    modifier,
                    onClick,
                    populateList,
                    composer,
                    td4.F(1)
                )
                return Unit
            }
            
            27 -> {
                // Same reducer shape as case 6. The selection, however, is a copy of
                // state.selection made by ReportSelection.copyWith with false, key.value and 1,
                // rather than a new object.
                val key = data1 as ReportKey
                val qrCodePlacementApplied = data2 as ArrayList<Any?>
                val frontScreenEnable = data3 as Set<*>
                p1 as ReducerScope
                val state = p2 as ReportListState
                return ReportListState.copyWith(
                    state,
                    false,
                    false,
                    null,
                    null,
                    false,
                    ReportSelection.copyWith(
                        state.selection,
                        false,
                        key.value,
                        1
                    ),
                    qrCodePlacementApplied,
                    CollectionsKt.I(
                        state.features as Iterable<*>,
                        frontScreenEnable as Iterable<*>
                    ),
                    31
                )
            }
            
            28 -> {
                val screen = data1 as ReportPeriodSource
                // data2 is a nullable EmptyString used as the header item.
                val sourceId = data2 as EmptyString?
                val pushNotificationReceived = data3 as FilterSettings
                p1 as ReducerScope
                val state = p2 as ReportState
                // With sourceId null and state.header.item h, chosenItem is h. With a non-null
                // sourceId s, it is s.
                val chosenItem = sourceId ?: state.header.item
                val message =
                    pushNotificationReceived.text.takeIf { it.isNotEmpty() } ?: ""
                // Only the header is rebuilt, from the captured ReportPeriodSource, chosenItem and
                // message. ReportHeader, ReportState and FilterSettings are import aliases of
                // SubPartnersReportFilterState, SubPartnersReportUiState and ReportFilter.
                return ReportState.copyWith(
                    state,
                    false,
                    false,
                    ReportHeader(screen, chosenItem, message),
                    null,
                    false,
                    null,
                    null,
                    null,
                    250
                )
            }
            
            
            // The library cases (22 and the default) stand in SwitchLambdaLibrary.kt.
            else -> throw IllegalArgumentException("SwitchLambda case $switchId")
        }
    }
}
