package unnamed;

import net.bytebuddy.ClassFileVersion;

public final class JavaVersionAwareClassVisitor extends ClassVisitorDelegate {
    public boolean legacyClassFile;

    public JavaVersionAwareClassVisitor(ClassVisitorDelegate classVisitorDelegate, int i) {
        super(classVisitorDelegate, i);
    }

    @Override
    public final void visit(int i, int i2, String str, String str2, String str3, String[] strArr) {
        // Set from each visited class's version, and true for Java 5 or later.
        this.legacyClassFile = ClassFileVersion.ofMinorMajor(i).isAtLeast(ClassFileVersion.JAVA_V5);
        super.visit(i, i2, str, str2, str3, strArr);
    }

    @Override
    public final MethodVisitorWriter visitMethod(int i, String str, String str2, String str3, String[] strArr) {
        MethodVisitorWriter visitMethod = super.visitMethod(i, str, str2, str3, strArr);
        // Methods are wrapped only in class files older than Java 5. A null visitor passes through
        // unchanged.
        if (this.legacyClassFile || visitMethod == null) {
            return visitMethod;
        }
        return new LegacyMethodVisitor(ApiVersions.LEGACY, visitMethod);
    }
}
