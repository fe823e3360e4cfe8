package unnamed;

/** What the flags property references (FlagsProperty, FlagsPropertyReference3-5) read and write. */
public class FlagsHolder {
    public int flags;
}
