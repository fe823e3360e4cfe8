/*
 * Collects entries in six byte buffers, each entry written as a run of short values that are
 * mostly constant pool indices, and counts the entries in each buffer. Indices come from
 * addConstant with a numeric tag, or from addUtf8. emitLog instead stores a single index, and a
 * later call replaces an earlier one.
 */
package unnamed;

public final class ModuleAttributeWriter extends AbstractAnnotationLoader {
    public final ConstantPool constantPool;
    public final int access;
    public final int nameIndex;
    public final int superIndex;
    public final ByteList requireBuffer;
    public final ByteList exportBuffer;
    public final ByteList openBuffer;
    public final ByteList useBuffer;
    public final ByteList provideBuffer;
    public final ByteList packageBuffer;
    public int mainClassIndex;
    public int requireCount;
    public int exportCount;
    public int openCount;
    public int useCount;
    public int provideCount;
    public int packageCount;

    public ModuleAttributeWriter(ConstantPool constantPool, int i, int i2, int i3) {
        super(589824, null);
        this.constantPool = constantPool;
        this.access = i;
        this.nameIndex = i2;
        this.superIndex = i3;
        this.requireBuffer = new ByteList();
        this.exportBuffer = new ByteList();
        this.openBuffer = new ByteList();
        this.useBuffer = new ByteList();
        this.provideBuffer = new ByteList();
        this.packageBuffer = new ByteList();
    }

    @Override
    public final void disposeChain() {
    }

    @Override
    public final void emitFormattedLog(String string, int n, String... stringArray) {
        int n2 = this.constantPool.addConstant(20, string).index;
        this.exportBuffer.putShort(n2);
        this.exportBuffer.putShort(n);
        if (stringArray == null) {
            this.exportBuffer.putShort(0);
        } else {
            this.exportBuffer.putShort(stringArray.length);
            for (String string2 : stringArray) {
                this.exportBuffer.putShort(this.constantPool.addConstant(19, string2).index);
            }
        }
        ++this.exportCount;
    }

    @Override
    public final void emitLog(String string) {
        this.mainClassIndex = this.constantPool.addConstant(7, string).index;
    }

    @Override
    public final void emitFormattedWarning(String string, int n, String... stringArray) {
        int n2 = this.constantPool.addConstant(20, string).index;
        this.openBuffer.putShort(n2);
        this.openBuffer.putShort(n);
        if (stringArray == null) {
            this.openBuffer.putShort(0);
        } else {
            this.openBuffer.putShort(stringArray.length);
            for (String string2 : stringArray) {
                this.openBuffer.putShort(this.constantPool.addConstant(19, string2).index);
            }
        }
        ++this.openCount;
    }

    @Override
    public final void emitError(String string) {
        this.useBuffer.putShort(this.constantPool.addConstant(7, string).index);
        ++this.useCount;
    }

    @Override
    public final void emitFormattedError(String string, String... stringArray) {
        this.provideBuffer.putShort(this.constantPool.addConstant(7, string).index);
        this.provideBuffer.putShort(stringArray.length);
        for (String string2 : stringArray) {
            this.provideBuffer.putShort(this.constantPool.addConstant(7, string2).index);
        }
        ++this.provideCount;
    }

    @Override
    public final void emitWarning(String string) {
        this.packageBuffer.putShort(this.constantPool.addConstant(20, string).index);
        ++this.packageCount;
    }

    @Override
    public final void emitIndexedMessage(int n, String string, String string2) {
        this.requireBuffer.putShort(this.constantPool.addConstant(19, string).index);
        this.requireBuffer.putShort(n);
        this.requireBuffer.putShort(string2 == null ? 0 : this.constantPool.addUtf8(string2));
        ++this.requireCount;
    }
}
