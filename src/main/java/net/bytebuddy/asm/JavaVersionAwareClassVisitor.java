/*
 * Wraps a class visitor so that, for class files older than Java 5, each non-null method visitor
 * from the delegate is wrapped in a TypeConstantDissolvingMethodVisitor, while newer class files
 * pass through unchanged. visit must run before visitMethod, because visit sets the flag that
 * visitMethod reads.
 */
package net.bytebuddy.asm;

import unnamed.*;

import net.bytebuddy.ClassFileVersion;
import net.bytebuddy.jar.asm.ClassVisitor;
import net.bytebuddy.jar.asm.MethodVisitor;

public final class JavaVersionAwareClassVisitor extends ClassVisitor {
    public boolean legacyClassFile;

    public JavaVersionAwareClassVisitor(ClassVisitor classVisitorDelegate, int i) {
        super(i, classVisitorDelegate);
    }

    @Override
    public final void visit(int i, int i2, String str, String str2, String str3, String[] strArr) {
        // True when the combined minor/major version is Java 5 or later; only older versions get
        // the dissolving wrapper.
        this.legacyClassFile = ClassFileVersion.ofMinorMajor(i).isAtLeast(ClassFileVersion.JAVA_V5);
        super.visit(i, i2, str, str2, str3, strArr);
    }

    @Override
    public final MethodVisitor visitMethod(int i, String str, String str2, String str3, String[] strArr) {
        MethodVisitor visitMethod = super.visitMethod(i, str, str2, str3, strArr);
        if (this.legacyClassFile || visitMethod == null) {
            return visitMethod;
        }
        return new TypeConstantAdjustment.TypeConstantDissolvingClassVisitor.TypeConstantDissolvingMethodVisitor(visitMethod);
    }
}
