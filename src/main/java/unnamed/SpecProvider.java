package unnamed;

/** What AbstractSpecProvider implements. */
public interface SpecProvider {
}
