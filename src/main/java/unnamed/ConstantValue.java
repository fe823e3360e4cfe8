package unnamed;

/** A constant value (ConstantValue2 holds a long). */
public abstract class ConstantValue {
    public abstract Object getValue();
}
