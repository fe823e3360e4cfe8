/*
 * Keeps a platform RenderNode in sync with a set of layer properties and records drawing into it.
 * Most setters store the value in a field and push it to the node, so getters answer from the
 * fields rather than querying the node. A few rotation and translation methods only reset the node
 * to zero. Clipping and compositing are derived from several fields by updateClipping and
 * updateLayerProperties, which must run after any of their inputs change. g records a display list
 * by briefly redirecting the shared draw scope to the node's canvas, and j draws the recorded node
 * into another canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.view.DisplayListCanvas;
import android.view.RenderNode;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.concurrent.atomic.AtomicBoolean;

public final class oc3 implements lc3 {
    /**
     * Shared by all instances. The constructor's getAndSet flips it to false atomically, so
     * exactly one instance runs the property round-trip block, even when several are constructed
     * concurrently.
     */
    public static final AtomicBoolean sFirstInstance = new AtomicBoolean(true);
    public Paint layerPaint;
    public Matrix matrix;
    public boolean hasOutline;
    /**
     * Set by r when the pivot is the unspecified sentinel. n then recentres the pivot whenever the
     * size changes.
     */
    public boolean usePivotCenter;
    public float translationY;
    public float elevation;
    public boolean clipEnabled;
    /**
     * Hold the clip values last pushed to the node by updateClipping, so the node is only touched
     * when the derived state actually changes.
     */
    public boolean clipToBoundsApplied;
    public boolean clipOutlineApplied;
    /**
     * Supplied by the creator and borrowed by g during recording.
     */
    public final hu0 canvasHolder;
    public final gu0 drawScope;
    public final RenderNode renderNode;
    /**
     * Width in the high 32 bits and height in the low 32 bits, as n and g unpack it; starts at 0.
     */
    public long size;
    /**
     * Packed the same way as size. g records with the larger of size and outlineSize in each
     * dimension.
     */
    public long outlineSize;
    /**
     * Compositing choice stored by G. 0 is the default; 1 forces strategy 1 in
     * updateLayerProperties.
     */
    public int layerType;
    /**
     * The constructor sets 3 as the default; any other value forces strategy 1.
     */
    public int blendMode;
    public float alpha;
    public float scaleX;
    public float scaleY;
    public long ambientShadowColor;
    public long spotShadowColor;
    public float cameraDistance;

    public oc3(NodeState ownerView, hu0 canvasHolder, gu0 drawScope) {
        this.canvasHolder = canvasHolder;
        this.drawScope = drawScope;
        this.renderNode = RenderNode.create("Compose", ownerView);
        this.size = 0L;
        this.outlineSize = 0L;
        // Only the first instance in the process reaches this block. Each property is written back
        // with its own current value, so the node's visible state does not change.
        if (sFirstInstance.getAndSet(false)) {
            this.renderNode.setScaleX(this.renderNode.getScaleX());
            this.renderNode.setScaleY(this.renderNode.getScaleY());
            this.renderNode.setTranslationX(this.renderNode.getTranslationX());
            this.renderNode.setTranslationY(this.renderNode.getTranslationY());
            this.renderNode.setElevation(this.renderNode.getElevation());
            this.renderNode.setRotation(this.renderNode.getRotation());
            this.renderNode.setRotationX(this.renderNode.getRotationX());
            this.renderNode.setRotationY(this.renderNode.getRotationY());
            this.renderNode.setCameraDistance(this.renderNode.getCameraDistance());
            this.renderNode.setPivotX(this.renderNode.getPivotX());
            this.renderNode.setPivotY(this.renderNode.getPivotY());
            this.renderNode.setClipToOutline(this.renderNode.getClipToOutline());
            this.renderNode.setClipToBounds(false);
            this.renderNode.setAlpha(this.renderNode.getAlpha());
            RenderNode renderNode3 = this.renderNode;
            renderNode3.isValid();
            renderNode3.setLeftTopRightBottom(0,0,0,0);
            renderNode3.offsetLeftAndRight(0);
            renderNode3.offsetTopAndBottom(0);
            if (Build.VERSION.SDK_INT >= 28) {
                RenderNodeShadowHelper.setAmbientShadowColor(this.renderNode, RenderNodeShadowHelper.getAmbientShadowColor(this.renderNode));
                RenderNodeShadowHelper.setSpotShadowColor(this.renderNode, RenderNodeShadowHelper.getSpotShadowColor(this.renderNode));
            }
            RenderNodeCompat.discardDisplayList(this.renderNode);
            this.renderNode.setLayerType(0);
            this.renderNode.setHasOverlappingRendering(this.renderNode.hasOverlappingRendering());
        }
        // Every instance starts unclipped, with default compositing and the matching field
        // defaults below, so the getters agree with the node before any setter runs.
        this.renderNode.setClipToBounds(false);
        applyLayerType(0);
        this.layerType = 0;
        this.blendMode = 3;
        this.alpha = 1.0f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.spotShadowColor = this.ambientShadowColor = r41.b;
        this.cameraDistance = 8.0f;
    }

    @Override
    public final void A(float scaleX) {
        this.scaleX = scaleX;
        this.renderNode.setScaleX(scaleX);
    }

    @Override
    public final float B() {
        return this.cameraDistance;
    }

    @Override
    public final float C() {
        return 0.0f;
    }

    @Override
    public final void D() {
        this.renderNode.setTranslationX(0.0f);
    }

    @Override
    public final void E(boolean clip) {
        // Clipping depends on this flag and on whether an outline is set, so the node is updated
        // through updateClipping rather than directly.
        this.clipEnabled = clip;
        updateClipping();
    }

    @Override
    public final float F() {
        return 0.0f;
    }

    @Override
    public final void G(int layerType) {
        // Recomputes compositing, because the strategy actually applied also depends on the blend
        // mode.
        this.layerType = layerType;
        updateLayerProperties();
    }

    @Override
    public final void H() {
        this.renderNode.setRotation(0.0f);
    }

    /**
     * Below API 28 the call is ignored entirely, and x keeps returning the previous colour.
     */
    @Override
    public final void I(long color) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.spotShadowColor = color;
            RenderNodeShadowHelper.setSpotShadowColor(this.renderNode, UiUtils.getColorSpaceId(color));
        }
    }

    @Override
    public final Matrix J() {
        // One Matrix is cached and refilled on every call, so all callers share the same instance
        // and its contents change on the next call.
        Matrix matrix = this.matrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.matrix = matrix;
        }
        this.renderNode.getMatrix(matrix);
        return matrix;
    }

    @Override
    public final void K(float distance) {
        this.cameraDistance = distance;
        // The node receives the negated distance, while cameraDistance and B keep the value as
        // passed. For example, K(8) stores 8 and sends -8.
        this.renderNode.setCameraDistance(-distance);
    }

    @Override
    public final float L() {
        return this.elevation;
    }

    @Override
    public final float M() {
        return this.scaleY;
    }

    @Override
    public final int N() {
        return this.blendMode;
    }

    /**
     * Clips to the outline when one is set and to the bounds otherwise, never both. For example,
     * with clipping on and no outline, bounds clipping becomes true. A later f with a non-null
     * outline then switches bounds off and outline on in a single call.
     */
    public final void updateClipping() {
        boolean clipToBounds = this.clipEnabled && !this.hasOutline;
        boolean clipToOutline = this.clipEnabled && this.hasOutline;

        if (clipToBounds != this.clipToBoundsApplied) {
            this.clipToBoundsApplied = clipToBounds;
            this.renderNode.setClipToBounds(clipToBounds);
        }

        if (clipToOutline != this.clipOutlineApplied) {
            this.clipOutlineApplied = clipToOutline;
            this.renderNode.setClipToOutline(clipToOutline);
        }
    }

    /**
     * Maps a compositing strategy to node settings. Strategy 1 uses node layer type 2 with
     * overlapping rendering. Strategy 2 uses layer type 0 without overlapping rendering. Any other
     * value uses layer type 0 with overlapping rendering. The current layerPaint is passed every
     * time, and it is still null until h first creates it.
     */
    public final void applyLayerType(int compositingStrategy) {
        RenderNode renderNode3 = this.renderNode;
        if (compositingStrategy == 1) {
            renderNode3.setLayerType(2);
            renderNode3.setLayerPaint(this.layerPaint);
            renderNode3.setHasOverlappingRendering(true);
        } else if (compositingStrategy == 2) {
            renderNode3.setLayerType(0);
            renderNode3.setLayerPaint(this.layerPaint);
            renderNode3.setHasOverlappingRendering(false);
        } else {
            renderNode3.setLayerType(0);
            renderNode3.setLayerPaint(this.layerPaint);
            renderNode3.setHasOverlappingRendering(true);
        }
    }

    public final void updateLayerProperties() {
        // An explicit strategy of 1 or any non-default blend mode applies strategy 1. For example,
        // layerType 0 with blendMode 5 applies 1, while layerType 2 with blendMode 3 applies 2.
        if (this.layerType == 1 || this.blendMode != 3) {
            applyLayerType(1);
        } else {
            applyLayerType(this.layerType);
        }
    }

    @Override
    public final float a() {
        return this.alpha;
    }

    @Override
    public final float b() {
        return this.scaleX;
    }

    @Override
    public final void c(float elevation) {
        this.elevation = elevation;
        this.renderNode.setElevation(elevation);
    }

    @Override
    public final void d() {
    }

    @Override
    public final void e(float translationY) {
        this.translationY = translationY;
        this.renderNode.setTranslationY(translationY);
    }

    @Override
    public final void f(Outline outline, long outlineSize) {
        this.outlineSize = outlineSize;
        this.renderNode.setOutline(outline);
        this.hasOutline = outline != null;
        updateClipping();
    }

    @Override
    public final void g(bw1 density, LayoutDirection layoutDirection, ic3 target, ActionLambda2 block) {
        // Each recording dimension is the larger of size and outlineSize. For example, size 100x50
        // with outlineSize 120x40 starts a 120 by 50 recording.
        DisplayListCanvas canvas = this.renderNode.start(Math.max((int) (this.size >> 32), (int) (this.outlineSize >> 32)),
                Math.max((int) (this.size & 0xffffffffL), (int) (this.outlineSize & 0xffffffffL)));
        try {
            // The holder's wrapper is pointed at the recording canvas for the duration of the
            // block and set back to its previous canvas on the normal path.
            wi androidCanvas = this.canvasHolder.a;
            Canvas recordingCanvas = (Canvas) (Object) canvas;
            Canvas oldCanvas = androidCanvas.a;
            androidCanvas.a = recordingCanvas;
            gu0 drawScope2 = this.drawScope;
            AuthenticatorCheck drawParams = drawScope2.b;
            // The current draw parameters are saved before being replaced with this call's
            // density, direction, canvas, size and target, so the caller's values can be restored
            // after the block.
            long packFloatsRaw = FilterScreenHelpers.packFloatsRaw(this.size);
            bw1 density2 = drawParams.getDensity();
            LayoutDirection layoutDirection2 = drawParams.getLayoutDirection();
            DrawCanvas previousCanvas = drawParams.getCanvas();
            long parentSize = drawParams.getSize();
            ic3 target2 = (ic3) drawParams.target;
            drawParams.setDensity(density);
            drawParams.setLayoutDirection(layoutDirection);
            drawParams.setCanvas(androidCanvas);
            drawParams.setSize(packFloatsRaw);
            drawParams.target = target;
            // h and p bracket the block, and p runs on both the normal path and the failing path.
            androidCanvas.h();
            try {
                block.invoke(drawScope2);
            } catch (Throwable e) {
                androidCanvas.p();
                AuthenticatorCheck currentParams = drawScope2.b;
                currentParams.setDensity(density2);
                currentParams.setLayoutDirection(layoutDirection2);
                currentParams.setCanvas(previousCanvas);
                currentParams.setSize(parentSize);
                currentParams.target = target2;
                throw e;
            }
            androidCanvas.p();
            drawParams.setDensity(density2);
            drawParams.setLayoutDirection(layoutDirection2);
            drawParams.setCanvas(previousCanvas);
            drawParams.setSize(parentSize);
            drawParams.target = target2;
            androidCanvas.a = oldCanvas;
        } finally {
            // Always runs, pairing with start even when the block throws.
            this.renderNode.end(canvas);
        }
    }

    @Override
    public final void h(int blendMode) {
        // An unchanged mode returns early, skipping both paint creation and the layer update.
        if (this.blendMode == blendMode) {
            return;
        }
        this.blendMode = blendMode;
        Paint layerPaint2 = this.layerPaint;
        // The paint is created lazily on the first blend mode change and kept from then on.
        if (layerPaint2 == null) {
            layerPaint2 = new Paint();
            this.layerPaint = layerPaint2;
        }
        layerPaint2.setXfermode(new PorterDuffXfermode(ye6.I(blendMode)));
        updateLayerProperties();
    }

    @Override
    public final void i() {
        RenderNodeCompat.discardDisplayList(this.renderNode);
    }

    @Override
    public final void j(DrawCanvas drawCanvas) {
        Canvas defaultCanvas = CanvasDefaults.DEFAULT_CANVAS;
        // The target's native canvas must be a DisplayListCanvas; any other canvas makes the cast
        // throw ClassCastException.
        Canvas nativeCanvas = ((wi) drawCanvas).a;
        ((DisplayListCanvas) (Object) nativeCanvas).drawRenderNode(this.renderNode);
    }

    @Override
    public final int k() {
        return this.layerType;
    }

    @Override
    public final s41 l() {
        return null;
    }

    @Override
    public final void m(float scaleY) {
        this.scaleY = scaleY;
        this.renderNode.setScaleY(scaleY);
    }

    @Override
    public final void n(int left, int top, long size) {
        RenderNode renderNode = this.renderNode;
        // Width comes from the high half and height from the low half. For example, n(10, 20,
        // size) with width 100 and height 50 sets the bounds to 10, 20, 110, 70.
        int width = (int) (size >> 32);
        int height = (int) (size & 4294967295L);
        renderNode.setLeftTopRightBottom(left, top, left + width, top + height);
        // The stored size and pivot change only when zp3.b returns false for the old and new
        // sizes, and the pivot is recentred only in centre mode.
        if (!zp3.b(this.size, size)) {
            if (this.usePivotCenter) {
                this.renderNode.setPivotX(width / 2.0f);
                this.renderNode.setPivotY(height / 2.0f);
            }
            this.size = size;
        }
    }

    @Override
    public final float o() {
        return 0.0f;
    }

    @Override
    public final boolean p() {
        return this.renderNode.isValid();
    }

    @Override
    public final float q() {
        return 0.0f;
    }

    /**
     * The mask clears the sign bit of each packed half before comparing with the sentinel, so the
     * match ignores those sign bits. Any other value is unpacked as two raw float bit patterns,
     * the high half for X and the low half for Y.
     */
    @Override
    public final void r(long pivot) {
        // an unspecified pivot centers the pivot in the current size
        if ((0x7fffffff7fffffffL & pivot) == 9205357640488583168L) {
            this.usePivotCenter = true;
            this.renderNode.setPivotX((int) (this.size >> 32) / 2.0f);
            this.renderNode.setPivotY((int) (this.size & 4294967295L) / 2.0f);
            return;
        }
        // An explicit pivot turns centre mode off, so later size changes in n leave the pivot
        // where it is.
        this.usePivotCenter = false;
        this.renderNode.setPivotX(Float.intBitsToFloat((int) (pivot >> 32)));
        this.renderNode.setPivotY(Float.intBitsToFloat((int) (pivot & 4294967295L)));
    }

    @Override
    public final long s() {
        return this.ambientShadowColor;
    }

    @Override
    public final void t() {
        this.renderNode.setRotationX(0.0f);
    }

    @Override
    public final void u(float alpha) {
        this.alpha = alpha;
        this.renderNode.setAlpha(alpha);
    }

    @Override
    public final float v() {
        return this.translationY;
    }

    @Override
    public final void w() {
        this.renderNode.setRotationY(0.0f);
    }

    @Override
    public final long x() {
        return this.spotShadowColor;
    }

    @Override
    public final void y(long color) {
        // Like I: below API 28 nothing changes, and s keeps returning the previous colour.
        if (Build.VERSION.SDK_INT >= 28) {
            this.ambientShadowColor = color;
            RenderNodeShadowHelper.setAmbientShadowColor(this.renderNode, UiUtils.getColorSpaceId(color));
        }
    }

    @Override
    public final void z() {
        // Reapplies compositing from the current layerType and blendMode without changing either.
        updateLayerProperties();
    }
}
