/*
 * Declares the operations of a graphics layer: getters and setters for alpha, pivot, rotation,
 * scale, translation, elevation, size and position, plus calls for recording, drawing, discarding
 * and closing.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

import androidx.compose.ui.unit.LayoutDirection;

public interface GraphicsLayerImpl {
    /**
     * Every implementer sees the same shared LayerDefaults instance through DEFAULT.
     */
    LayerDefaults DEFAULT = LayerDefaults.INSTANCE;

    /**
     * Clip propagation stays enabled unless an implementation overrides this method.
     */
    default boolean shouldPropagateClip() {
        return true;
    }

    void setAlpha(float alpha);

    float getAlpha();

    float getPivotX();

    void discard();

    void setClip(boolean z);

    float getPivotY();

    void setCompositingStrategy(int compositingStrategy);

    void discardDisplayList();

    /**
     * Pivot, top-left, position and size are each passed as a single long rather than as separate
     * coordinates.
     */
    void setPivot(long pivot);

    Matrix getMatrix();

    void setRotationX(float z);

    float getRotationX();

    float getRotationY();

    int getAmbientShadowColor();

    float getRotationZ();

    float getScaleX();

    void setRotationZ(float rotationZ);

    void discardRecording();

    void setElevation(float z);

    void setOutline(Outline outline, long topLeft);

    void drawContent(Density p0, LayoutDirection p1, FloatTarget p2, DrawLambda p3);

    void setBlendMode(int blendMode);

    void close();

    void drawInto(DrawScope drawScope);

    int getSpotShadowColor();

    ColorFilter getRenderEffect();

    void setScaleX(float scaleX);

    void setSize(int width, int height, long size);

    float getTranslationX();

    float getTranslationY();

    void setTopLeft(long topLeft);

    long getTopLeft();

    void clearLayer();

    void setScaleY(float scaleY);

    float getTranslationZ();

    void startRecording();

    long getSize();

    void setPosition(long position);

    void endRecording();
}
