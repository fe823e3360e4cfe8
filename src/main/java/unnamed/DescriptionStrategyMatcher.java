/*
 * Wraps a Byte Buddy AgentBuilder default description strategy as a value whose equality and hash
 * code depend only on its exact runtime class and the wrapped strategy.
 */
package unnamed;

import net.bytebuddy.agent.builder.AgentBuilder;

public final class DescriptionStrategyMatcher implements DescriptionStrategySource {
    public final AgentBuilder.DescriptionStrategy.Default strategy;

    public DescriptionStrategyMatcher(AgentBuilder.DescriptionStrategy.Default strategy) {
        this.strategy = strategy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            return this.strategy.equals(((DescriptionStrategyMatcher) obj).strategy);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the strategy hash plus 31 times the class hash, so two instances that
        // compare equal always hash alike.
        return this.strategy.hashCode() + (getClass().hashCode() * 31);
    }
}
