/*
 * One method taking a MutatePriority, a suspend lambda and a callback, returning Object.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

public interface Mutator {
    Object mutate(MutatePriority mutatePriority, MultiCaseSuspendLambda multiCaseSuspendLambda, SuspendCallback suspendCallback);
}
