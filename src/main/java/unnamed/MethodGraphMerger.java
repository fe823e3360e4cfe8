/*
 * Builds, recursively, the table of method entries a type exposes, keyed by harmonized signature.
 * The superclass graph comes first, then the graphs of all interfaces are merged together and
 * folded into it. Last, the type's own declared methods are injected. The HashMap passed down
 * memoizes each generic supertype's graph, so a type reached along several paths is built once,
 * and supertypes are run through the visitor field before recursing.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.bytebuddy.description.modifier.Visibility;
import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.description.type.TypeDescription$Generic$Visitor$Reifying;
import net.bytebuddy.dynamic.scaffold.MethodGraph$Compiler$Default$Harmonizer$ForJavaMethod;
import net.bytebuddy.dynamic.scaffold.MethodGraph$Compiler$Default$Merger$Directional;

public final class MethodGraphMerger extends RequestFactory {
    public final MethodHarmonizer harmonizer;
    public final MethodGraph$Compiler$Default$Merger$Directional merger;
    public final net.bytebuddy.description.type.e3 visitor;

    public MethodGraphMerger(MethodGraph$Compiler$Default$Harmonizer$ForJavaMethod harmonizer, MethodGraph$Compiler$Default$Merger$Directional merger, TypeDescription$Generic$Visitor$Reifying visitor) {
        this.harmonizer = harmonizer;
        this.merger = merger;
        this.visitor = visitor;
    }

    public final MethodStore mergeMethodGraph(TypeDefinition typeDefinition, HashMap map, CombinedMatcher combinedMatcher) {
        TypeDescription.Generic superClass = typeDefinition.getSuperClass();
        net.bytebuddy.description.type.e3 typeVisitor = this.visitor;
        MethodStore graph;
        // A type without a superclass, such as an interface or Object, starts from an empty graph.
        if (superClass == null) {
            graph = new MethodStore();
        } else {
            TypeDefinition superDefinition = (TypeDefinition) superClass.f(typeVisitor);
            // The memo is keyed by the generic supertype as declared, not by the definition the
            // visitor produced.
            graph = (MethodStore) map.get(superClass);
            if (graph == null) {
                graph = mergeMethodGraph(superDefinition, map, combinedMatcher);
                map.put(superClass, graph);
            }
        }
        MethodStore interfaceGraph = new MethodStore();
        Iterator iterator = typeDefinition.getInterfaces().iterator();
        LinkedHashMap interfaceEntries;
        while (true) {
            // Read at the top of every pass, including the last, so after the loop it holds the
            // final interface graph's entries, which the superclass merge below relies on.
            interfaceEntries = interfaceGraph.entries;
            if (!iterator.hasNext()) {
                break;
            }
            TypeDescription.Generic interfaceType = (TypeDescription.Generic) iterator.next();
            TypeDefinition interfaceDefinition = (TypeDefinition) interfaceType.f(typeVisitor);
            MethodStore interfaceTypeGraph = (MethodStore) map.get(interfaceType);
            if (interfaceTypeGraph == null) {
                interfaceTypeGraph = mergeMethodGraph(interfaceDefinition, map, combinedMatcher);
                map.put(interfaceType, interfaceTypeGraph);
            }
            LinkedHashMap entries = interfaceTypeGraph.entries;
            if (interfaceEntries.isEmpty()) {
                // The first non-empty interface graph is adopted as is; later ones are merged into
                // a copy, so memoized graphs are not modified here.
                interfaceGraph = interfaceTypeGraph;
                continue;
            }
            if (entries.isEmpty()) {
                continue;
            }
            LinkedHashMap merged = new LinkedHashMap<>(interfaceEntries);
            for (MethodEntry entry : (Collection<MethodEntry>) entries.values()) {
                // Removing before putting lets the combined entry take a new key and moves it to
                // the end of the insertion order.
                MethodEntry previous = (MethodEntry) merged.remove(entry.getKey());
                if (previous != null) {
                    Set candidates = previous.getCandidates();
                    Set otherCandidates = entry.getCandidates();
                    LinkedHashSet combined = new LinkedHashSet<>();
                    combined.addAll(candidates);
                    combined.addAll(otherCandidates);
                    // Keep only the most specific declaration when one declaring type extends the other.
                    for (MethodInfo method : (Set<MethodInfo>) candidates) {
                        TypeDescription declaringType = method.getDeclaringType().asErasure();
                        for (MethodInfo other : (Set<MethodInfo>) otherCandidates) {
                            TypeDescription otherDeclaringType = other.getDeclaringType().asErasure();
                            // Each candidate looks only at the first other candidate whose
                            // declaring type equals or is related to its own. For example, add
                            // declared in List meets add declared in Collection; List is
                            // assignable to Collection, so the Collection one is dropped.
                            if (declaringType.equals(otherDeclaringType)) {
                                break;
                            }
                            if (declaringType.isAssignableTo(otherDeclaringType)) {
                                combined.remove(other);
                                break;
                            }
                            if (declaringType.isAssignableFrom(otherDeclaringType)) {
                                combined.remove(method);
                                break;
                            }
                        }
                    }
                    MethodKey key = previous.getKey().combineWith(entry.getKey());
                    Visibility visibility = previous.getVisibility().expandTo(entry.getVisibility());
                    // A single survivor gives a resolved entry; candidates from unrelated
                    // declaring types all survive and give an ambiguous entry.
                    entry = combined.size() == 1 ? new ResolvedEntry(key, (MethodInfo) combined.iterator().next(), visibility, false)
                            : new AmbiguousEntry(key, combined, visibility);
                }
                merged.put(entry.getKey(), entry);
            }
            interfaceGraph = new MethodStore(merged);
        }
        AbstractMap superEntries = graph.entries;
        // An empty superclass graph is replaced by the interface graph; if only the interfaces are
        // empty, the superclass graph is kept unchanged.
        if (superEntries.isEmpty()) {
            graph = interfaceGraph;
        } else if (!interfaceEntries.isEmpty()) {
            LinkedHashMap merged = new LinkedHashMap<>(superEntries);
            for (MethodEntry entry : (Collection<MethodEntry>) interfaceEntries.values()) {
                MethodEntry previous = (MethodEntry) merged.remove(entry.getKey());
                if (previous != null) {
                    // On a shared key the superclass entry is extended by the interface entry,
                    // with the superclass side first.
                    entry = previous.extendBy(entry);
                }
                merged.put(entry.getKey(), entry);
            }
            graph = new MethodStore(merged);
        }
        List declaredMethods = typeDefinition.getDeclaredMethods().q0(combinedMatcher);
        if (declaredMethods.isEmpty()) {
            // Returns the inherited graph as built when q0 yields no methods.
            return graph;
        }
        LinkedHashMap entries = new LinkedHashMap<>(graph.entries);
        for (MethodInfo method : (List<MethodInfo>) declaredMethods) {
            MethodInfoBase methodBase = (MethodInfoBase) method;
            MethodToken token = methodBase.asToken();
            // The key pairs the internal name and parameter count with the harmonized token, so an
            // inherited method with an equal key is found and injected into instead of being
            // duplicated.
            MethodKey key = new MethodKey(methodBase.getInternalName(), methodBase.getParameters().size(),
                    Collections.singletonMap(this.harmonizer.harmonize(token), Collections.EMPTY_SET), 1);
            MethodEntry entry = (MethodEntry) entries.remove(key);
            if (entry == null) {
                // A method with no inherited match starts from an empty initial entry.
                entry = new InitialEntry(key);
            }
            MethodEntry injected = entry.inject(method, this.harmonizer);
            // Stored under the injected entry's key, which may differ from the lookup key.
            entries.put(injected.getKey(), injected);
        }
        return new MethodStore(entries);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj != null && MethodGraphMerger.class == obj.getClass() && this.harmonizer.equals(((MethodGraphMerger) obj).harmonizer) && this.merger.equals(((MethodGraphMerger) obj).merger) && this.visitor.equals(((MethodGraphMerger) obj).visitor) && DefaultPolicy.INSTANCE.equals(DefaultPolicy.INSTANCE);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-based hashing over the same fields equals compares, so equal mergers hash alike.
        int hashCode = MethodGraphMerger.class.hashCode() * 31;
        hashCode = (this.harmonizer.hashCode() + hashCode) * 31;
        hashCode = (this.merger.hashCode() + hashCode) * 31;
        hashCode = (this.visitor.hashCode() + hashCode) * 31;
        return DefaultPolicy.INSTANCE.hashCode() + hashCode;
    }
}
