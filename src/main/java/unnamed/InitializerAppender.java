package unnamed;

/**
 * Appender for initializer code that can be extended with further appenders and wraps a method
 * record.
 */
public interface InitializerAppender extends ContentApplier {
    InitializerAppender expandWith(ContentApplier appender);

    boolean isDefined();

    MethodRecord wrap(MethodRecord record);
}
