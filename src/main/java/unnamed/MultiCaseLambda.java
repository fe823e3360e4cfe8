/*
 * Dispatches on caseIndex to one of several composable bodies. Each case reads its four arguments
 * as a scope, data, the Composer and change flags, and uses the single captured value. Case 0 lays
 * out a box node with a surface background and shows payouts, an error message or a please-wait
 * banner, chosen by the state's type. Case 2 resolves a BottomNavigationViewModel through Koin and
 * draws the bottom bar. Case 3 renders one card from the captured list at the given index. Every
 * case returns Unit, and any other index throws IllegalStateException.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;

public final class MultiCaseLambda implements ComposableRenderer {
    public final int caseIndex;
    public final Object captured;

    public MultiCaseLambda(Object captured, final int caseIndex){
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3, final Object p4) {
        int caseIndex = this.caseIndex;
        // i holds the change bits recorded for p2: 16 if the composer sees no change, 32 if it
        // does. These bits are used only when the caller's flags leave them unset.
        int i = 16;
        Object captured = this.captured;
        switch (caseIndex) {
            case 0:
                State holder = (State) captured;
                AnimatedContentScope themeColors = (AnimatedContentScope) p1;
                ContentPaymentUiState state = (ContentPaymentUiState) p2;
                Composer composer = (Composer) p3;
                int changed = (Integer) p4;
                // Calling getClass on each argument throws NullPointerException for a null before
                // anything is composed.
                themeColors.getClass();
                state.getClass();
                int scheme = changed;
                // A result of zero means the caller gave no change bits for p2, so the composer is
                // asked directly.
                if ((changed & 48) == 0) {
                    if (composer.changed(state)) {
                        i = 32;
                    }
                    scheme |= i;
                }
                // 145 is 128 + 16 + 1, so valid is false only when bits 128 and 16 are set and bit
                // 0 is clear. For example, scheme 144 gives false, while scheme 32 or 145 gives
                // true.
                boolean valid = (145 & scheme) != 144;
                int state2 = scheme & 1;
                Composer currentComposer = composer;
                if (currentComposer.shouldExecute(valid, state2)) {
                    Modifier background = SharedUtils.withBackground(Modifier.Companion, ((ThemeColors) currentComposer.consume(ResourcesHolder.localColors)).surface, RectangleShapeKt.getRectangleShape());
                    MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The composite key hash is folded from long to int with Long.hashCode before
                    // it is stored on the node.
                    int currentCompositeKeyHash = Long.hashCode(currentComposer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = currentComposer.getCurrentCompositionLocalMap();
                    Modifier composed = ModifierMaterializer.materialize(currentComposer, background);
                    NodeSetters.INSTANCE.getClass();
                    Function0 factory = NodeSetters.constructor;
                    // This node is closed by endNode() after the branches; the node
                    // setters must run between the two.
                    currentComposer.startReusableNode();
                    // While inserting, a new node is created from the factory; otherwise the node
                    // already at this position is reused.
                    if (currentComposer.getInserting()) {
                        currentComposer.createNode(factory);
                    } else {
                        currentComposer.useNode();
                    }
                    NodeUpdater.set(currentComposer, measurePolicy, NodeSetters.setMeasurePolicy);
                    NodeUpdater.set(currentComposer, currentCompositionLocalMap, NodeSetters.setLocalMap);
                    NodeUpdater.set(currentComposer, currentCompositeKeyHash, NodeSetters.setKeyHash);
                    NodeUpdater.apply(currentComposer, NodeSetters.keyHashApplier);
                    NodeUpdater.set(currentComposer, composed, NodeSetters.setModifier);
                    // Each branch sits in its own replace group with a distinct key, so changing
                    // the state's type replaces that group's content instead of sharing slots
                    // across branches.
                    if (state instanceof DataPayment) {
                        currentComposer.startReplaceGroup(1168160825);
                        // The captured State supplies the Function1 given to the section. It is
                        // read during composition, so a new value leads to recomposition here.
                        ComposeSectionSimple.render(((DataPayment) state).getList(), (Function1) holder.getValue(), currentComposer, 0);
                        currentComposer.endReplaceGroup();
                    } else if (state instanceof ContentPaymentError) {
                        currentComposer.startReplaceGroup(1168167358);
                        ProgressBanner.render(null, ((ContentPaymentError) state).message, currentComposer, 0);
                        currentComposer.endReplaceGroup();
                    } else {
                        // Any state other than the payouts or an error shows the please-wait text.
                        currentComposer.startReplaceGroup(1853517839);
                        ProgressBanner.render(null, ResourceLoaders.stringResource(currentComposer, R.string.empty_report_title_and_please_wait), currentComposer, 0);
                        currentComposer.endReplaceGroup();
                    }
                    currentComposer.endNode();

                } else {
                    // With nothing to redo, the composer skips to the end of this group and the
                    // node stays as it is.
                    currentComposer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 2:
                Modifier modifier = (Modifier)captured;
                Scope factory2 = (Scope)p1;
                ViewModelStoreOwner config = (ViewModelStoreOwner)p2;
                Composer composer2 = (Composer)p3;
                ((Integer)p4).getClass();
                factory2.getClass();
                config.getClass();
                
                Composer currentComposer2 = composer2;
                // The view model lookup has its own replace group, which keeps its slots apart
                // from the bar's.
                currentComposer2.startReplaceGroup(-1614864554);
                CreationExtras creationExtras = BeanUtils.defaultCreationExtras(config);
                // The view model is looked up by its Kotlin class in the owner's store, using the
                // given Koin scope and default creation extras. No qualifier, key or parameters
                // are passed.
                ViewModel stored = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(BottomNavigationViewModel.class), config.getViewModelStore(), null, creationExtras, null, factory2, null);
                currentComposer2.endReplaceGroup();

                BottomNavigationViewModel vm = (BottomNavigationViewModel) stored;
                // Reads the static field so that the class is initialised first.
                int key = BottomNavigationViewModel.$stable;
                UiHelpers.AppBottomNavigationBarItems(modifier, vm, currentComposer2, 64);

                return Unit.INSTANCE;
            case 3:
                List list = (List) captured;
                LazyItemScope scope = (LazyItemScope) p1;
                int index = (Integer) p2;
                Composer composer3 = (Composer) p3;
                int changed3 = (Integer) p4;
                scope.getClass();
                int scheme3 = changed3;
                // This is the same change-bit check as case 0, here applied to the item index.
                if ((changed3 & 48) == 0 ) {
                    if (composer3.changed(index)) {
                        i = 32;
                    }
                    scheme3 = i | changed3;
                }

                boolean valid3 = (scheme3 & 145) != 144;
                int state3 = scheme3 & 1;
                Composer currentComposer3 = composer3;
                if (currentComposer3.shouldExecute(valid3, state3)) {
                    // The theme spacing is read twice and passed as the first and third padding
                    // values, with 16 and 0 as the second and fourth.
                    float chipSize = ThemeHolder.get(currentComposer3).spacing;
                    float chipSize2 = ThemeHolder.get(currentComposer3).spacing;
                    ColorHolder colorHolder = ColorScheme3.DEFAULT;
                    PaddingValues pd = LayoutModifiers.paddingValues(chipSize, 16.0f, chipSize2, 0.0f, 8);

                    // list.get(index) is called three times, and an index outside the list throws
                    // IndexOutOfBoundsException.
                    DeferredFactory.render(LayoutModifiers.paddingFrom(Modifier.Companion, pd), new CardItemComponentParams(((CardItem)list.get(index)).image, ((CardItem)list.get(index)).title, ((CardItem)list.get(index)).description), currentComposer3, 0);
                } else {
                    currentComposer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Cases 1 and 4 (ui-text's and sqlite-framework's lambdas) stand in the left-out MultiCaseLambdaLibrary.java.
                throw new IllegalStateException("no case " + caseIndex);
        }
    }
}
