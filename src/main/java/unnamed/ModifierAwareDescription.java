package unnamed;

public abstract class ModifierAwareDescription extends MethodDescriptionBase {

    @Override
    public final int getModifiers() {
        // Only AccessorMethod instances work here; any other subclass fails this cast. For
        // example, a static accessor on an interface gives 0x1000 | 8 | 1 = 0x1009.
        AccessorMethod accessorMethod = (AccessorMethod) this;
        // synthetic, static like the accessed method, public on interfaces and final otherwise
        return 0x1000
                | (((ModifierSource) accessorMethod.accessedMethod).isStatic() ? 8 : 0)
                | (accessorMethod.declaringType.isInterface() ? 1 : 16);
    }
}
