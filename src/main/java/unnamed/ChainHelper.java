/*
 * Groups a run of consecutive widgets from a WidgetContainer's widgets array, starting at
 * firstIndex, into one chain: orientation 0 sums widths along the run, any other value sums
 * heights. addWidget grows the running totals and picks as headWidget the widget with the largest
 * cross-axis size. distributeMatchConstraints then gives MATCH_CONSTRAINT widgets an equal fixed
 * share and rebuilds those totals. applyChainConstraints resets every widget's anchors and
 * reconnects them to their neighbours, to the head and to the four bounding anchors. updateConfig
 * lets one instance take new anchors, padding and style while its counters stay as they are.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget$DimensionBehaviour;

public final class ChainHelper {
    /**
     * Bounding anchors for the chain. The first, last and head widgets connect to them, and
     * updateConfig replaces them.
     */
    public ConstraintAnchor bottomAnchor;
    /**
     * Passed to the layout's measureWidth and measureHeight for every widget this class measures.
     */
    public int chainStyle;
    /**
     * Widget with the largest cross-axis size seen so far. applyChainConstraints anchors the
     * chain's cross axis on it and aligns the other widgets to it.
     */
    public ConstraintWidget headWidget;
    /**
     * Cross-axis size of headWidget. The comparison is strict, so on a tie the earlier widget
     * stays head.
     */
    public int headSize;
    public final WidgetContainer layout;
    /**
     * Count of added widgets whose main-axis behaviour is MATCH_CONSTRAINT. They add zero size in
     * addWidget and are later sized by distributeMatchConstraints, which divides by this count.
     */
    public int matchConstrainedCount;
    public int orientation;
    public int paddingBottom;
    public int paddingEnd;
    public int paddingStart;
    public int paddingTop;
    public ConstraintAnchor startAnchor;
    public ConstraintAnchor endAnchor;
    public ConstraintAnchor topAnchor;
    /**
     * The main-axis total holds one gap per widget whose visibility is not 8, so getWidth or
     * getHeight subtracts one trailing gap. The cross-axis total is simply the head's size.
     */
    public int totalHeight;
    public int totalWidth;
    /**
     * widgetCount is the chain's length and firstIndex its first slot in layout.widgets. Every
     * loop also stops once firstIndex plus the step reaches layout.totalWidgetCount.
     */
    public int widgetCount;
    public int firstIndex;

    /**
     * Padding is copied from the layout's own padding fields. Counters start at zero and there is
     * no head, so applyChainConstraints does nothing until widgets are added.
     */
    public ChainHelper(WidgetContainer layout, int orientation, ConstraintAnchor start, ConstraintAnchor top, ConstraintAnchor end, ConstraintAnchor bottom, int style) {
        this.headWidget = null;
        this.headSize = 0;
        this.totalWidth = 0;
        this.totalHeight = 0;
        this.firstIndex = 0;
        this.widgetCount = 0;
        this.matchConstrainedCount = 0;
        this.layout = layout;
        this.orientation = orientation;
        this.startAnchor = start;
        this.topAnchor = top;
        this.endAnchor = end;
        this.bottomAnchor = bottom;
        this.paddingStart = layout.paddingLeft;
        this.paddingTop = layout.paddingTop;
        this.paddingEnd = layout.paddingRight;
        this.paddingBottom = layout.paddingBottom;
        this.chainStyle = style;
    }

    /**
     * Adds the widget's sizes to the totals and bumps widgetCount, but never stores the widget.
     * The other methods read it back from layout.widgets at firstIndex plus its position.
     */
    public final void addWidget(ConstraintWidget widget) {
        int measuredWidth;
        int measuredHeight;
        if (this.orientation == 0) {
            int measuredWidth2 = this.layout.measureWidth(widget, this.chainStyle);
            ConstraintWidget$DimensionBehaviour horizontalDimensionBehaviour = widget.dimensionBehaviours[0];
            if (horizontalDimensionBehaviour == ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT) {
                this.matchConstrainedCount++;
                // A MATCH_CONSTRAINT widget contributes zero main-axis size here; its space is
                // assigned later by distributeMatchConstraints.
                measuredWidth = 0;
            } else {
                measuredWidth = measuredWidth2;
            }
            // A gap follows every widget except those with visibility 8. Example: widths 40 and 60
            // with horizontalGap 8 give totalWidth 116, and getWidth returns 108.
            this.totalWidth += ((widget.visibility == 8 ? 0 : this.layout.horizontalGap) + measuredWidth);
            int measuredHeight2 = this.layout.measureHeight(widget, this.chainStyle);
            // The cross-axis total is replaced, not summed. It follows only the largest widget,
            // which also becomes the head.
            if (this.headWidget == null || this.headSize < measuredHeight2) {
                this.headWidget = widget;
                this.headSize = measuredHeight2;
                this.totalHeight = measuredHeight2;
            }
        } else {
            // In this orientation both sizes are measured up front: the height feeds the main axis
            // and the width chooses the head.
            int measuredWidth3 = this.layout.measureWidth(widget, this.chainStyle);
            int measuredHeight3 = this.layout.measureHeight(widget, this.chainStyle);
            if (widget.dimensionBehaviours[1] == ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT) {
                this.matchConstrainedCount++;
                measuredHeight = 0;
            } else {
                measuredHeight = measuredHeight3;
            }
            this.totalHeight += ((widget.visibility == 8 ? 0 : this.layout.verticalGap) + measuredHeight);
            if (this.headWidget == null || this.headSize < measuredWidth3) {
                this.headWidget = widget;
                this.headSize = measuredWidth3;
                this.totalWidth = measuredWidth3;
            }
        }
        this.widgetCount++;
    }

    /**
     * reverse walks the widgets last to first. pack also ties the head's trailing cross-axis edge
     * to the far bounding anchor. A positive chainSize adds one gap to the head's leading padding
     * and links the widget that owns the leading bounding anchor back to the head.
     */
    public final void applyChainConstraints(int chainSize, boolean reverse, boolean pack) {
        boolean applyGone;
        int widgetIndex;
        // Every widget in the range is reset first, even when there is no head, so connections
        // from an earlier pass never survive.
        for (int i = 0; i < this.widgetCount && (this.firstIndex + i) < this.layout.totalWidgetCount; i++) {
            ConstraintWidget widget = this.layout.widgets[this.firstIndex + i];
            if (widget != null) {
                widget.resetAnchors();
            }
        }
        // With no widgets or no head, the widgets stay reset and nothing is reconnected.
        if (this.widgetCount == 0 || this.headWidget == null) {
            return;
        }
        // applyGone is true only when pack is set and chainSize is 0. In that case the stretch
        // cross-axis cases connect widgets to the bounding anchors instead of to the head.
        if (!pack || chainSize != 0) {
            applyGone = false;
        } else {
            applyGone = true;
        }
        // Records the walk positions of the first and last widgets with visibility 0. If none are
        // visible both stay -1, so lastVisibleIndex + 1 equals 0. That position never applies a
        // gone margin, because previousWidget is still null there.
        int visibleIndex = -1;
        int lastVisibleIndex = -1;
        for (int i = 0; i < this.widgetCount; i++) {
            if (reverse) {
                widgetIndex = (this.widgetCount - 1) - i;
            } else {
                widgetIndex = i;
            }
            int widgetIndex2 = this.firstIndex + widgetIndex;
            if (widgetIndex2 >= this.layout.totalWidgetCount) {
                break;
            }
            ConstraintWidget widget = this.layout.widgets[widgetIndex2];
            if (widget != null && widget.visibility == 0) {
                if (visibleIndex == -1) {
                    visibleIndex = i;
                }
                lastVisibleIndex = i;
            }
        }
        // Orientation 0: the head's top joins topAnchor, and with pack its bottom joins
        // bottomAnchor; the head takes the layout's vertical chain style.
        if (this.orientation == 0) {
            this.headWidget.verticalChainStyle = this.layout.verticalChainStyle;
            ConstraintAnchor topAnchor = this.headWidget.topAnchor;
            ConstraintAnchor bottom = this.headWidget.bottomAnchor;
            int paddingTop = this.paddingTop + (chainSize > 0 ? this.layout.verticalGap : 0);
            topAnchor.connectTo(this.topAnchor, paddingTop);
            if (pack) {
                bottom.connectTo(this.bottomAnchor, this.paddingBottom);
            }
            if (chainSize > 0) {
                this.topAnchor.owner.bottomAnchor.connectTo(topAnchor, 0);
            }
            ConstraintWidget boundWidget = this.headWidget;
            // For chain type 3, when the head is not in a vertical chain, the first widget in walk
            // order that is becomes the baseline reference for the others.
            if (this.layout.horizontalChainType == 3 && !this.headWidget.isInVerticalChain) {
                int i2 = 0;
                while (true) {
                    if (i2 >= this.widgetCount) {
                        break;
                    }
                    int widgetIndex3 = reverse ? (this.widgetCount - 1) - i2 : i2;
                    int widgetIndex4 = this.firstIndex + widgetIndex3;
                    if (widgetIndex4 >= this.layout.totalWidgetCount) {
                        break;
                    }
                    ConstraintWidget widget2 = this.layout.widgets[widgetIndex4];
                    if (widget2.isInVerticalChain) {
                        boundWidget = widget2;
                        break;
                    }
                    i2++;
                }
            }
            ConstraintWidget previousWidget = null;
            // This walk links neighbours in walk order. The first widget joins startAnchor and the
            // last joins endAnchor. Each later widget's left joins the previous widget's right
            // with horizontalGap, and a link back from right to left closes the pair into a chain.
            for (int i3 = 0; i3 < this.widgetCount; i3++) {
                int widgetIndex5 = reverse ? (this.widgetCount - 1) - i3 : i3;
                int widgetIndex6 = this.firstIndex + widgetIndex5;
                if (widgetIndex6 >= this.layout.totalWidgetCount) {
                    // Running past the layout's widget count ends the whole method, not just this
                    // loop.
                    return;
                }
                ConstraintWidget currentWidget = this.layout.widgets[widgetIndex6];
                if (currentWidget != null) {
                    ConstraintAnchor currentLeft = currentWidget.leftAnchor;
                    ConstraintAnchor currentTop = currentWidget.topAnchor;
                    ConstraintAnchor currentBottom = currentWidget.bottomAnchor;
                    if (i3 == 0) {
                        currentWidget.connectAnchors(currentLeft, this.startAnchor, this.paddingStart);
                    }
                    // Style and bias go on the widget at chain position 0. That is the first
                    // widget walked, or the last one when reverse is set, in which case the bias
                    // is mirrored. Example: bias 0.3 becomes 0.7.
                    if (widgetIndex5 == 0) {
                        int chainStyle = this.layout.horizontalChainStyle;
                        float bias = this.layout.horizontalBias;
                        if (reverse) {
                            bias = 1.0f - bias;
                        }
                        // The chain at firstIndex 0 prefers the first-chain style and bias when
                        // that style is not -1; otherwise a packed chain prefers the last-chain
                        // values when set.
                        if (this.firstIndex == 0 && this.layout.firstHorizontalChainStyle != -1) {
                            chainStyle = this.layout.firstHorizontalChainStyle;
                            bias = this.layout.firstHorizontalBias;
                            if (reverse) {
                                bias = 1.0f - bias;
                            }
                        } else if (pack && this.layout.lastHorizontalChainStyle != -1) {
                            chainStyle = this.layout.lastHorizontalChainStyle;
                            bias = this.layout.lastHorizontalBias;
                            if (reverse) {
                                bias = 1.0f - bias;
                            }
                        }
                        currentWidget.horizontalChainStyle = chainStyle;
                        currentWidget.horizontalBiasPercent = bias;
                    }
                    if (i3 == this.widgetCount - 1) {
                        currentWidget.connectAnchors(currentWidget.rightAnchor, this.endAnchor, this.paddingEnd);
                    }
                    if (previousWidget != null) {
                        ConstraintAnchor previousRight = previousWidget.rightAnchor;
                        currentLeft.connectTo(previousRight, this.layout.horizontalGap);
                        // When a neighbour is gone, the first visible widget's leading margin
                        // falls back to paddingStart, and the link leaving the last visible widget
                        // falls back to paddingEnd.
                        if (i3 == visibleIndex) {
                            if (currentLeft.isConnected()) {
                                currentLeft.goneMargin = this.paddingStart;
                            }
                        }
                        previousRight.connectTo(currentLeft, 0);
                        if (i3 == lastVisibleIndex + 1) {
                            if (previousRight.isConnected()) {
                                previousRight.goneMargin = this.paddingEnd;
                            }
                        }
                    }
                    // Non-head widgets align on the cross axis. Under chain type 3 with a bound
                    // widget in a vertical chain, they share its baseline. Otherwise type 0 aligns
                    // them to the head's top and type 1 to its bottom. Other types align them to
                    // both, or with applyGone to the bounding anchors with padding.
                    if (currentWidget != this.headWidget) {
                        if (this.layout.horizontalChainType == 3 && boundWidget.isInVerticalChain && currentWidget != boundWidget && currentWidget.isInVerticalChain) {
                            currentWidget.baselineAnchor.connectTo(boundWidget.baselineAnchor, 0);
                        } else {
                            switch (this.layout.horizontalChainType) {
                                case 0:
                                    currentTop.connectTo(topAnchor, 0);
                                    break;
                                case 1:
                                    currentBottom.connectTo(bottom, 0);
                                    break;
                                default:
                                    if (applyGone) {
                                        currentTop.connectTo(this.topAnchor, this.paddingTop);
                                        currentBottom.connectTo(this.bottomAnchor, this.paddingBottom);
                                    } else {
                                        currentTop.connectTo(topAnchor, 0);
                                        currentBottom.connectTo(bottom, 0);
                                    }
                                    break;
                            }
                        }
                    }
                    previousWidget = currentWidget;
                }
            }
            return;
        } else {
            // Other orientation: the head's left and right join the bounding start and end
            // anchors. With reverse the roles swap, so the padded edge hangs from endAnchor, and a
            // positive chainSize links that anchor's owner to the head.
            this.headWidget.horizontalChainStyle = this.layout.horizontalChainStyle;
            ConstraintAnchor startAnchor = this.headWidget.leftAnchor;
            ConstraintAnchor endAnchor = this.headWidget.rightAnchor;
            int paddingStart = this.paddingStart + (chainSize > 0 ? this.layout.horizontalGap : 0);
            if (reverse) {
                endAnchor.connectTo(this.endAnchor, paddingStart);
                if (pack) {
                    startAnchor.connectTo(this.startAnchor, this.paddingEnd);
                }
                if (chainSize > 0) {
                    this.endAnchor.owner.leftAnchor.connectTo(endAnchor, 0);
                }
            } else {
                startAnchor.connectTo(this.startAnchor, paddingStart);
                if (pack) {
                    endAnchor.connectTo(this.endAnchor, this.paddingEnd);
                }
                if (chainSize > 0) {
                    this.startAnchor.owner.rightAnchor.connectTo(startAnchor, 0);
                }
            }
            ConstraintWidget previousWidget2 = null;
            // This walk always runs in array order; reverse only decides which bounding edge the
            // head uses and which head edge the other widgets align to.
            for (int i4 = 0; i4 < this.widgetCount; i4++) {
                int widgetIndex7 = this.firstIndex + i4;
                if (widgetIndex7 >= this.layout.totalWidgetCount) {
                    return;
                }
                ConstraintWidget currentWidget2 = this.layout.widgets[widgetIndex7];
                if (currentWidget2 != null) {
                    ConstraintAnchor currentLeft2 = currentWidget2.leftAnchor;
                    ConstraintAnchor currentTop2 = currentWidget2.topAnchor;
                    ConstraintAnchor currentRight2 = currentWidget2.rightAnchor;
                    // The first widget joins topAnchor and carries the vertical chain style and
                    // bias. These are chosen with the same preference for first-chain values, then
                    // last-chain values when packed.
                    if (i4 == 0) {
                        currentWidget2.connectAnchors(currentTop2, this.topAnchor, this.paddingTop);
                        int chainStyle2 = this.layout.verticalChainStyle;
                        float bias2 = this.layout.verticalBias;
                        if (this.firstIndex == 0 && this.layout.firstVerticalChainStyle != -1) {
                            chainStyle2 = this.layout.firstVerticalChainStyle;
                            bias2 = this.layout.firstVerticalBias;
                        } else if (pack && this.layout.lastVerticalChainStyle != -1) {
                            chainStyle2 = this.layout.lastVerticalChainStyle;
                            bias2 = this.layout.lastVerticalBias;
                        }
                        currentWidget2.verticalChainStyle = chainStyle2;
                        currentWidget2.verticalBiasPercent = bias2;
                    }
                    if (i4 == this.widgetCount - 1) {
                        currentWidget2.connectAnchors(currentWidget2.bottomAnchor, this.bottomAnchor, this.paddingBottom);
                    }
                    if (previousWidget2 != null) {
                        ConstraintAnchor previousBottom = previousWidget2.bottomAnchor;
                        currentTop2.connectTo(previousBottom, this.layout.verticalGap);
                        if (i4 == visibleIndex) {
                            if (currentTop2.isConnected()) {
                                currentTop2.goneMargin = this.paddingTop;
                            }
                        }
                        previousBottom.connectTo(currentTop2, 0);
                        if (i4 == lastVisibleIndex + 1) {
                            if (previousBottom.isConnected()) {
                                previousBottom.goneMargin = this.paddingBottom;
                            }
                        }
                    }
                    // Non-head widgets align across to the head. Type 0 goes to its left (right
                    // when reversed), type 1 to its right (left when reversed), type 2 to both.
                    // With applyGone and no reverse, type 2 stretches to the bounding anchors
                    // instead. Any other type adds no cross-axis link.
                    if (currentWidget2 != this.headWidget) {
                        if (reverse) {
                            switch (this.layout.verticalChainType) {
                                case 0:
                                    currentRight2.connectTo(this.headWidget.rightAnchor, 0);
                                    break;
                                case 1:
                                    currentLeft2.connectTo(this.headWidget.leftAnchor, 0);
                                    break;
                                case 2:
                                    currentLeft2.connectTo(this.headWidget.leftAnchor, 0);
                                    currentRight2.connectTo(this.headWidget.rightAnchor, 0);
                                    break;
                            }
                        } else {
                            switch (this.layout.verticalChainType) {
                                case 0:
                                    currentLeft2.connectTo(this.headWidget.leftAnchor, 0);
                                    break;
                                case 1:
                                    currentRight2.connectTo(this.headWidget.rightAnchor, 0);
                                    break;
                                case 2:
                                    if (!applyGone) {
                                        currentLeft2.connectTo(this.headWidget.leftAnchor, 0);
                                        currentRight2.connectTo(this.headWidget.rightAnchor, 0);
                                        break;
                                    } else {
                                        currentLeft2.connectTo(this.startAnchor, this.paddingStart);
                                        currentRight2.connectTo(this.endAnchor, this.paddingEnd);
                                        break;
                                    }
                            }
                        }
                    }
                    previousWidget2 = currentWidget2;
                }
            }
        }
    }

    /**
     * Main-axis size minus the single trailing gap that addWidget or the rebuild added after the
     * last widget; the cross-axis total needs no correction.
     */
    public final int getHeight() {
        if (this.orientation == 1) {
            return this.totalHeight - this.layout.verticalGap;
        }
        return this.totalHeight;
    }

    public final int getWidth() {
        if (this.orientation == 0) {
            return this.totalWidth - this.layout.horizontalGap;
        }
        return this.totalWidth;
    }

    /**
     * Divides the given space among MATCH_CONSTRAINT widgets by integer division and fixes each
     * one's main-axis size. Example: 250 across 3 gives 83 each, dropping 1. Nothing happens when
     * none were counted, which also avoids dividing by zero. Only widgets whose default match mode
     * is 0 are resized.
     */
    public final void distributeMatchConstraints(int matchConstrainedCount) {
        if (this.matchConstrainedCount != 0) {
            int widgetIndex = matchConstrainedCount / this.matchConstrainedCount;
            for (int i = 0; i < this.widgetCount && (this.firstIndex + i) < this.layout.totalWidgetCount; i++) {
                ConstraintWidget widget = this.layout.widgets[this.firstIndex + i];
                if (this.orientation == 0) {
                    if (widget != null) {
                        ConstraintWidget$DimensionBehaviour horizontalDimensionBehaviour = widget.dimensionBehaviours[0];
                        ConstraintWidget$DimensionBehaviour verticalDimensionBehaviour = widget.dimensionBehaviours[1];
                        if (horizontalDimensionBehaviour == ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT && widget.matchConstraintDefaultWidth == 0) {
                            this.layout.setWidgetDimensions(widget, ConstraintWidget$DimensionBehaviour.FIXED, widgetIndex, verticalDimensionBehaviour, widget.getHeight());
                        }
                    }
                } else if (widget != null) {
                    ConstraintWidget$DimensionBehaviour horizontalDimensionBehaviour2 = widget.dimensionBehaviours[0];
                    ConstraintWidget$DimensionBehaviour verticalDimensionBehaviour2 = widget.dimensionBehaviours[1];
                    if (verticalDimensionBehaviour2 == ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT && widget.matchConstraintDefaultHeight == 0) {
                        this.layout.setWidgetDimensions(widget, horizontalDimensionBehaviour2, widget.getWidth(), ConstraintWidget$DimensionBehaviour.FIXED, widgetIndex);
                    }
                }
            }
            // Totals and head are rebuilt from scratch after resizing. In orientation 0 the main
            // axis now reads getWidth rather than measuring, so resized widgets contribute their
            // new share.
            this.totalWidth = 0;
            this.totalHeight = 0;
            this.headWidget = null;
            this.headSize = 0;
            for (int i2 = 0; i2 < this.widgetCount && (this.firstIndex + i2) < this.layout.totalWidgetCount; i2++) {
                ConstraintWidget widget2 = this.layout.widgets[this.firstIndex + i2];
                if (this.orientation == 0) {
                    this.totalWidth += (widget2.getWidth() + (widget2.visibility == 8 ? 0 : this.layout.horizontalGap));
                    int measuredHeight = this.layout.measureHeight(widget2, this.chainStyle);
                    if (this.headWidget == null || this.headSize < measuredHeight) {
                        this.headWidget = widget2;
                        this.headSize = measuredHeight;
                        this.totalHeight = measuredHeight;
                    }
                } else {
                    int measuredWidth = this.layout.measureWidth(widget2, this.chainStyle);
                    int measuredHeight2 = this.layout.measureHeight(widget2, this.chainStyle);
                    this.totalHeight += (widget2.visibility == 8 ? 0 : this.layout.verticalGap) + measuredHeight2;
                    if (this.headWidget == null || this.headSize < measuredWidth) {
                        this.headWidget = widget2;
                        this.headSize = measuredWidth;
                        this.totalWidth = measuredWidth;
                    }
                }
            }
        }
    }

    /**
     * Replaces anchors, padding and style only. widgetCount, firstIndex, the totals and the head
     * keep their current values.
     */
    public final void updateConfig(int orientation, ConstraintAnchor start, ConstraintAnchor top, ConstraintAnchor end, ConstraintAnchor bottom, int paddingStart, int paddingTop, int paddingEnd, int paddingBottom, int style) {
        this.orientation = orientation;
        this.startAnchor = start;
        this.topAnchor = top;
        this.endAnchor = end;
        this.bottomAnchor = bottom;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.chainStyle = style;
    }
}
