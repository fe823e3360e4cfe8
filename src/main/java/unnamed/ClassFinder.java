/*
 * Finds a Kotlin class by its class id through the held class loader and returns its header
 * wrapped in a SessionRunnable. It returns null when the class cannot be loaded or no header is
 * read.
 */
package unnamed;

public final class ClassFinder {
    public final ClassLoader classLoader;

    public ClassFinder(ClassLoader classLoader, int i) {
        // Both branches store the loader; case 1 first calls getClass on it, so a null loader
        // throws NullPointerException there.
        switch (i) {
            case 1:
                classLoader.getClass();
                this.classLoader = classLoader;
                return;
            default:
                this.classLoader = classLoader;
                return;
        }
    }

    public SessionRunnable findKotlinClass(ClassId2 classId, MetadataVersionInfo jvmMetadataVersion) {
        classId.getClass();
        jvmMetadataVersion.getClass();
        String name = kotlin.text.c.l(classId.relativeName.unsafe.value, '.', '$');
        PackageFqName packageName = classId.packageName;
        // Only a non-root package is put in front of the name, joined by a dot, so names in the
        // root package get no leading dot.
        if (!packageName.unsafe.isRoot()) {
            name = packageName + "." + name;
        }

        Class<?> loadOrNull = UiComponentsKt.loadClassOrNull(this.classLoader, name);
        if (loadOrNull != null) {

            ClassFileKey classHeader = CommonUtils2.readClassHeader(loadOrNull);
            if (classHeader != null) {
                return new SessionRunnable(classHeader, 17);
            }
        }
        return null;
    }
}
