/*
 * Turns a Modifier into a clickable one during composition, as a three-argument composable
 * function that takes the modifier, the Composer and an int. Each branch opens a replace group and
 * reuses the MutableInteractionSource held in the current slot, or gets one from
 * rememberInteractionSource when the slot is empty. It then applies ClickHelpers.clickable with a
 * ClickAction that wraps the stored callback, and closes the group before returning. classId is
 * fixed at construction and only chooses the first ClickAction argument.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ComposableLambdaWrapper implements ComposableFunction3 {
    public final int classId;
    public final Function0 content;

    /**
     * classId maps to the ClickAction tag: 0 gives 2, 1 gives 4, 2 gives 5, 3 gives 6, 4 gives 7,
     * 5 gives 8, and any other value gives 10.
     */
    public ComposableLambdaWrapper(int i, Function0 function0) {
        this.classId = i;
        this.content = function0;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object first, Object second, Object third) {
        int classId = this.classId;
        Function0 content = this.content;
        // Composer's empty sentinel, compared by reference below to tell an unfilled slot from a
        // stored interaction source.
        Object empty = Composer.Companion.getEmpty();
        switch (classId) {
            case 0: {
                Modifier modifier = (Modifier) first;
                Composer composerHandle = (Composer) second;
                ((Number) third).intValue();
                // Only forces a NullPointerException on a null modifier; the int argument above is
                // unboxed and discarded, so a third argument that is not a Number fails the cast.
                modifier.getClass();
                Composer composer = composerHandle;
                // The group key is the same in every branch, and endReplaceGroup must run before
                // each return; an early exit between the two calls would leave the group open.
                composer.startReplaceGroup(1179966656);
                // If the slot already holds a value, it is cast and reused, so repeated calls at
                // the same position keep one interaction source; the empty sentinel instead sends
                // the call to rememberInteractionSource.
                Object remembered = composer.rememberedValue();
                // Only the first ClickAction argument changes between branches; the other
                // clickable arguments and the stored content callback are the same in all of them.
                Modifier clickable = ClickHelpers.clickable(modifier, (MutableInteractionSource) (remembered == empty ? PromoCodePartsKt.rememberInteractionSource(ComposerHelpers.INSTANCE, composer) : remembered), null, true, null, new ClickAction(2, content), 24);
                composer.endReplaceGroup();
                return clickable;
            }
            case 1: {
                Modifier modifier = (Modifier) first;
                Composer composerHandle = (Composer) second;
                ((Number) third).intValue();
                modifier.getClass();
                Composer composer = composerHandle;
                composer.startReplaceGroup(1179966656);
                Object remembered = composer.rememberedValue();
                // Same steps as case 0, with ClickAction tag 4.
                Modifier clickable = ClickHelpers.clickable(modifier, (MutableInteractionSource) (remembered == empty ? PromoCodePartsKt.rememberInteractionSource(ComposerHelpers.INSTANCE, composer) : remembered), null, true, null, new ClickAction(4, content), 24);
                composer.endReplaceGroup();
                return clickable;
            }
            case 2: {
                Modifier modifier = (Modifier) first;
                Composer composerHandle = (Composer) second;
                ((Number) third).intValue();
                modifier.getClass();
                Composer composer = composerHandle;
                composer.startReplaceGroup(1179966656);
                Object remembered = composer.rememberedValue();
                // Same steps as case 0, with ClickAction tag 5.
                Modifier clickable = ClickHelpers.clickable(modifier, (MutableInteractionSource) (remembered == empty ? PromoCodePartsKt.rememberInteractionSource(ComposerHelpers.INSTANCE, composer) : remembered), null, true, null, new ClickAction(5, content), 24);
                composer.endReplaceGroup();
                return clickable;
            }
            case 3: {
                Modifier modifier = (Modifier) first;
                Composer composerHandle = (Composer) second;
                ((Number) third).intValue();
                modifier.getClass();
                Composer composer = composerHandle;
                composer.startReplaceGroup(1179966656);
                Object remembered = composer.rememberedValue();
                // Same steps as case 0, with ClickAction tag 6.
                Modifier clickable = ClickHelpers.clickable(modifier, (MutableInteractionSource) (remembered == empty ? PromoCodePartsKt.rememberInteractionSource(ComposerHelpers.INSTANCE, composer) : remembered), null, true, null, new ClickAction(6, content), 24);
                composer.endReplaceGroup();
                return clickable;
            }
            case 4: {
                Modifier modifier = (Modifier) first;
                Composer composerHandle = (Composer) second;
                ((Number) third).intValue();
                modifier.getClass();
                Composer composer = composerHandle;
                composer.startReplaceGroup(1179966656);
                Object remembered = composer.rememberedValue();
                // Same steps as case 0, with ClickAction tag 7.
                Modifier clickable = ClickHelpers.clickable(modifier, (MutableInteractionSource) (remembered == empty ? PromoCodePartsKt.rememberInteractionSource(ComposerHelpers.INSTANCE, composer) : remembered), null, true, null, new ClickAction(7, content), 24);
                composer.endReplaceGroup();
                return clickable;
            }
            case 5: {
                Modifier modifier = (Modifier) first;
                Composer composerHandle = (Composer) second;
                ((Number) third).intValue();
                modifier.getClass();
                Composer composer = composerHandle;
                composer.startReplaceGroup(1179966656);
                Object remembered = composer.rememberedValue();
                // Same steps as case 0, with ClickAction tag 8.
                Modifier clickable = ClickHelpers.clickable(modifier, (MutableInteractionSource) (remembered == empty ? PromoCodePartsKt.rememberInteractionSource(ComposerHelpers.INSTANCE, composer) : remembered), null, true, null, new ClickAction(8, content), 24);
                composer.endReplaceGroup();
                return clickable;
            }
            // Any classId outside 0 to 5, including negative values, builds ClickAction tag 10.
            default: {
                Modifier modifier = (Modifier) first;
                Composer composerHandle = (Composer) second;
                ((Number) third).intValue();
                modifier.getClass();
                Composer composer = composerHandle;
                composer.startReplaceGroup(1179966656);
                Object remembered = composer.rememberedValue();
                Modifier clickable = ClickHelpers.clickable(modifier, (MutableInteractionSource) (remembered == empty ? PromoCodePartsKt.rememberInteractionSource(ComposerHelpers.INSTANCE, composer) : remembered), null, true, null, new ClickAction(10, content), 24);
                composer.endReplaceGroup();
                return clickable;
            }
        }
    }
}
