/*
 * Captures every argument of one AppUtilsKt.ComposeSection call so the call can be replayed later
 * as a Function2 of a Composer and an Int. invoke passes the captured values back unchanged,
 * together with the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeSectionLambda implements Function2 {

    public final ComposeModifier modifier;
    public final PagerViewModel pagerViewModel;
    public final ClickHandler clickHandler;
    public final SectionStyle sectionStyle;
    public final SectionLayout sectionLayout;
    public final FlingBehavior flingBehavior;
    public final boolean enabled;
    public final SectionHeader sectionHeader;
    public final Function1 onItemClick;
    /**
     * Change flags from the original call; invoke sets bit 0 and rewrites them through
     * ChangedFlags.updateChangedFlags before passing them on.
     */
    public final int changed;
    /**
     * Passed to ComposeSection as the last argument exactly as captured, unlike changed.
     */
    public final int defaults;

    public ComposeSectionLambda(ComposeModifier modifier, PagerViewModel pagerViewModel, ClickHandler clickHandler, SectionStyle sectionStyle, SectionLayout sectionLayout, FlingBehavior flingBehavior, boolean enabled, SectionHeader sectionHeader, Function1 onItemClick, int changed, int defaults) {
        this.modifier = modifier;
        this.pagerViewModel = pagerViewModel;
        this.clickHandler = clickHandler;
        this.sectionStyle = sectionStyle;
        this.sectionLayout = sectionLayout;
        this.flingBehavior = flingBehavior;
        this.enabled = enabled;
        this.sectionHeader = sectionHeader;
        this.onItemClick = onItemClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The Int argument is only null-checked via getClass and otherwise ignored. The flags come
     * from the stored changed value instead: changed 6 becomes 7 before updateChangedFlags sees
     * it. Returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer)composerObject;
        ((Integer)changedObject).getClass();
        int updatedChanged = ChangedFlags.updateChangedFlags(this.changed | 1);
        AppUtilsKt.ComposeSection(this.modifier, this.pagerViewModel, this.clickHandler, this.sectionStyle, this.sectionLayout, this.flingBehavior, this.enabled, this.sectionHeader, this.onItemClick, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
