package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Base flow collector.
 */
public abstract class BaseFlowCollector implements FlowCollector {
}
