/*
 * Composable body that shows a 16-unit circular progress indicator while loading is true and a
 * retry button otherwise, both in backgroundColor. Each branch sits in its own replace group, so
 * switching between them replaces the slot contents instead of reusing them. The retry branch
 * remembers one RetryCallback keyed on retryAction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;

public final class LoadingIndicatorContent implements ComposableFunction3 {
    public final long backgroundColor;
    public final ValueHolder5 retryAction;

    public LoadingIndicatorContent(long backgroundColor, ValueHolder5 retryAction) {
        this.backgroundColor = backgroundColor;
        this.retryAction = retryAction;
    }

    @Override
    public Object invoke(Object loadingArg, Object composerArg, Object flagsArg) {
        boolean loading = (Boolean) loadingArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the caller gave no change state for loading (bits 2 and 4 both zero), it is
        // compared here: 4 marks it changed and 2 unchanged.
        if ((flags & 6) == 0) {
            flags |= composerImpl.changed(loading) ? 4 : 2;
        }

        // (flags & 0x13) equals 18 only when loading is marked unchanged (2), bit 16 is set and
        // bit 0 is clear; then the body may be skipped and skipToGroupEnd keeps the earlier
        // output.
        if (composerImpl.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            if (loading) {
                composerImpl.startReplaceGroup(-499784343);
                CircularProgress.indicator(SizeModifiers.size(ModifierCompanion.INSTANCE, 16.0F), backgroundColor, 2.5F, 0L, 0, 0.0F, composerImpl, 390, 56);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-499540745);
                ValueHolder5 action = retryAction;
                boolean retryActionChanged = composerImpl.changed(action);
                Object cachedRetryAction = composerImpl.rememberedValue();
                // A new RetryCallback is created only when retryAction differs or nothing is
                // stored yet; otherwise the stored instance is reused across recompositions.
                if (retryActionChanged || cachedRetryAction == ComposeDefaults.EMPTY) {
                    cachedRetryAction = new RetryCallback(action, 1);
                    composerImpl.updateRememberedValue(cachedRetryAction);
                }

                SpinnerAnimation retryCallback = (SpinnerAnimation) cachedRetryAction;
                RetryButtons.retryButton(retryCallback, backgroundColor, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }

            return Unit.INSTANCE;
        } else {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }
}
