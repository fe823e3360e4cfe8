package unnamed;

/** The base of EnumAttribute: the source it was made from. */
public abstract class AttributeBase {
    public final ItemSource2 source;

    public AttributeBase(ItemSource2 source) {
        this.source = source;
    }
}
