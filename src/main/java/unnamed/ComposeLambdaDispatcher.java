package unnamed;

import android.graphics.RectF;

import androidx.compose.ui.unit.LayoutDirection;

import com.dordenex.app.ui.main_activity.MainActivity;
import com.dordenex.marketing.impl.presentation.promo_material.banner_full_screen.SharedBannerImageSource;
import com.dordenex.onexservice.exeptions.ServerErrorField;
import com.dordenex.onexservice.exeptions.ValidationException;
import com.dordenex.profile.impl.domain.model.ChangePasswordState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.future.FutureKt;

/**
 * Two-argument lambda whose behaviour is selected by {@link #lambdaId}.
 */
public final class ComposeLambdaDispatcher implements Function2 {
    /**
     * Selects which case of invoke runs; every constructor sets it once and it never changes.
     */
    public final int lambdaId;
    /**
     * The single captured value; each case casts it to the type that case expects.
     */
    public final Object captured;

    /**
     * Always builds the grid-sizing case 20, capturing the column arrangement.
     */
    public ComposeLambdaDispatcher(GridMarker marker, CellArrangement columns) {
        this.lambdaId = 20;
        this.captured = columns;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The argument types are fixed by lambdaId. Passing other types throws ClassCastException.
        // Ids outside 0 to 28 fall to the default case.
        int id = this.lambdaId;
        ArrayList emptyResult = null;
        int index = 0;
        Object target = this.captured;
        switch (id) {
            case 0: {
                RectMatcher matcher = (RectMatcher) target;
                RectF first = (RectF) p0;
                RectF second = (RectF) p1;
                Bounds firstBounds = UiHelpers.toBounds(first);
                Bounds secondBounds = UiHelpers.toBounds(second);
                boolean matches;
                // Mode 13 accepts any overlap. Every other mode needs the centre of the first rect
                // to lie inside the second.
                switch (matcher.mode) {
                    case 13:
                        matches = firstBounds.overlaps(secondBounds);
                        break;
                    default:
                        matches = secondBounds.contains(firstBounds.center());
                        break;
                }
                return matches;
            }
            case 1: {
                AppUpdateViewModel appUpdateViewModel = (AppUpdateViewModel) target;
                UiComposer composer = (UiComposer) p0;
                ((Integer) p1).getClass();
                // The incoming changed int is only null-checked. The content is always called with
                // freshly built flags, not the caller's.
                AppUpdateScreen.content(appUpdateViewModel, composer, ChangedFlags.update(9));
                return Unit.INSTANCE;
            }
            case 2: {
                BannerData bannerData = (BannerData) target;
                UiComposer composer = (UiComposer) p0;
                int changed = (Integer) p1;
                // Low two bits equal to exactly 2 is the only pattern that lets shouldExecute
                // skip. Bit 0 is passed along as the skip bit.
                int shouldRun = (changed & 3) != 2 ? 1 : index;
                int skipBit = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, shouldRun != 0)) {
                    SharedScope sharedScope = (SharedScope) composerImpl.consume(LocalSharedScope.local);
                    LayoutDefault layoutDefault = LayoutDefaults.DEFAULT;
                    UiModifier modifier = PaddingModifiers.padding(
                            SizeModifiers.wrapContent(SizeModifiers.height(EmptyModifier.INSTANCE, 400.0F), null, 3),
                            16.0F, 0.0F, 2);
                    // The key is derived from the banner image, so the same image yields the same
                    // shared-element key wherever it is rendered.
                    String key = SharedKeys.of(SharedBannerImageSource.BANNER_DETAILS, bannerData.image);
                    sharedScope.getClass();
                    SharedContentState contentState = SharedScope.rememberSharedState(key, composerImpl);
                    AnimatedScope animatedScope = (AnimatedScope) composerImpl.consume(LocalAnimatedScope.local);
                    SharedBoundsDefaults.Companion.getClass();
                    SharedOverlay.Companion.getClass();
                    // Needs both the shared scope and the animated scope from the composition
                    // locals; the shared state is remembered before this call.
                    UiModifier sharedModifier = SharedScope.sharedElement(sharedScope, modifier, contentState, animatedScope);
                    UiHelpers.bannerImage(bannerData.image, sharedModifier, composerImpl);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                TwoFactorViewModel twoFactorViewModel = (TwoFactorViewModel) target;
                UiComposer composer = (UiComposer) p0;
                ((Integer) p1).getClass();
                TwoFactorScreen.content(twoFactorViewModel, composer, ChangedFlags.update(9));
                return Unit.INSTANCE;
            }
            case 4: {
                TwoFactorConfirmScreen twoFactorConfirmScreen = (TwoFactorConfirmScreen) target;
                UiComposer composer = (UiComposer) p0;
                int changed = (Integer) p1;
                boolean z = (changed & 3) != 2;
                int skipBit = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, z)) {
                    SheetConfig config = (SheetConfig) ((ConfigMap) composerImpl.consume(LocalSheetConfigs.local))
                            .get(twoFactorConfirmScreen.key);
                    // Records whether a config was registered for this key before the default
                    // replaces a missing one.
                    twoFactorConfirmScreen.hasConfig = config != null;
                    if (config == null) {
                        config = new SheetConfig(false, false);
                    }
                    // The remembered sheet state is stored on the screen object before the sheet
                    // is shown, so the screen holds the same state the sheet uses.
                    SheetLayout.show(twoFactorConfirmScreen.sheetState = SheetStates.remember(true, composerImpl, 0),
                            config.dismissible, config.draggable, twoFactorConfirmScreen.onDismiss,
                            ComposableLambdas.remember(-1790649197, new SheetContentLambda(twoFactorConfirmScreen, 3), composerImpl),
                            composerImpl, 24576);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                PasswordChangeViewModel viewModel = (PasswordChangeViewModel) target;
                UiComposer composer = (UiComposer) p0;
                ((Integer) p1).getClass();
                PasswordChangeScreen.content(viewModel, composer, ChangedFlags.update(9));
                return Unit.INSTANCE;
            }
            case 6: {
                Throwable error = (Throwable) target;
                StateHandle savedHandle = (StateHandle) p0;
                ChangePasswordScreenState state = (ChangePasswordScreenState) p1;
                savedHandle.getClass();
                state.getClass();
                PasswordFieldState field = state.passwordField;
                // Assumes the captured error is a ValidationException; any other throwable fails
                // with ClassCastException here.
                ValidationException validation = (ValidationException) error;
                Map<ServerErrorField, String> errorMap = validation.getErrorMap();
                ServerErrorField passwordField = ServerErrorField.PASSWORD;
                // All three field states depend only on whether the error map has a PASSWORD
                // entry. The first two become ERROR, the third MISMATCH, otherwise CORRECT.
                return ChangePasswordScreenState.copy(state, false,
                        PasswordFieldState.copy(field, null,
                        errorMap.containsKey(passwordField) ? ChangePasswordState.ERROR : ChangePasswordState.CORRECT,
                        false, 5),
                        PasswordFieldState.copy(field, null,
                        validation.getErrorMap().containsKey(passwordField) ? ChangePasswordState.ERROR
                        : ChangePasswordState.CORRECT, false, 5),
                        PasswordFieldState.copy(field, null,
                        validation.getErrorMap().containsKey(passwordField) ? ChangePasswordState.MISMATCH
                        : ChangePasswordState.CORRECT, false, 5), false, 49);
            }
            case 7: {
                Function0 onClick = (Function0) target;
                UiComposer composer = (UiComposer) p0;
                ((Integer) p1).getClass();
                RetryButton.content(onClick, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 8: {
                ListViewModel viewModel = (ListViewModel) target;
                UiComposer composer = (UiComposer) p0;
                ((Integer) p1).getClass();
                ListScreen.content(viewModel, composer, ChangedFlags.update(9));
                return Unit.INSTANCE;
            }
            case 9: {
                FilterAction event = (FilterAction) target;
                StateHandle savedHandle = (StateHandle) p0;
                FilterState currentState = (FilterState) p1;
                savedHandle.getClass();
                currentState.getClass();
                String query = ((FilterSearchChanged) event).query;
                // The query is written to the handle under SEARCH_TEXT before the new state is
                // built.
                UiHelpers.saveValue(savedHandle, query, "SEARCH_TEXT");
                List items = currentState.items;
                long periodStart = currentState.periodStart;
                long periodEnd = currentState.periodEnd;
                items.getClass();
                query.getClass();
                // Only the query changes; items and both period bounds carry over. The query sits
                // between periodStart and periodEnd in this constructor.
                return new FilterState(items, periodStart, query, periodEnd);
            }
            case 10: {
                NodeTracker tracker = (NodeTracker) target;
                ((Integer) p0).getClass();
                // These checks are independent, so one object can be tracked, attached and
                // released in the same call.
                if (p1 instanceof TrackedNode) {
                    TrackedNode node = (TrackedNode) p1;
                    NodeSet pending = tracker.pending;
                    // The pending set is created lazily on the first tracked node and then kept on
                    // the tracker.
                    if (pending == null) {
                        NodeSet emptySet = NodeSets.EMPTY;
                        pending = new NodeSet();
                        tracker.pending = pending;
                    }
                    pending.add(node);
                    tracker.listeners.add(node);
                }
                if (p1 instanceof NodeScope) {
                    tracker.attach((NodeScope) p1);
                }
                if (p1 instanceof ReleasableNode) {
                    ((ReleasableNode) p1).release();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ErrorState error = (ErrorState) target;
                UiComposer composer = (UiComposer) p0;
                ((Integer) p1).getClass();
                ErrorScreen.content(error, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 12: {
                PaymentAction event = (PaymentAction) target;
                StateHandle savedHandle = (StateHandle) p0;
                PaymentState currentState = (PaymentState) p1;
                savedHandle.getClass();
                currentState.getClass();
                String query = ((PaymentSearchChanged) event).query;
                UiHelpers.saveValue(savedHandle, query, "SEARCH_TEXT");
                List items = currentState.items;
                long selectedId = currentState.selectedId;
                List filters = currentState.filters;
                items.getClass();
                query.getClass();
                filters.getClass();
                // Only the query is replaced; selectedId, items and filters are carried over
                // unchanged.
                return new PaymentState(selectedId, query, items, filters);
            }
            case 13: {
                DetailsAction event = (DetailsAction) target;
                StateHandle savedHandle = (StateHandle) p0;
                DetailsState currentState = (DetailsState) p1;
                savedHandle.getClass();
                currentState.getClass();
                String query = ((DetailsSearchChanged) event).query;
                UiHelpers.saveValue(savedHandle, query, "SEARCH_TEXT");
                List items = currentState.items;
                long selectedId = currentState.selectedId;
                List filters = currentState.filters;
                items.getClass();
                query.getClass();
                filters.getClass();
                return new DetailsState(selectedId, query, items, filters);
            }
            case 14: {
                TextHolder onSuccess = (TextHolder) target;
                UiComposer content = (UiComposer) p0;
                ((Integer) p1).getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) content;
                // Starting and ending the group around the read keeps the composer's groups
                // balanced even though nothing is emitted.
                composerImpl.startReplaceGroup(666084174);
                String str = onSuccess.text;
                composerImpl.endGroup(false);
                return str;
            }
            case 15:
                // Delegates completion handling to the coroutine future helper for the captured
                // deferred.
                return FutureKt.e((CompletableDeferred) target, p0, (Throwable) p1);
            case 16:
                // Same delegation, for a captured Job.
                return FutureKt.c((Job) target, p0, (Throwable) p1);
            case 17: {
                ComposableBlock block = (ComposableBlock) target;
                UiComposer composer = (UiComposer) p0;
                ((Integer) p1).getClass();
                block.render(composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 18: {
                ButtonSizeAction event = (ButtonSizeAction) target;
                StateHandle savedHandle = (StateHandle) p0;
                ButtonSizeState currentState = (ButtonSizeState) p1;
                savedHandle.getClass();
                currentState.getClass();
                String query = ((ButtonSizeSearchChanged) event).query;
                UiHelpers.saveValue(savedHandle, query, "SEARCH_TEXT");
                long selectedId = currentState.selectedId;
                List items = currentState.items;
                List filters = currentState.filters;
                query.getClass();
                items.getClass();
                filters.getClass();
                return new ButtonSizeState(selectedId, query, items, filters);
            }
            case 19: {
                LimitAction event = (LimitAction) target;
                StateHandle savedHandle = (StateHandle) p0;
                LimitState currentState = (LimitState) p1;
                savedHandle.getClass();
                currentState.getClass();
                String query = ((LimitSearchChanged) event).query;
                UiHelpers.saveValue(savedHandle, query, "SEARCH_TEXT");
                List items = currentState.items;
                long selectedId = currentState.selectedId;
                List filters = currentState.filters;
                items.getClass();
                filters.getClass();
                query.getClass();
                return new LimitState(selectedId, query, items, filters);
            }
            case 20: {
                CellArrangement gridCells = (CellArrangement) target;
                ScreenDensity density = (ScreenDensity) p0;
                LayoutConstraints constraints = (LayoutConstraints) p1;
                // An unbounded width cannot be split into seven columns.
                if (LayoutConstraints.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                    Checks.illegalState("LazyVerticalGrid's width should be bound by parent.");
                }
                int maxWidth = LayoutConstraints.maxWidth(constraints.value);
                // Seven columns leave six gaps, each one spacing wide.
                int available = maxWidth - density.roundToPx(gridCells.spacing()) * 6;
                // Seven equal cells; the remainder is spread over the first cells.
                int cellWidth = available / 7;
                // For example, width 1000 and spacing 10 px give 940 available. That is 134 per
                // cell with remainder 2, so sizes are 135, 135, then five of 134, summing to 940.
                int remainder = available % 7;
                ArrayList<Integer> sizes = new ArrayList<>(7);
                for (int column = 0; column < 7; column++) {
                    sizes.add(Integer.valueOf((column < remainder ? 1 : 0) + cellWidth));
                }
                int[] cellSizes = CollectionsKt.toIntArray(sizes);
                int[] positions = new int[cellSizes.length];
                // The arrangement fills positions from the computed sizes, always left to right
                // regardless of locale.
                gridCells.arrange(density, maxWidth, cellSizes, LayoutDirection.Ltr, positions);
                return new GridSlots(11, cellSizes, positions);
            }
            case 21: {
                LocalEventHandler onLocalEvent = (LocalEventHandler) target;
                UiComposer content = (UiComposer) p0;
                ((Integer) p1).getClass();
                LocalEventScreen.content(onLocalEvent, content, ChangedFlags.update(7));
                return Unit.INSTANCE;
            }
            case 22: {
                Function2 init = (Function2) target;
                ScopeResolver scope = (ScopeResolver) p0;
                // Each non-null item is checked against the scope's entry; null items and a
                // missing entry skip the check.
                List items = (List) init.invoke(scope, p1);
                Collection collection = (Collection) items;
                int size = collection.size();
                for (; index < size; index++) {
                    Object item = items.get(index);
                    if (item != null) {
                        ScopeEntry scopeEntry = scope.entry;
                        if (scopeEntry != null && !scopeEntry.canBeSaved(item)) {
                            // The index in the message identifies the first item that cannot be
                            // saved; later items are not checked.
                            String message = "item at index " + index + " can't be saved: " + item;
                            throw new IllegalArgumentException(message.toString());
                        }
                    }
                }
                // An empty list yields null rather than an empty list; otherwise a new ArrayList
                // copy is returned.
                return !collection.isEmpty() ? new ArrayList<>(collection) : emptyResult;
            }
            case 23: {
                DragTracker tracker = (DragTracker) target;
                InputChange change = (InputChange) p0;
                // Only the value carried in p1 is forwarded; the input change is not used.
                tracker.onDrag(((LongValueHolder) p1).value);
                return Unit.INSTANCE;
            }
            case 24: {
                MainActivity activity = (MainActivity) target;
                UiComposer screen = (UiComposer) p0;
                int changed = (Integer) p1;
                int activityStability = MainActivity.STABILITY;
                int shouldRun = (changed & 3) != 2 ? 1 : index;
                int skipBit = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) screen;
                // Same skip rule as case 2. The view model is resolved only when the content
                // actually runs.
                if (composerImpl.shouldExecute(skipBit, shouldRun != 0)) {
                    SettingsViewModel viewModel = (SettingsViewModel) activity.viewModel.getValue();
                    int viewModelStability = SettingsViewModel.STABILITY;
                    // Passes a fixed changed value of 8 instead of deriving it from the incoming
                    // flags.
                    SettingsScreen.content(viewModel, composerImpl, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ScreenViewModel viewModel = (ScreenViewModel) target;
                UiComposer composer = (UiComposer) p0;
                ((Integer) p1).getClass();
                OverviewScreen.content(viewModel, composer, ChangedFlags.update(9));
                return Unit.INSTANCE;
            }
            case 26: {
                PromoCodeState state = (PromoCodeState) target;
                UiComposer content = (UiComposer) p0;
                ((Integer) p1).getClass();
                MarketingCreatePromoCodeScreen.content(state, content, ChangedFlags.update(9));
                return Unit.INSTANCE;
            }
            case 27: {
                ProfileViewModel viewModel = (ProfileViewModel) target;
                UiComposer composer = (UiComposer) p0;
                ((Integer) p1).getClass();
                ProfileScreen.content(viewModel, composer, ChangedFlags.update(9));
                return Unit.INSTANCE;
            }
            case 28: {
                RangeFilterAction event = (RangeFilterAction) target;
                StateHandle savedHandle = (StateHandle) p0;
                PromoFilterState currentState = (PromoFilterState) p1;
                long languageId = event.languageId;
                // Both language values are saved to the handle before the copy, keyed LANGUAGE_ID
                // and LANGUAGE.
                UiHelpers.saveValue(savedHandle, languageId, "LANGUAGE_ID");
                String languageName = event.language;
                UiHelpers.saveValue(savedHandle, languageName, "LANGUAGE");
                return PromoFilterState.copy(currentState, false, null, null, 0L, languageName, languageId, false, null, 975);
            }
            // Handles every id not matched above, which includes 29.
            default: {
                SiteCategoryAction event = (SiteCategoryAction) target;
                StateHandle savedHandle = (StateHandle) p0;
                PromoFilterState currentState = (PromoFilterState) p1;
                String categoryName = event.name;
                // Category name and id are saved under separate keys before the state copy.
                UiHelpers.saveValue(savedHandle, categoryName, "SITE_CATEGORY");
                long categoryId = event.id;
                UiHelpers.saveValue(savedHandle, categoryId, "SITE_CATEGORY_ID");
                return PromoFilterState.copy(currentState, false, null, categoryName, categoryId, null, 0L, false, null, 1011);
            }
        }
    }

    public ComposeLambdaDispatcher(Object captured, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    public ComposeLambdaDispatcher(Object captured, int flags, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }
}
