/*
 * Abstract base that only marks subclasses as kotlinx Flow implementations, adding no behaviour.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public abstract class FlowBase implements Flow {
}
