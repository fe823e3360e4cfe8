/*
 * Per-child layout parameters for a CoordinatorLayout: margins plus gravity, anchor, keyline,
 * inset edges and an attached behavior. The XML constructor reads these from the
 * CoordinatorLayout_Layout styleable and, when a behavior class name is given, creates that
 * behavior and attaches it. The other constructors set only the base size or margins and the
 * defaults, leaving anchor, gravity and behavior unset. setBehavior keeps attach and detach
 * paired, so a behavior is told when it stops belonging to these params. The blocking flags are
 * read per input type through isBlocking.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public int offsetX;
    public int offsetY;
    public View anchorView;
    public View anchorChild;
    public boolean blockedInteraction;
    public boolean blockingTouch;
    public boolean blockingNonTouch;
    public boolean changedAfterScroll;
    public Object behaviorTag;
    public boolean behaviorResolved = false;
    public int gravity = 0;
    public int anchorGravity = 0;
    public int keyline;
    public int anchorId;
    public int insetEdge;
    public int dodgeInsetEdges;
    public final Rect lastChildRect;
    public LayoutBehavior behavior;

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // -1 marks no keyline and no anchor id; the XML values replace them below, but both stay
        // -1 when the attribute is absent.
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.lastChildRect = new Rect();
        // The TypedArray is recycled only after the last value is read from it, and reading after
        // recycle is not allowed.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, Styleables.CoordinatorLayout_Layout);
        this.gravity = typedArray.getInteger(Styleables.CoordinatorLayout_Layout_android_layout_gravity, 0);
        this.anchorId = typedArray.getResourceId(Styleables.CoordinatorLayout_Layout_layout_anchor, -1);
        this.anchorGravity = typedArray.getInteger(Styleables.CoordinatorLayout_Layout_layout_anchorGravity, 0);
        this.keyline = typedArray.getInteger(Styleables.CoordinatorLayout_Layout_layout_keyline, -1);
        this.insetEdge = typedArray.getInt(Styleables.CoordinatorLayout_Layout_layout_insetEdge, 0);
        this.dodgeInsetEdges = typedArray.getInt(Styleables.CoordinatorLayout_Layout_layout_dodgeInsetEdges, 0);
        // behaviorResolved is true exactly when the XML names a behavior, so a missing attribute
        // leaves it false and behavior null.
        this.behaviorResolved = typedArray.hasValue(Styleables.CoordinatorLayout_Layout_layout_behavior);
        if (this.behaviorResolved) {
            this.behavior = CoordinatorLayout.parseBehavior(context, attributeSet, typedArray.getString(Styleables.CoordinatorLayout_Layout_layout_behavior));
        }
        typedArray.recycle();
        // Attach runs after every field is set and the array is recycled, so the behavior receives
        // fully filled params.
        LayoutBehavior behavior = this.behavior;
        if (behavior != null) {
            behavior.onAttachedToLayoutParams(this);
        }
    }

    // type 0 and type 1 each have their own flag; any other type reports false
    public final boolean isBlocking(int type) {
        if (type != 0) {
            if (type != 1) {
                return false;
            }
            return this.blockingNonTouch;
        }
        return this.blockingTouch;
    }

    /**
     * Passing the instance already held does nothing. Otherwise the old behavior is detached
     * first, the tag is cleared, behaviorResolved becomes true even for null, and the new behavior
     * is attached last, once it is installed.
     */
    public final void setBehavior(LayoutBehavior behavior) {
        LayoutBehavior current = this.behavior;
        if (current != behavior) {
            if (current != null) {
                current.onDetachedFromLayoutParams();
            }
            this.behavior = behavior;
            this.behaviorTag = null;
            this.behaviorResolved = true;
            if (behavior != null) {
                behavior.onAttachedToLayoutParams(this);
            }
        }
    }

    public CoordinatorLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used here for both width and height.
        super(-2, -2);
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.lastChildRect = new Rect();
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams source) {
        super(source);
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.lastChildRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.lastChildRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.lastChildRect = new Rect();
    }
}
