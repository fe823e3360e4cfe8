package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * A remembered, tracked composable lambda for Kotlin code that passes the composer itself: the
 * library function is a composable Kotlin cannot call outside a composable. Java code calls
 * ComposableLambdaKt.rememberComposableLambda directly.
 */
public final class ComposableLambdaHelper {
    private ComposableLambdaHelper() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
