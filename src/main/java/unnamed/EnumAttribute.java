/*
 * Pairs an enum value with the item source given to AttributeBase.
 */
package unnamed;

public final class EnumAttribute extends AttributeBase {
    public final Enum value;

    public EnumAttribute(ItemSource2 amount,Enum value) {
        super(amount);
        this.value = value;
    }
}
