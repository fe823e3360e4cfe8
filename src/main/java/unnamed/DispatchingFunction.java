/*
 * Runs many two-argument lambdas through one Function2, with caseIndex choosing which body invoke
 * runs. Two kinds of body share it. Koin definition bodies take a Scope and a ParametersHolder and
 * return a built object. Compose content bodies take a Composer and a boxed changed-flags Integer
 * and return Unit. Each case casts p1 and p2 to the types it expects, so pairing an index with the
 * other kind of arguments fails with ClassCastException. Cases 26, 27, 28 and the default build a
 * Gson stack in layers, with each outer layer resolving the one beneath it from the scope.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.SavedStateHandle;

import java.util.List;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dordenex.listings.api.navigation3.CompanyBottomSheetRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;


import org.koin.core.error.DefinitionParameterException;

/**
 * One {@link Function2} class shared by several lambdas; {@link #caseIndex} selects which body runs.
 */
public final class DispatchingFunction implements Function2 {

    /**
     * Fixed at construction, so one instance always runs the same body. Values 0, 24 and 25 make
     * invoke throw. Every value no case lists, including negatives and anything above 28, falls to
     * the default case.
     */
    public final int caseIndex;

    public DispatchingFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Dispatches on caseIndex alone and reads no other state. Definition cases return the object
     * they built, and composable cases return Unit.INSTANCE whether they emitted content or
     * skipped.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        // A shared Modifier starting point, read by cases 3, 21 and 22; cases 2, 13 and 16 use
        // ModifierCompanion.INSTANCE directly.
        ModifierCompanion companionModifier = ModifierCompanion.INSTANCE;
        switch (caseIndex) {
            // The library lambdas (cases 0, 24 and 25) stand in DispatchingFunctionLibrary.java.
            case 0:
            case 24:
            case 25:
                // Invoking with index 0, 24 or 25 fails at once, and the message names the index,
                // for example "DispatchingFunction case 24".
                throw new IllegalArgumentException("DispatchingFunction case " + caseIndex);
            case 1: {
                // Koin definition for CompanyDetailsViewModel: p1 is the resolving Scope and p2
                // carries the parameters given at injection time.
                Scope scope = (Scope) p1;
                ParametersHolder parameters = (ParametersHolder) p2;
                // The SavedStateHandle is resolved with both the scope and the injection
                // parameters, while the other dependencies come from the scope alone.
                SavedStateHandle savedStateHandle = (SavedStateHandle) ExceptionUtils.resolveByClass(scope, parameters, SavedStateHandle.class, null);
                ResourceProvider3 resourceProvider = (ResourceProvider3) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider3.class), null, null);
                // The route has to arrive as an injection parameter. getOrNull yields null when no
                // parameter of that class was passed, and the check below turns that into an error
                // rather than a later cast failure.
                Object routeValue = parameters.getOrNull(Reflection.getOrCreateKotlinClass(CompanyBottomSheetRoute.class));
                if (routeValue == null) {
                    // Builds a message of the form No value found for type 'X', where X is the
                    // route's Kotlin class name followed by a closing quote. It then throws
                    // whatever parameterMissing returns for that message.
                    String message = CornerUtils.appendKotlinClassName(CompanyBottomSheetRoute.class, new StringBuilder("No value found for type '"), '\'');
                    throw DefinitionDispatcherPartsKt.parameterMissing(message);
                }
                CompanyBottomSheetRoute route = (CompanyBottomSheetRoute) routeValue;
                // routerHolder holds the AnalyticsParams instance and eventChannel, below, holds
                // the Navigator, as their casts show.
                AnalyticsParams routerHolder = (AnalyticsParams) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsParams.class), null, null);
                FilterFlow filterFlow = (FilterFlow) scope.get(Reflection.getOrCreateKotlinClass(FilterFlow.class), null, null);
                CompanyCellLoader cacheStore = (CompanyCellLoader) scope.get(Reflection.getOrCreateKotlinClass(CompanyCellLoader.class), null, null);
                Navigator eventChannel = (Navigator) scope.get(Reflection.getOrCreateKotlinClass(Navigator.class), null, null);
                // Argument order is Navigator, SavedStateHandle, ResourceProvider3, route,
                // AnalyticsParams, FilterFlow, CompanyCellLoader, so reordering the lookups above
                // does not change what the constructor receives.
                return new CompanyDetailsViewModel(eventChannel, savedStateHandle, resourceProvider, route, routerHolder, filterFlow, cacheStore);
            }
            case 2: {
                // Composable body: p1 is the Composer and p2 the changed flags as a boxed Integer.
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                boolean $dirty = true;
                // dirty ends false only when the two low bits of changed equal 2. For example,
                // changed 2 gives 2 & 3 = 2, so dirty is false and the body may be skipped, while
                // changed 0 or 3 leaves dirty true.
                if (($changed & 3) == 2) {
                    $dirty = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                // shouldExecute decides from dirty and bit 0 of changed whether to emit. When it
                // returns false, skipToGroupEnd keeps the composer's position in step with the
                // earlier composition.
                if (composerImpl.shouldExecute($dirty, $changed & 1)) {
                    CornerSize local$iv = LocalDensity.defaultSize;
                    // Skeleton bar 160 wide and 30 tall, laid over a modifier padded by 2 in its
                    // second padding argument.
                    Modifier modifier = SizeModifiers.height(SizeModifiers.width(Illuminant.withPadding(ModifierCompanion.INSTANCE, 0.0F, 2.0F, 0.0F, 0.0F, 13), 160.0F), 30.0F);
                    // The fill is the theme's skeletonColor, read through consume on the composer,
                    // so it follows whatever ThemeColors the composition currently provides.
                    long color = ((ThemeColors) composerImpl.consume(SharedServices.sharedInstance)).skeletonColor;
                    CornerSize local$iv2 = LocalDensity.roundedSize;
                    Shape defaultShape = Shapes.defaultShape;
                    // All four corners use roundedSize, and the background in that shape is
                    // applied to the modifier before the Box is emitted with it.
                    FloatUtils.Box(composerImpl, SharedUtils.withBackground(modifier, color, new RoundedCornerShape(local$iv2, local$iv2, local$iv2, local$iv2)));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                boolean $dirty = true;
                if (($changed & 3) == 2) {
                    $dirty = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.shouldExecute($dirty, $changed & 1)) {
                    CornerSize local$iv = LocalDensity.defaultSize;
                    // Column layout with 8 units of spacing between children, turned into the
                    // measure policy that the node below receives.
                    ArrangementAlignment verticalArrangement = new ArrangementAlignment();
                    ArrangementSpec colStyle = new ArrangementSpec(8.0F, true, verticalArrangement);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(colStyle, DefaultColors.DEFAULT, composerImpl, 0x30);
                    // The composite key hash, the current composition locals and the materialized
                    // modifier are captured before startNode, so they can be written into the node
                    // once it exists.
                    int hash$iv = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentComposerLocals$iv = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = KeyEventUtils.buildModifier(composerImpl, companionModifier);
                    ComposeNode.CONSTRUCTOR.getClass();
                    NodeFactory factory$iv = NodeUpdaters.FACTORY;
                    // This must be matched by the endNode call below. Between the two, the node is
                    // created or reused, updated, and given its children, and a missing endNode
                    // would leave the composer's node nesting unbalanced.
                    composerImpl.startNode();
                    // getInserting is true while the composer adds new content, so the layout node
                    // is created on first composition. On later passes useNode picks up the
                    // existing node instead.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory$iv);
                    } else {
                        composerImpl.useNode();
                    }
                    // Each set pairs a captured value with the NodeUpdaters entry that applies it
                    // to the current node. The measure policy, locals, key hash and modifier are
                    // all written before any child is rendered.
                    ComposeNodeFactory.set(composerImpl, measurePolicy, NodeUpdaters.MEASURE_POLICY);
                    ComposeNodeFactory.set(composerImpl, currentComposerLocals$iv, NodeUpdaters.DENSITY);
                    ComposeNodeFactory.set(composerImpl, hash$iv, NodeUpdaters.COMPOSITE_KEY_HASH);
                    ComposeNodeFactory.setNoValue(composerImpl, NodeUpdaters.NO_VALUE);
                    ComposeNodeFactory.set(composerImpl, materializedModifier, NodeUpdaters.MODIFIER);
                    int ic_glyph_cashback = IconResources.ic_glyph_cashback;
                    // Two cashback card rows become the column's children, the second with an
                    // empty amount string; both are rendered with flags 6.
                    CardItemComponentParams cardItemComponentParams = new CardItemComponentParams(ic_glyph_cashback, "Доступно к выводу", "$0.00");
                    DeferredFactory.render(companionModifier, cardItemComponentParams, composerImpl, 6);
                    int ic_glyph_cashback1 = IconResources.ic_glyph_cashback;
                    CardItemComponentParams cardItemComponentParams1 = new CardItemComponentParams(ic_glyph_cashback1, "За все время", "");
                    DeferredFactory.render(companionModifier, cardItemComponentParams1, composerImpl, 6);
                    // Closes the column node opened by startNode, after both rows have been
                    // emitted inside it.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // An empty content body, the same as cases 5, 6, 9, 12, 14, 15 and 19: it emits
                // nothing, and only the skip branch does any work.
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                boolean dirty = true;
                if ((changed & 3) == 2) {
                    dirty = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute is true there is nothing to draw, so the body just returns
                // Unit.
                if (!composerImpl.shouldExecute(dirty, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                boolean dirty = true;
                if ((changed & 3) == 2) {
                    dirty = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(dirty, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                boolean dirty = true;
                if ((changed & 3) == 2) {
                    dirty = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(dirty, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                boolean $dirty = true;
                if (($changed & 3) == 2) {
                    $dirty = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.shouldExecute($dirty, $changed & 1)) {
                    // Plus icon with no content description, the default modifier and 0L as its
                    // colour, passed with flags Painter.$stable | 0x30 and 0xc.
                    Painter painter$iv = ContextHolder2.painterOf(IconResources.ic_glyph_plus_small, composerImpl, 0);
                    IconComposables.Icon(painter$iv, (String) null, (Modifier) null, 0L, composerImpl, Painter.$stable | 0x30, 0xc);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                boolean $dirty = true;
                if (($changed & 3) == 2) {
                    $dirty = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.shouldExecute($dirty, $changed & 1)) {
                    // The whole content is the app's bottom navigation bar, called with 0 and 1 as
                    // its int arguments and a null final argument.
                    Closeables.AppBottomNavigationBar(0, 1, composerImpl, null);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                boolean dirty = true;
                if ((changed & 3) == 2) {
                    dirty = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(dirty, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                boolean $dirty = true;
                if (($changed & 3) == 2) {
                    $dirty = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.shouldExecute($dirty, $changed & 1)) {
                    // Renders the same plus icon as case 7, and so does case 11.
                    Painter painter$iv = ContextHolder2.painterOf(IconResources.ic_glyph_plus_small, composerImpl, 0);
                    IconComposables.Icon(painter$iv, (String) null, (Modifier) null, 0L, composerImpl, Painter.$stable | 0x30, 0xc);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                boolean $dirty = true;
                if (($changed & 3) == 2) {
                    $dirty = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.shouldExecute($dirty, $changed & 1)) {
                    Painter painter$iv = ContextHolder2.painterOf(IconResources.ic_glyph_plus_small, composerImpl, 0);
                    IconComposables.Icon(painter$iv, (String) null, (Modifier) null, 0L, composerImpl, Painter.$stable | 0x30, 0xc);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                boolean dirty = true;
                if ((changed & 3) == 2) {
                    dirty = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(dirty, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                boolean $dirty = true;
                if (($changed & 3) == 2) {
                    $dirty = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.shouldExecute($dirty, $changed & 1)) {
                    CornerSize local$iv = LocalDensity.defaultSize;
                    // Search icon: padded by 6 in its first padding argument, then sized 16.
                    // Unlike the plus icons, which keep the default modifier, this one is passed
                    // as the modifier.
                    Modifier paddedModifier = Illuminant.withPadding(ModifierCompanion.INSTANCE, 6.0F, 0.0F, 0.0F, 0.0F, 14);
                    Modifier sizedModifier = SizeModifiers.size(paddedModifier, 16.0F);
                    Painter painter$iv = ContextHolder2.painterOf(IconResources.ic_glyph_search, composerImpl, 0);
                    // The last flag is 8 here, against 0xc for the plus icons, because a modifier
                    // is supplied instead of left null.
                    IconComposables.Icon(painter$iv, (String) null, sizedModifier, 0L, composerImpl, Painter.$stable | 0x30, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                boolean dirty = true;
                if ((changed & 3) == 2) {
                    dirty = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(dirty, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                boolean dirty = true;
                if ((changed & 3) == 2) {
                    dirty = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(dirty, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                boolean $dirty = true;
                if (($changed & 3) == 2) {
                    $dirty = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.shouldExecute($dirty, $changed & 1)) {
                    // Three fixed titles, the first much longer than the others, are wrapped in a
                    // list. LongArrays.render draws them with CookieMappers.lambdaDefault as the
                    // per-item content and flags 3510.
                    String[] titles = new String[]{"111длинная длинная вкладка 222", "zxc", "322"};
                    List list = SharedUtils.listOf(titles);
                    ComposableLambda contentRenderer = CookieMappers.lambdaDefault;
                    LongArrays.render(ModifierCompanion.INSTANCE, 0, list, contentRenderer, composerImpl, 3510, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                boolean $dirty = true;
                if (($changed & 3) == 2) {
                    $dirty = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.shouldExecute($dirty, $changed & 1)) {
                    // Refresh icon tinted with the theme's iconColor, read through consume; cases
                    // 18 and 20 repeat this body.
                    Painter painter$iv = ContextHolder2.painterOf(IconResources.ic_glyph_refresh, composerImpl, 0);
                    long color = ((ThemeColors) composerImpl.consume(SharedServices.sharedInstance)).iconColor;
                    IconComposables.Icon(painter$iv, null, null, color, composerImpl, Painter.$stable | 0x30, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                boolean $dirty = true;
                if (($changed & 3) == 2) {
                    $dirty = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.shouldExecute($dirty, $changed & 1)) {
                    Painter painter$iv = ContextHolder2.painterOf(IconResources.ic_glyph_refresh, composerImpl, 0);
                    long color = ((ThemeColors) composerImpl.consume(SharedServices.sharedInstance)).iconColor;
                    IconComposables.Icon(painter$iv, (String) null, (Modifier) null, color, composerImpl, Painter.$stable | 0x30, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                boolean dirty = true;
                if ((changed & 3) == 2) {
                    dirty = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(dirty, changed & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                boolean $dirty = true;
                if (($changed & 3) == 2) {
                    $dirty = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.shouldExecute($dirty, $changed & 1)) {
                    Painter painter$iv = ContextHolder2.painterOf(IconResources.ic_glyph_refresh, composerImpl, 0);
                    long color = ((ThemeColors) composerImpl.consume(SharedServices.sharedInstance)).iconColor;
                    IconComposables.Icon(painter$iv, (String) null, (Modifier) null, color, composerImpl, Painter.$stable | 0x30, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                boolean $dirty = true;
                if (($changed & 3) == 2) {
                    $dirty = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.shouldExecute($dirty, $changed & 1)) {
                    CornerSize local$iv = LocalDensity.defaultSize;
                    // A smaller skeleton bar, 80 wide and 16 tall with no padding, otherwise drawn
                    // the same way as case 2.
                    Modifier modifier = SizeModifiers.height(SizeModifiers.width(companionModifier, 80.0F), 16.0F);
                    long color = ((ThemeColors) composerImpl.consume(SharedServices.sharedInstance)).skeletonColor;
                    CornerSize local$iv2 = LocalDensity.roundedSize;
                    Shape defaultShape = Shapes.defaultShape;
                    FloatUtils.Box(composerImpl, SharedUtils.withBackground(modifier, color, new RoundedCornerShape(local$iv2, local$iv2, local$iv2, local$iv2)));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                boolean $dirty = true;
                if (($changed & 3) == 2) {
                    $dirty = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.shouldExecute($dirty, $changed & 1)) {
                    CornerSize local$iv = LocalDensity.defaultSize;
                    // The same 8-unit column as case 3, but holding three DashboardItem rows
                    // instead of card items.
                    ArrangementAlignment verticalArrangement = new ArrangementAlignment();
                    ArrangementSpec colStyle = new ArrangementSpec(8.0F, true, verticalArrangement);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(colStyle, DefaultColors.DEFAULT, composerImpl, 0x30);
                    int hash$iv = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap currentComposerLocals$iv = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = KeyEventUtils.buildModifier(composerImpl, companionModifier);
                    ComposeNode.CONSTRUCTOR.getClass();
                    NodeFactory factory$iv = NodeUpdaters.FACTORY;
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory$iv);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeFactory.set(composerImpl, measurePolicy, NodeUpdaters.MEASURE_POLICY);
                    ComposeNodeFactory.set(composerImpl, currentComposerLocals$iv, NodeUpdaters.DENSITY);
                    ComposeNodeFactory.set(composerImpl, hash$iv, NodeUpdaters.COMPOSITE_KEY_HASH);
                    ComposeNodeFactory.setNoValue(composerImpl, NodeUpdaters.NO_VALUE);
                    ComposeNodeFactory.set(composerImpl, materializedModifier, NodeUpdaters.MODIFIER);
                    {
                        // Each row gets 16 as its first padding argument and is rendered by
                        // RadioGroupRenderer with flags 0.
                        Modifier modifier = Illuminant.withPaddingDefault(companionModifier, 16.0F, 0.0F, 2);
                        int ic_glyph_device = IconResources.ic_glyph_device;
                        DashboardItem item = new DashboardItem(ic_glyph_device, "Активные игроки", "$12.65");
                        RadioGroupRenderer.render(modifier, item, composerImpl, 0);
                    }
                    {
                        Modifier modifier = Illuminant.withPaddingDefault(companionModifier, 16.0F, 0.0F, 2);
                        int ic_glyph_share = IconResources.ic_glyph_share;
                        // The second and third rows share this long label; only the third has an
                        // empty value string.
                        DashboardItem item = new DashboardItem(ic_glyph_share, "ГенерацГенерация ссылкиГенерация ссылкиГенерация ссылкиГенерация ссылки ия ссылки", "12.65 12.65 12.65 12.65 12.65 ");
                        RadioGroupRenderer.render(modifier, item, composerImpl, 0);
                    }
                    {
                        Modifier modifier = Illuminant.withPaddingDefault(companionModifier, 16.0F, 0.0F, 2);
                        int ic_glyph_share = IconResources.ic_glyph_share;
                        DashboardItem item = new DashboardItem(ic_glyph_share, "ГенерацГенерация ссылкиГенерация ссылкиГенерация ссылкиГенерация ссылки ия ссылки", "");
                        RadioGroupRenderer.render(modifier, item, composerImpl, 0);
                    }
                    // Closes the column opened by startNode, after all three rows.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                boolean $dirty = true;
                if (($changed & 3) == 2) {
                    $dirty = false;
                }
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.shouldExecute($dirty, $changed & 1)) {
                    Painter painter$iv = ContextHolder2.painterOf(IconResources.ic_glyph_edit, composerImpl, 0);
                    long color = ColorPalette.black;
                    // Edit icon in the fixed palette black rather than a theme colour, with flags
                    // Painter.$stable | 0xc30.
                    IconComposables.Icon(painter$iv, (String) null, (Modifier) null, color, composerImpl, Painter.$stable | 0xc30, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Scope scope$iv = (Scope) p1;
                ParametersHolder it = (ParametersHolder) p2;
                // Koin definition for GsonContextHolder. The getClass calls throw
                // NullPointerException if the scope or the parameters are null.
                scope$iv.getClass();
                it.getClass();
                // The Gson is fetched under the GsonScopes.DEFAULT qualifier, and the Context
                // comes from the same scope.
                ScopeKey id$iv = GsonScopes.DEFAULT;
                Gson param0$iv = (Gson) scope$iv.get(Reflection.getOrCreateKotlinClass(Gson.class), id$iv, null);
                Context param1$iv = ContextHolder2.contextOf(scope$iv);
                return new GsonContextHolder(param0$iv, param1$iv);
            }
            case 27: {
                Scope scope$iv = (Scope) p1;
                ParametersHolder it = (ParametersHolder) p2;
                scope$iv.getClass();
                it.getClass();
                // Each invocation builds a new Gson that parses leniently and writes null fields
                // into its output instead of dropping them.
                Gson result = new GsonBuilder().setLenient().serializeNulls().create();
                result.getClass();
                return result;
            }
            case 28: {
                Scope scope$iv = (Scope) p1;
                ParametersHolder it = (ParametersHolder) p2;
                scope$iv.getClass();
                it.getClass();
                // GsonWrapper wraps the GsonContextHolder resolved from the scope without a
                // qualifier, so it depends on the definition built by case 26.
                GsonContextHolder param0$iv = (GsonContextHolder) scope$iv.get(Reflection.getOrCreateKotlinClass(GsonContextHolder.class), null, null);
                return new GsonWrapper(param0$iv);
            }
            default: {
                // Every index not listed above lands here and builds a GsonWrapperHolder around
                // the scope's GsonWrapper, the outer layer over cases 28 and 26.
                Scope scope$iv = (Scope) p1;
                ParametersHolder it = (ParametersHolder) p2;
                scope$iv.getClass();
                it.getClass();
                GsonWrapper param0$iv = (GsonWrapper) scope$iv.get(Reflection.getOrCreateKotlinClass(GsonWrapper.class), null, null);
                return new GsonWrapperHolder(param0$iv);
            }
        }
    }
}
