package unnamed;

/** What Timestamped.getItemAt gives. */
public interface VectorValue {
}
