/*
 * Builds measured list items for a lazy layout. Each index is measured through the inherited
 * cached-list lookup. The result is combined with the key, content type, spacing, padding,
 * arrangement, alignment and the pager's scroll controller into a MeasuredListItem. Child
 * constraints are derived once at construction and bound only one axis.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class LazyMeasuredItemFactory extends AbstractAnnotationLoader {

    public final long childConstraints;
    public final ScrollEffect itemProvider;
    public final ItemMeasureScope measureScope;
    /**
     * The same ItemMeasureScope is stored here and in measureScope; this field supplies the layout
     * direction.
     */
    public final ItemMeasureScope density;
    public final int itemCount;
    public final boolean reverseLayout;
    public final int spacing;
    public final ArrangementSpec arrangement;
    public final AlignmentSpec alignment;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long crossAxisSize;
    public final PagerViewModel pagerViewModel;

    public LazyMeasuredItemFactory(long j, boolean z, ScrollEffect scrollEffect, ItemMeasureScope itemMeasureScope, int i, int i2, ArrangementSpec arrangementSpec, AlignmentSpec alignmentSpec, int i3, int i4, long j2, PagerViewModel pagerViewModel) {
        super(3);
        this.reverseLayout = z;
        this.density = itemMeasureScope;
        this.itemCount = i;
        this.spacing = i2;
        this.arrangement = arrangementSpec;
        this.alignment = alignmentSpec;
        this.beforeContentPadding = i3;
        this.afterContentPadding = i4;
        this.crossAxisSize = j2;
        this.pagerViewModel = pagerViewModel;
        this.itemProvider = scrollEffect;
        this.measureScope = itemMeasureScope;
        // When reverseLayout is true, the width stays bounded by the incoming max width and the
        // height is unbounded; when false, the reverse holds. Example: with max width 1080 and max
        // height 1920, true gives width 0..1080 and height 0..Integer.MAX_VALUE.
        this.childConstraints = ConstraintsFactory.create(0, z ? PackedConstraints.getMaxWidth(j) : Integer.MAX_VALUE, 0, !z ? PackedConstraints.getMaxHeight(j) : Integer.MAX_VALUE, 5);
    }

    @Override
    public final MeasuredEntry createRecord(int i, int i2, int i3, long j) {
        // Only the index and constraints are forwarded; the two middle arguments do not affect the
        // item.
        return measureItem(i, j);
    }

    public final MeasuredListItem measureItem(int i, long j) {
        int i2;
        ScrollEffect scrollEffect = this.itemProvider;
        Object key = scrollEffect.getKey(i);
        Object contentType = scrollEffect.intervalContent.getContentType(i);
        List list = getOrLoadCachedList(this.measureScope, i, j);
        // The last item gets no trailing spacing: with itemCount 10 and spacing 8, indexes 0 to 8
        // carry 8 and index 9 carries 0.
        if (i == this.itemCount - 1) {
            i2 = 0;
        } else {
            i2 = this.spacing;
        }
        LayoutDirection layoutDirection = this.density.measureScope.getLayoutDirection();
        ScrollController scrollController = this.pagerViewModel.scrollController;
        boolean z = this.reverseLayout;
        ArrangementSpec arrangementSpec = this.arrangement;
        AlignmentSpec alignmentLine = this.alignment;
        int layoutMinSize = this.beforeContentPadding;
        int sideMargin = this.afterContentPadding;
        long j2 = this.crossAxisSize;
        // The two padding values go in the slots after layoutDirection, and the constraints given
        // to measureItem are stored with the item as well.
        return new MeasuredListItem(i, list, z, arrangementSpec, alignmentLine, layoutDirection, layoutMinSize, sideMargin, i2, j2, key, contentType, scrollController, j);
    }
}
