/*
 * Pager page content that renders one of two screens, picked by variant: 0 draws affiliate-link
 * pages and any other value draws site pages. Page 0 gets the added list with its refreshing,
 * loading and error values from paramsState. Page 1 gets the hidden ones, and any other page opens
 * an empty group. Each getter re-reads paramsState, and lambdaState's value is passed as the
 * Function1 argument.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VariantContentLambda implements ComposableRenderer {
    public final int variant;
    public final State paramsState;
    public final LazyHolder lambdaState;

    public VariantContentLambda(State state, LazyHolder lambdaState, int i) {
        this.variant = i;
        this.paramsState = state;
        this.lambdaState = lambdaState;
    }

    @Override
    public final Object invoke(Object scope, Object pageIndexArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                PagerScope $this$HorizontalPager = (PagerScope) scope;
                int pageIndex = ((Integer) pageIndexArg).intValue();
                Composer $composer = (Composer) composerArg;
                int $changed = ((Integer) changedArg).intValue();
                $this$HorizontalPager.getClass();
                // If neither bit 16 nor bit 32 is set, the caller has not said whether pageIndex
                // changed. The composer is asked, and 32 is set for changed or 16 for unchanged.
                if (($changed & 48) == 0) {
                    $changed |= ((ComposerImpl) $composer).changed(pageIndex) ? 32 : 16;
                }
                // Rendering is skipped only when bits 16 and 128 are set and the low bit is clear.
                // Example: $changed 0 with an unchanged page becomes 16, and 16 & 145 is 16, not
                // 144, so the body still runs.
                boolean shouldRender = ($changed & 145) != 144;
                ComposerImpl $composer_ = (ComposerImpl) $composer;
                if ($composer_.shouldExecute(shouldRender, $changed & 1)) {
                    if (pageIndex == 0) {
                        // Each page branch uses its own replaceable group, so switching pages
                        // swaps whole groups instead of reusing another branch's slots.
                        $composer_.startReplaceableGroup(1948456563);
                        ConfigInitializerKt.affiliateLinksPage(((MarketingAffiliateLinksState) this.paramsState.getValue()).getAddedList(), ((MarketingAffiliateLinksState) this.paramsState.getValue()).getRefreshingAddedList(), ((MarketingAffiliateLinksState) this.paramsState.getValue()).getLoadingAddedList(), ((MarketingAffiliateLinksState) this.paramsState.getValue()).getErrorAdded(), (Function1) this.lambdaState.getValue(), $composer_, 0);
                        $composer_.endReplaceableGroup();
                    } else if (pageIndex != 1) {
                        $composer_.startReplaceableGroup(273239154);
                        $composer_.endReplaceableGroup();
                    } else {
                        $composer_.startReplaceableGroup(1948466935);
                        ConfigInitializerKt.affiliateLinksPage(((MarketingAffiliateLinksState) this.paramsState.getValue()).getHiddenList(), ((MarketingAffiliateLinksState) this.paramsState.getValue()).getRefreshingHiddenList(), ((MarketingAffiliateLinksState) this.paramsState.getValue()).getLoadingHiddenList(), ((MarketingAffiliateLinksState) this.paramsState.getValue()).getErrorHidden(), (Function1) this.lambdaState.getValue(), $composer_, 0);
                        $composer_.endReplaceableGroup();
                    }
                } else {
                    // When shouldExecute declines, skipToGroupEnd keeps the content recorded last
                    // time instead of running the body.
                    $composer_.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                PagerScope $this$HorizontalPager2 = (PagerScope) scope;
                int pageIndex2 = ((Integer) pageIndexArg).intValue();
                Composer $composer2 = (Composer) composerArg;
                int $changed2 = ((Integer) changedArg).intValue();
                $this$HorizontalPager2.getClass();
                if (($changed2 & 48) == 0) {
                    $changed2 |= ((ComposerImpl) $composer2).changed(pageIndex2) ? 32 : 16;
                }
                boolean shouldRender2 = ($changed2 & 145) != 144;
                ComposerImpl $composer_2 = (ComposerImpl) $composer2;
                if ($composer_2.shouldExecute(shouldRender2, $changed2 & 1)) {
                    if (pageIndex2 == 0) {
                        $composer_2.startReplaceableGroup(598404539);
                        // Unlike the other variant, this one passes a boolean that is false for
                        // the added page and true for the hidden page, and passes 3072 as the
                        // changed flags instead of 0.
                        FilterScreenHelpersPartsKt.sitesPage(((MarketingSitesUiState) this.paramsState.getValue()).getAddedList(), ((MarketingSitesUiState) this.paramsState.getValue()).getRefreshingAddedList(), ((MarketingSitesUiState) this.paramsState.getValue()).getLoadingAddedList(), false, ((MarketingSitesUiState) this.paramsState.getValue()).getErrorAdded(), (Function1) this.lambdaState.getValue(), $composer_2, 3072);
                        $composer_2.endReplaceableGroup();
                    } else if (pageIndex2 != 1) {
                        $composer_2.startReplaceableGroup(599095870);
                        $composer_2.endReplaceableGroup();
                    } else {
                        $composer_2.startReplaceableGroup(598758776);
                        FilterScreenHelpersPartsKt.sitesPage(((MarketingSitesUiState) this.paramsState.getValue()).getHiddenList(), ((MarketingSitesUiState) this.paramsState.getValue()).getRefreshingHiddenList(), ((MarketingSitesUiState) this.paramsState.getValue()).getLoadingHiddenList(), true, ((MarketingSitesUiState) this.paramsState.getValue()).getErrorHidden(), (Function1) this.lambdaState.getValue(), $composer_2, 3072);
                        $composer_2.endReplaceableGroup();
                    }
                } else {
                    $composer_2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
