package unnamed;

/**
 * Contract that reports readiness and runs an initialization returning an InitResult.
 */
public interface Initializable2
{
    boolean isReady();
    InitResult initialize();
}
