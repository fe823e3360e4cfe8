package unnamed;

/**
 * Holds an AgentBuilder description strategy (see DescriptionStrategyMatcher).
 */
public interface DescriptionStrategySource {
}
