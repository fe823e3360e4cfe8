/*
 * Supplies one lazily computed value per kind through invoke: a color value, a BuiltInsLoader or
 * MetadataExtension list found with ServiceLoader, a built-ins module, a deprecation-message map,
 * Object.class, an empty list or Unit. Kinds 0 to 8 are available as shared static instances, and
 * the ProviderMarker constructor sets kind 10. Each call recomputes its value, since the instance
 * stores nothing but its kind.
 */
package unnamed;

import java.util.List;
import java.util.ServiceLoader;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class LazyProvider implements Function0 {
    /**
     * Shared instances for kinds 0 to 8; each holds only its kind and no other state.
     */
    public static final LazyProvider PROVIDER_0 = new LazyProvider(0);
    public static final LazyProvider PROVIDER_1 = new LazyProvider(1);
    public static final LazyProvider PROVIDER_2 = new LazyProvider(2);
    public static final LazyProvider PROVIDER_3 = new LazyProvider(3);
    public static final LazyProvider PROVIDER_4 = new LazyProvider(4);
    public static final LazyProvider PROVIDER_5 = new LazyProvider(5);
    public static final LazyProvider PROVIDER_6 = new LazyProvider(6);
    public static final LazyProvider PROVIDER_7 = new LazyProvider(7);
    public static final LazyProvider PROVIDER_8 = new LazyProvider(8);

    public final int kind;

    public LazyProvider(int kind) {
        this.kind = kind;
    }
    /**
     * The marker's value is ignored; choosing this overload alone fixes kind at 10.
     */
    public LazyProvider(ProviderMarker marker) {
        this.kind = 10;
    }

    @Override
    public final Object invoke() {
        // Stays null for cases 1 and 8 when the service lookup finds nothing, and those cases then
        // return it after reporting.
        Object result = null;
        switch (this.kind) {
            case 0:
                return new ColorValue(UiUtils.packIntToLong(1308617531));
            case 1:
                BuiltInsServiceHolder serviceHolder = BuiltInsServiceHolder.INSTANCE;
                // ServiceLoader reads the META-INF/services entries visible to BuiltInsLoader's
                // own class loader; the getClass call below is a null check.
                Iterable builtInsLoaders = (Iterable)ServiceLoader.load(BuiltInsLoader.class, BuiltInsLoader.class.getClassLoader());
                builtInsLoaders.getClass();
                BuiltInsLoader builtInsLoader = (BuiltInsLoader)CollectionsKt.G(builtInsLoaders);
                // A null result means no loader was found: the error goes to Logger2.reportError
                // and null is returned from this branch rather than an exception being thrown.
                if (builtInsLoader != null) {
                    return builtInsLoader;
                } else {
                    Logger2.reportError("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
                    return result;
                }
            case 2:
                return new ColorValue(ColorValue.Black);
            case 3:
                // Builds and initializes a fresh module on every call, unlike kind 5, which reads
                // BuiltInsModuleImpl.lazyInstance.
                BuiltInsProvider builtIns = new BuiltInsModuleImpl(new BuiltInsName("DefaultBuiltIns"));
                builtIns.initialize();
                return builtIns;
            case 4:
                // Reading this static field makes the JVM initialize ClassDataReader if it has not
                // been initialized yet; the branch then returns the shared EmptyList regardless of
                // the set's contents.
                Set classKinds = ClassDataReader.CLASS_KINDS;
                return EmptyList.INSTANCE;
            case 5:
                BuiltInsInstanceHolder instanceHolder = BuiltInsInstanceHolder.INSTANCE;
                return (BuiltInsModuleImpl)BuiltInsModuleImpl.lazyInstance.getValue();
            case 6:
                DelegatedProperty[] deprecationProperties = JavaDeprecationDescriptor.delegatedProperties;
                ClassSimpleName messageName = TargetKinds.MESSAGE;
                DeprecationMessage message = new DeprecationMessage("Deprecated in Java");
                // Returns a one-entry map from TargetKinds.MESSAGE to the message "Deprecated in
                // Java".
                return AnalyticsParams.mapOf(new Pair<ClassSimpleName, DeprecationMessage>(messageName, message));
            case 7:
                DelegatedProperty[] typeProperties = LazyTypeHolder.delegatedProperties;
                return Object.class;
            case 8:
                MetadataExtensionsHolder extensionsHolder = MetadataExtensionsHolder.INSTANCE;
                Iterable extensionLoaders = (Iterable)ServiceLoader.load(MetadataExtension.class, MetadataExtension.class.getClassLoader());
                extensionLoaders.getClass();
                // An empty list leads to the error report and a null return; a non-empty one is
                // returned as loaded.
                List extensions = CollectionsKt.h0(extensionLoaders);
                if (!extensions.isEmpty()) {
                    result = extensions;
                } else {
                    Logger2.reportError("No MetadataExtensions instances found in the classpath. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
                }
                return result;
            case 9:
                // Kinds 9, 11 and every unlisted value, negatives included, return Unit.INSTANCE.
                return Unit.INSTANCE;
            case 10:
                // Kind 10 raises NullPointerException, because throwing a null reference does so
                // in Java.
                throw null;
            case 11:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
