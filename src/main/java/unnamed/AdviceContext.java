package unnamed;

/**
 * Marks what an advice method sees of its dispatcher: AdviceContextProvider adds the argument
 * handler factory and the throwable type.
 */
public interface AdviceContext {
}
