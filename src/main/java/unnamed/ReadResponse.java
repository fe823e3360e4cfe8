package unnamed;

/** The response a ReadResult carries. */
public interface ReadResponse {
}
