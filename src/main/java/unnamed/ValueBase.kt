package unnamed

/** A value that resolves to what it stands for (TextValue: its string). */
abstract class ValueBase {
    abstract fun resolve(): Any?
}
