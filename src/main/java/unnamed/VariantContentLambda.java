package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Renders one page of a HorizontalPager for one of two screens. The two screens share this class
 * and are told apart by variant.
 */
public final class VariantContentLambda implements ComposableRenderer {
    public final int variant;
    public final MutableState paramsState;
    public final LazyHolder lambdaState;

    public VariantContentLambda(MutableState state, LazyHolder lambdaState, int i) {
        this.variant = i;
        this.paramsState = state;
        this.lambdaState = lambdaState;
    }

    @Override
    public final Object invoke(Object scope, Object pageIndexArg, Object composerArg, Object changedArg) {
        // Variant 0 reads ScreenParams from paramsState. Every other value reads
        // MarketingSitesUiState, so an unknown variant still takes the default branch.
        switch (this.variant) {
            case 0: {
                ContentScope $this$HorizontalPager = (ContentScope) scope;
                int pageIndex = ((Integer) pageIndexArg).intValue();
                Composer $composer = (Composer) composerArg;
                int $changed = ((Integer) changedArg).intValue();
                // Fails with NullPointerException when the pager scope is null.
                $this$HorizontalPager.getClass();
                // If neither bit of 48 is set, the caller has not said whether pageIndex changed,
                // so the composer is asked. It records 32 when the index changed and 16 when it
                // did not.
                if (($changed & 48) == 0) {
                    $changed |= ((ComposerImpl) $composer).changed(pageIndex) ? 32 : 16;
                }
                // 145 is 128 | 16 | 1. Skipping needs bit 1 clear and both 16 and 128 set.
                // Example: with $changed 16, 16 & 145 is 16, which is not 144, so the page
                // renders.
                boolean shouldRender = ($changed & 145) != 144;
                ComposerImpl $composer_ = (ComposerImpl) $composer;
                if ($composer_.shouldExecute($changed & 1, shouldRender)) {
                    // Page 0 shows the first field set and page 1 the second. Each branch has its
                    // own group key so the composer does not reuse one branch's slots for another.
                    if (pageIndex == 0) {
                        $composer_.startReplaceableGroup(1948456563);
                        AppScreens.ThemedDialogHost(((ScreenParams) this.paramsState.getValue()).firstA, ((ScreenParams) this.paramsState.getValue()).secondA, ((ScreenParams) this.paramsState.getValue()).thirdA, ((ScreenParams) this.paramsState.getValue()).fourthA, (Function1) this.lambdaState.getValue(), $composer_, 0);
                        $composer_.endReplaceableGroup(false);
                    } else if (pageIndex != 1) {
                        $composer_.startReplaceableGroup(273239154);
                        $composer_.endReplaceableGroup(false);
                    } else {
                        $composer_.startReplaceableGroup(1948466935);
                        AppScreens.ThemedDialogHost(((ScreenParams) this.paramsState.getValue()).firstB, ((ScreenParams) this.paramsState.getValue()).secondB, ((ScreenParams) this.paramsState.getValue()).thirdB, ((ScreenParams) this.paramsState.getValue()).fourthB, (Function1) this.lambdaState.getValue(), $composer_, 0);
                        $composer_.endReplaceableGroup(false);
                    }
                } else {
                    $composer_.skipToGroupEnding();
                }
                return Unit.INSTANCE;
            }
            // Page 0 shows the added list, passing false in the fourth argument. Page 1 shows the
            // hidden list, passing true. Any other page is empty.
            default: {
                ContentScope $this$HorizontalPager2 = (ContentScope) scope;
                int pageIndex2 = ((Integer) pageIndexArg).intValue();
                Composer $composer2 = (Composer) composerArg;
                int $changed2 = ((Integer) changedArg).intValue();
                $this$HorizontalPager2.getClass();
                if (($changed2 & 48) == 0) {
                    $changed2 |= ((ComposerImpl) $composer2).changed(pageIndex2) ? 32 : 16;
                }
                boolean shouldRender2 = ($changed2 & 145) != 144;
                ComposerImpl $composer_2 = (ComposerImpl) $composer2;
                if ($composer_2.shouldExecute($changed2 & 1, shouldRender2)) {
                    if (pageIndex2 == 0) {
                        $composer_2.startReplaceableGroup(598404539);
                        FilterScreenHelpers.DatePickerDialog(((MarketingSitesUiState) this.paramsState.getValue()).addedList, ((MarketingSitesUiState) this.paramsState.getValue()).refreshingAddedList, ((MarketingSitesUiState) this.paramsState.getValue()).loadingAddedList, false, ((MarketingSitesUiState) this.paramsState.getValue()).errorAdded, (Function1) this.lambdaState.getValue(), $composer_2, 3072);
                        $composer_2.endReplaceableGroup(false);
                    } else if (pageIndex2 != 1) {
                        $composer_2.startReplaceableGroup(599095870);
                        $composer_2.endReplaceableGroup(false);
                    } else {
                        $composer_2.startReplaceableGroup(598758776);
                        FilterScreenHelpers.DatePickerDialog(((MarketingSitesUiState) this.paramsState.getValue()).hiddenList, ((MarketingSitesUiState) this.paramsState.getValue()).refreshingHiddenList, ((MarketingSitesUiState) this.paramsState.getValue()).loadingHiddenList, true, ((MarketingSitesUiState) this.paramsState.getValue()).errorHidden, (Function1) this.lambdaState.getValue(), $composer_2, 3072);
                        $composer_2.endReplaceableGroup(false);
                    }
                } else {
                    $composer_2.skipToGroupEnding();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
