/*
 * Wraps Android platform calls for edge effects, glyph and nine-patch drawing, render effects,
 * display corners and cutouts, the vibrator and storage permission, and links Compose semantics
 * nodes to the view translation API. The edge-effect helpers catch any Throwable and fall back to
 * an older call or to zero. The vibrator, rounded-corner and permission helpers branch on
 * Build.VERSION.SDK_INT. The two translation methods share a TranslationHost: one builds a
 * ViewTranslationRequest for each node that has text, and the other feeds translated text back
 * through each node's applyTranslatedText action. Both find the node by its id narrowed to int.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.RenderNode;
import android.graphics.fonts.Font;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.util.LongSparseArray;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.RoundedCorner;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import java.util.List;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsNode;

public abstract class AndroidCompat {
    /**
     * Tries the two-argument constructor with a null AttributeSet first. Any Throwable, including
     * a missing-constructor error on older platforms, falls back to the one-argument constructor;
     * only a failure there propagates to the caller.
     */
    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            EdgeEffect edgeEffect = new EdgeEffect(context, null);
            return edgeEffect;
        } catch (Throwable t) {
            EdgeEffect edgeEffect2 = new EdgeEffect(context);
            return edgeEffect2;
        }
    }

    public static void sendTranslationRequests(TranslationHost host, long[] ids, Consumer consumer) {
        for (long id : ids) {
            // The long id is narrowed to int for the map lookup, so only its low 32 bits select
            // the entry. An id with no entry, or an entry with a null node, is skipped.
            SemanticsNodeEntry entry = (SemanticsNodeEntry) host.getSemanticsNodes().get((int) id);
            if (entry != null) {
                SemanticsNode node = entry.node;
                if (node != null) {
                    AutofillId autofillIdv = host.view.getAutofillId();
                    long nodeId = node.f;
                    // The request is addressed by the host view's AutofillId plus the value read
                    // from node.f, not by the id used for the lookup.
                    ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(autofillIdv, nodeId);
                    List list = (List) SemanticsConfigs.getOrNull(node.d, SemanticsPropertyKeys.text);
                    // A node without a text property produces no request. For example, the text
                    // items A and B are joined with a newline and sent under the android:text key,
                    // with one consumer call per node.
                    if (list != null) {
                        String text = CollectionStrings.joinToString(list, "\n", null, 62);
                        builder.setValue("android:text", TranslationRequestValue.forText(new ClipTextBuilder(text)));
                        consumer.accept(builder.build());
                    }
                }
            }
        }
    }

    public static void drawGlyphs(Canvas canvas, int[] glyphIds, int glyphIdOffset, float[] positions, int positionOffset, int glyphCount, Font font, Paint paint) {
        canvas.drawGlyphs(glyphIds, glyphIdOffset, positions, positionOffset, glyphCount, font, paint);
    }

    /**
     * Returns what the platform method reports when it exists. On any Throwable the older onPull
     * is applied with the same two arguments and 0 is returned.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable t) {
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0f;
        }
    }

    /**
     * Walks the array by index and reads each key with keyAt. A response is applied only when
     * every link is present: an android:text value, its text, the semantics entry at the key
     * narrowed to int, its node, the node's applyTranslatedText action and that action's function.
     * Any missing link skips that key without error.
     */
    public static void sendTranslationResponses(TranslationHost host, LongSparseArray responses) {
        int size = responses.size();
        for (int i = 0; i < size; i++) {
            long key = responses.keyAt(i);
            ViewTranslationResponse viewTranslationResponse = (ViewTranslationResponse) responses.get(key);
            if (viewTranslationResponse != null) {
                TranslationResponseValue responseValue = viewTranslationResponse.getValue("android:text");
                if (responseValue != null) {
                    CharSequence text = responseValue.getText();
                    if (text != null) {
                        SemanticsNodeEntry entry = (SemanticsNodeEntry) host.getSemanticsNodes().get((int) key);
                        if (entry != null) {
                            SemanticsNode node = entry.node;
                            if (node != null) {
                                AccessibilityAction action = (AccessibilityAction) SemanticsConfigs.getOrNull(node.d, SemanticsActionKeys.applyTranslatedText);
                                if (action != null) {
                                    Function1 androidVersionParser8 = (Function1) action.b;
                                    if (androidVersionParser8 != null) {
                                        // The translated CharSequence is converted to a String and
                                        // wrapped in a ClipTextBuilder before the action's
                                        // function receives it.
                                        androidVersionParser8.invoke(new ClipTextBuilder(text.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public static void drawNinePatchRectF(Canvas canvas, NinePatch ninePatch, RectF rectF, Paint paint) {
        canvas.drawPatch(ninePatch, rectF, paint);
    }

    public static void disableAuthentication(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }

    public static final Vibrator getVibrator(Context context) {
        Vibrator defaultVibrator;
        // From API 31 the default vibrator comes from the VibratorManager service. Earlier levels
        // cast the vibrator service directly.
        if (Build.VERSION.SDK_INT >= 31) {
            Object systemService = context.getSystemService("vibrator_manager");
            defaultVibrator = ((VibratorManager) systemService).getDefaultVibrator();
        } else {
            Object systemService = context.getSystemService("vibrator");
            defaultVibrator = (Vibrator) systemService;
        }
        return defaultVibrator;
    }

    /**
     * Returns 0 when the platform call throws, which mirrors the fallback in onPullDistance.
     */
    public static float getDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable t) {
            return 0.0f;
        }
    }

    public static void drawNinePatchRect(Canvas canvas, NinePatch ninePatch, Rect rect, Paint paint) {
        canvas.drawPatch(ninePatch, rect, paint);
    }

    /**
     * Passing null removes any render effect set on the node.
     */
    public static void clearRenderEffect(RenderNode renderNode) {
        renderNode.setRenderEffect(null);
    }

    public static RoundedCornerInfo getRoundedCornerInfo(Display display, int cornerPosition) {
        // Returns null below API 31, or when the display reports no rounded corner at
        // cornerPosition.
        if (Build.VERSION.SDK_INT >= 31) {
            RoundedCorner roundedCorner = display.getRoundedCorner(cornerPosition);
            if (roundedCorner != null) {
                int position = roundedCorner.getPosition();
                int corner;
                // Maps the platform position codes 0 to 3 onto the same corner values; for
                // example, position 2 gives corner 2. Any other code passes an Invalid position
                // message to Failures.illegalArgument and returns null if that call returns.
                if (position != 0) {
                    corner = 1;
                    if (position != 1) {
                        corner = 2;
                        if (position != 2) {
                            corner = 3;
                            if (position != 3) {
                                Failures.illegalArgument(KotlinSupport.concatInt(position, "Invalid position: "));
                                return null;
                            }
                        }
                    }
                } else {
                    corner = 0;
                }
                int radius = roundedCorner.getRadius();
                Point center = roundedCorner.getCenter();
                return new RoundedCornerInfo(corner, radius, center);
            }
        }
        return null;
    }

    public static Path getCutoutPath(DisplayCutout displayCutout) {
        return displayCutout.getCutoutPath();
    }

    public static final boolean hasWritePermission(Context context) {
        // Below API 30 the result follows the WRITE_EXTERNAL_STORAGE check, where 0 means granted.
        // From API 30 it returns true without any check.
        if (Build.VERSION.SDK_INT < 30) {
            return Permissions.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        }
        return true;
    }

    public static void clearViewRenderEffect(View view) {
        view.setRenderEffect(null);
    }
}
