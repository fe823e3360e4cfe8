package unnamed;

/**
 * A constant that can be handed to a constant-value visitor (see VisitableConstant).
 */
public interface ConstantElement {
}
