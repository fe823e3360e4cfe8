package unnamed;

/**
 * An element that Byte Buddy describes (an annotation value, a member with a declaring type).
 */
public interface DescribedElement {
}
