package unnamed;

/**
 * A LazyValue that also hands out a Result2 through getResult.
 */
public interface ResultSource extends LazyValue {
    Result2 getResult();
}
