/*
 * Immutable value naming a method call by opcode, owner, name, descriptor and interface flag, with
 * value equality and a readable form.
 */
package unnamed;

public final class MethodRef {
    public final int opcode;
    public final String owner;
    public final String name;
    public final String descriptor;
    public final boolean isInterface;

    public MethodRef(int opcode, String owner, String name, String descriptor, boolean isInterface) {
        this.opcode = opcode;
        this.owner = owner;
        this.name = name;
        this.descriptor = descriptor;
        this.isInterface = isInterface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MethodRef)) {
            return false;
        }
        MethodRef other = (MethodRef) obj;
        // Equal only when all five fields match; owner, name and descriptor must be non-null or a
        // NullPointerException is thrown.
        if ((this.opcode == other.opcode) && (this.isInterface == other.isInterface)) {
            if (!this.owner.equals(other.owner)) {
                return false;
            }
            if (!this.name.equals(other.name)) {
                return false;
            }
            if (!this.descriptor.equals(other.descriptor)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int interfaceBits;
        if (this.isInterface) {
            interfaceBits = 64;
        } else {
            interfaceBits = 0;
        }
        // Multiplies the three string hashes, wrapping on int overflow, then adds the opcode and
        // 64 for an interface call. For example, opcode 7 on an interface adds 71 to the product.
        return ((interfaceBits + this.opcode) + (this.descriptor.hashCode() * (this.name.hashCode() * this.owner.hashCode())));
    }

    @Override
    public final String toString() {
        String suffix;
        if (this.isInterface) {
            suffix = " itf";
        } else {
            suffix = "";
        }
        // For example, owner a/B, name m, descriptor ()V and opcode 7 on an interface give
        // a/B.m()V (7 itf).
        return ((((this.owner + "." + this.name) + this.descriptor) + " (" + this.opcode) + suffix + ")");
    }
}
