/*
 * Describes one Java module (name, modifiers, version, main class, packages, requires, exports,
 * opens, uses, provides and annotations) and can write itself out through a ClassEmitter. The
 * constructor picks a mode. In mode 1 the data is held in '/' form, and most getters build fresh
 * copies with '/' replaced by '.'. In mode 0 the getters return the stored collections as given.
 * accept reads everything through those getters and turns names back into '/' form before each
 * emit call, so it works the same in both modes. Equality and hashing use only the module name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class ModuleInfo extends ModuleElement implements ModuleDefinition {
    /**
     * Set to 0 by the constructor taking an annotation list and 1 by the one taking a
     * ModuleAnnotationSource; it decides whether getters copy and convert.
     */
    public final int mode;
    public final String name;
    public final int modifiers;
    public final String version;
    public final String mainClass;
    public final Set packages;
    public final Map requires;
    public final Map exports;
    public final Map opens;
    public final Set uses;
    public final Map provides;
    /**
     * Holds an ArrayList in mode 0 and a ModuleAnnotationSource in mode 1; getDeclaredAnnotations
     * casts according to mode, so this pairing must hold.
     */
    public final Iterable annotations;

    // names held here use '/' and are reported with '.'
    public ModuleInfo(ModuleAnnotationSource annotations, String name, int modifiers, String version, String mainClass, Set packages, Map requires, Map exports, Map opens, Set uses, Map provides) {
        this.mode = 1;
        super();
        this.annotations = annotations;
        this.name = name;
        this.modifiers = modifiers;
        this.version = version;
        this.mainClass = mainClass;
        this.packages = packages;
        this.requires = requires;
        this.exports = exports;
        this.opens = opens;
        this.uses = uses;
        this.provides = provides;
    }

    @Override
    public final String getMainClass() {
        String mainClass = this.mainClass;
        switch (this.mode) {
            case 0:
                break;
            default:
                // A null main class stays null; otherwise, for example, com/app/Main is returned
                // as com.app.Main.
                if (mainClass == null) {
                    break;
                }
                mainClass = mainClass.replace('/', '.');
                break;
        }
        return mainClass;
    }

    @Override
    public final Map getRequires() {
        switch (this.mode) {
            case 0:
                return this.requires;
            default:
                // Mode 1 copies the map so callers cannot change the stored one through it, but
                // unlike the other getters the keys are not converted and the values are the same
                // RequireInfo objects.
                return new LinkedHashMap<>(this.requires);
        }
    }

    /**
     * Emits the module header, then main class, packages, requires, exports, opens, uses and
     * provides, then emitEnd; if emitModule returns null, nothing more is emitted, not even
     * emitEnd.
     */
    public final void accept(ClassEmitter emitter) {
        String actualName = this.getActualName();
        ModuleEmitter moduleEmitter = emitter.emitModule(this.getModifiers(), actualName, this.getVersion());
        if (moduleEmitter != null) {
            String mainClassName = this.getMainClass();
            if (mainClassName != null) {
                // Getters give '.' names in mode 1, and this turns them back, for example
                // com.app.Main into com/app/Main.
                moduleEmitter.emitMainClass(mainClassName.replace('.', '/'));
            }
            for (String packageName : (Set<String>) this.getPackages()) {
                moduleEmitter.emitPackage(packageName.replace('.', '/'));
            }
            for (Map.Entry entry : (Set<Map.Entry>) this.getRequires().entrySet()) {
                String key = (String) entry.getKey();
                // Required module names and versions are passed as returned, with no replacement.
                moduleEmitter.emitRequire(((RequireInfo) entry.getValue()).modifiers, key, ((RequireInfo) entry.getValue()).version);
            }
            for (Map.Entry entry : (Set<Map.Entry>) this.getExports().entrySet()) {
                String packageName = ((String) entry.getKey()).replace('.', '/');
                int exportModifiers = ((ExportInfo) entry.getValue()).modifiers;
                // An empty target set is passed as null rather than an empty array, and opens and
                // provides follow the same rule; target names are passed without replacement.
                String[] targets = null;
                if (!((ExportInfo) entry.getValue()).targets.isEmpty()) {
                    targets = (String[]) ((ExportInfo) entry.getValue()).targets.toArray(new String[0]);
                }
                moduleEmitter.emitExport(packageName, exportModifiers, targets);
            }
            for (Map.Entry entry : (Set<Map.Entry>) this.getOpens().entrySet()) {
                moduleEmitter.emitOpen(((String) entry.getKey()).replace('.', '/'), ((OpenInfo) entry.getValue()).modifiers,
                        ((OpenInfo) entry.getValue()).targets.isEmpty() ? null
                        : (String[]) ((OpenInfo) entry.getValue()).targets.toArray(new String[0]));
            }
            for (String service : (Set<String>) this.getUses()) {
                moduleEmitter.emitUse(service.replace('.', '/'));
            }
            for (Map.Entry entry : (Set<Map.Entry>) this.getProvides().entrySet()) {
                String[] providers;
                if (((ProvideInfo) entry.getValue()).providers.isEmpty()) {
                    providers = null;
                } else {
                    // The array is sized from the provider set and filled in set order, so
                    // providers a.B and a.C become a/B and a/C.
                    providers = new String[((ProvideInfo) entry.getValue()).providers.size()];
                }
                if (providers != null) {
                    Iterator iterator = ((ProvideInfo) entry.getValue()).providers.iterator();
                    for (int i = 0; i < providers.length; i++) {
                        providers[i] = ((String) iterator.next()).replace('.', '/');
                    }
                }
                moduleEmitter.emitProvide(((String) entry.getKey()).replace('.', '/'), providers);
            }
            moduleEmitter.emitEnd();
        }
    }

    @Override
    public final Map getProvides() {
        Map provides = this.provides;
        switch (this.mode) {
            case 0:
                return provides;
            default: {
                Map map = new LinkedHashMap<>();
                // Builds a new map on each call with the service key and every provider converted;
                // for example key x/Svc with provider x/Impl becomes x.Svc mapped to a set holding
                // x.Impl.
                for (Map.Entry entry : (Set<Map.Entry>) provides.entrySet()) {
                    LinkedHashSet set = new LinkedHashSet<>();
                    Iterator iterator = ((ProvideInfo) entry.getValue()).providers.iterator();
                    while (iterator.hasNext()) {
                        set.add(((String) iterator.next()).replace('/', '.'));
                    }
                    map.put(((String) entry.getKey()).replace('/', '.'), new ProvideInfo(set));
                }
                return map;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        // Any ModuleDefinition with the same name is equal, whatever its class or other fields,
        // and null gives false; hashCode also depends on the name alone, so the two stay
        // consistent.
        if (!(object instanceof ModuleDefinition)) {
            return false;
        }
        NamedDeclaration other = (ModuleDefinition) object;
        return this.getActualName().equals(other.getActualName());
    }

    @Override
    public final String getActualName() {
        return this.name;
    }

    @Override
    public final AnnotationLookup getDeclaredAnnotations() {
        Iterable annotations = this.annotations;
        switch (this.mode) {
            case 0:
                // Mode 0 wraps the stored list; mode 1 loads the annotations from the source's
                // pool and tokens on each call, with nothing cached here.
                return new ListedAnnotationLookup((ArrayList) annotations);
            default: {
                ModuleAnnotationSource source = (ModuleAnnotationSource) annotations;
                return AnnotationLoader.load(source.pool, source.annotationTokens);
            }
        }
    }

    @Override
    public final int getModifiers() {
        return this.modifiers;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final Map getOpens() {
        Map opens = this.opens;
        switch (this.mode) {
            case 0:
                return opens;
            default: {
                Map map = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) opens.entrySet()) {
                    // Targets are copied into a new set but not converted; only the package key
                    // gets '.' in place of '/', which getExports does the same way.
                    map.put(((String) entry.getKey()).replace('/', '.'),
                            new OpenInfo(new LinkedHashSet<>(((OpenInfo) entry.getValue()).targets), ((OpenInfo) entry.getValue()).modifiers));
                }
                return map;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.getActualName().hashCode() * 17;
    }

    @Override
    public final Set getUses() {
        Set uses = this.uses;
        switch (this.mode) {
            case 0:
                return uses;
            default: {
                Set set = new LinkedHashSet<>();
                for (String service : (Set<String>) uses) {
                    set.add(service.replace('/', '.'));
                }
                return set;
            }
        }
    }

    @Override
    public final Map getExports() {
        Map exports = this.exports;
        switch (this.mode) {
            case 0:
                return exports;
            default: {
                Map map = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) exports.entrySet()) {
                    map.put(((String) entry.getKey()).replace('/', '.'),
                            new ExportInfo(new LinkedHashSet<>(((ExportInfo) entry.getValue()).targets), ((ExportInfo) entry.getValue()).modifiers));
                }
                return map;
            }
        }
    }

    @Override
    public final Set getPackages() {
        Set packages = this.packages;
        switch (this.mode) {
            case 0:
                return packages;
            default: {
                Set set = new LinkedHashSet<>();
                for (String packageName : (Set<String>) packages) {
                    set.add(packageName.replace('/', '.'));
                }
                return set;
            }
        }
    }

    @Override
    public final String toString() {
        return "module " + this.getActualName();
    }

    public ModuleInfo(String name, int modifiers, String version, String mainClass, Set packages, Map requires, Map exports, Map opens, Set uses, Map provides, ArrayList annotations) {
        // Mode 0 is set before super(), and the getters then hand out the stored collections
        // themselves rather than copies.
        this.mode = 0;
        super();
        this.name = name;
        this.modifiers = modifiers;
        this.version = version;
        this.mainClass = mainClass;
        this.packages = packages;
        this.requires = requires;
        this.exports = exports;
        this.opens = opens;
        this.uses = uses;
        this.provides = provides;
        this.annotations = annotations;
    }
}
