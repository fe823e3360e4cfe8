package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.MotionSchemeKt;
import androidx.compose.runtime.Composer;

import com.dordenex.navigation.ui.bottom_sheet.material.MotionSchemeKeyTokens;

/**
 * The current motion scheme's spec for a token, for Kotlin code: material3's tokens and its lookup
 * are internal to Kotlin callers and public in bytecode, so the app's copy of the tokens is
 * matched to material3's by name here.
 */
public final class MotionSpecs {
    private MotionSpecs() {
    }

    public static <T> FiniteAnimationSpec<T> motionSpec(MotionSchemeKeyTokens token, Composer composer) {
        return MotionSchemeKt.value(
                androidx.compose.material3.tokens.MotionSchemeKeyTokens.valueOf(token.name()), composer, 0);
    }
}
