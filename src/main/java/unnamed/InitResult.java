package unnamed;

/** What Initializable2.initialize gives. */
public interface InitResult {
}
