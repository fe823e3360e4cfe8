/*
 * Builds a registry of method implementations for an instrumented type from an ordered list of
 * entries. Each entry joins a type context, a handler, an instrumentation factory and a
 * transformer. compile first lets each distinct handler prepare the type in turn, then walks a
 * method graph of the result, then matches the declared virtual methods plus the type initializer.
 * In both matching passes the first entry whose context matches wins, so entries added earlier by
 * with take precedence.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import net.bytebuddy.description.modifier.Visibility;
import net.bytebuddy.dynamic.VisibilityBridgeStrategy$Default;
import net.bytebuddy.dynamic.scaffold.MethodRegistry$Handler$ForVisibilityBridge;
import net.bytebuddy.dynamic.scaffold.TypeValidation;
import net.bytebuddy.matcher.MethodSortMatcher$Sort;

public final class MethodGraphCompiler implements MethodGraphBuilder {
    public final List entries;

    public MethodGraphCompiler() {
        this.entries = Collections.EMPTY_LIST;
    }

    public MethodGraphCompiler(List entries) {
        this.entries = entries;
    }

    public final MethodGraphCompiler with(TypeContext typeContext, MethodGraphCompilerEntry handler, InstrumentationFactory factory, TypeTransformer transformer) {
        // Returns a new compiler over the list appendItem builds, and the new entry ranks below
        // all existing ones when compile looks for the first match.
        return new MethodGraphCompiler(UiHelpers.appendItem(this.entries, new GraphEntry(typeContext, handler, factory, transformer)));
    }

    public final PreparedMethodRegistry compile(TypeDefinition2 instrumentedType, GraphCompiler graphCompiler, TypeValidation validation, VisibilityBridgeStrategy$Default bridgeStrategy, ResolutionContext resolutionContext) {
        // Keyed by method; a later put for the same method replaces the value but keeps its
        // original position.
        LinkedHashMap implementations = new LinkedHashMap();
        HashSet preparedHandlers = new HashSet();
        HashSet knownMethods = new HashSet(instrumentedType.getDeclaredMethods());
        List entries = this.entries;
        Iterator iterator = entries.iterator();
        TypeDefinition2 preparedType = instrumentedType;
        while(iterator.hasNext()) {
            GraphEntry entry = (GraphEntry) iterator.next();
            MethodGraphCompilerEntry handler = entry.handler;
            // A handler listed in several entries prepares the type only once, at its first
            // occurrence.
            if(!preparedHandlers.add(handler)) {
                continue;
            }

            TypeDefinition2 nextType = handler.preparer.prepare(preparedType);
            // The result is compared by reference, so returning the same instance skips the scan;
            // each handler prepares the type as the previous one left it.
            if(preparedType != nextType) {
                // Methods added while preparing the type get an entry for the handler that added them
                for (MethodInfo method : (Iterable<MethodInfo>) nextType.getDeclaredMethods()) {
                    if(knownMethods.contains(method)) {
                        continue;
                    }

                    implementations.put(method, new MethodEntry(handler, AnnotationAttributeAppender.fromMethod(method), method, Collections.EMPTY_SET, ((BaseModuleElement) method).getVisibility(), false));
                    knownMethods.add(method);
                }

                preparedType = nextType;
            }
        }

        TypeGraphSource methodGraph = graphCompiler.compile(preparedType);
        MatcherJunction implementedMatcher = MatcherFactory.of((Collection) implementations.keySet());
        MatcherJunction wrappedImplemented = new MatcherWrapper(implementedMatcher);
        TypeResolver typeResolver = new TypeResolver(preparedType);
        ErasureMatcher2 erasureMatcher = new ErasureMatcher2(typeResolver);
        MatcherJunction methodMatcher = wrappedImplemented.and(new MethodFilter(erasureMatcher));
        TypeResolver nodeTypeResolver = new TypeResolver(preparedType);
        MatcherWrapper wrappedNodeType = new MatcherWrapper(nodeTypeResolver);
        ErasureMatcher2 nodeErasureMatcher = new ErasureMatcher2(wrappedNodeType);
        NodeMatcher nodeMatcher = new NodeMatcher(nodeErasureMatcher);
        MatcherChain matcherChain = new MatcherChain(nodeMatcher);
        MatcherWrapper wrappedChain = new MatcherWrapper(matcherChain);
        CombinedMatcher combinedMatcher = methodMatcher.and(new NodeFilter(wrappedChain));
        // One combined matcher is built per call and reused by both passes below to pick the
        // relevant methods. Its last part comes from the resolution context for the prepared type.
        CombinedMatcher relevantMatcher = new MatcherResolver(combinedMatcher).and(resolutionContext.resolve(preparedType));

        ArrayList methods = new ArrayList();
        for (GraphNode node : (Iterable<GraphNode>) methodGraph.listNodes()) {
            MethodInfo representative = node.getRepresentative();
            BaseModuleElement typeElement = (BaseModuleElement) preparedType;
            // This depends only on the prepared type, not on the node: bridges are considered only
            // for public classes, never for interfaces.
            boolean bridgeCandidate = typeElement.isPublic() && !typeElement.isInterface();
            boolean handled = false;

            if(relevantMatcher.matches(representative)) {
                // Entries are tried in list order, and break stops at the first whose context,
                // resolved against the prepared type, matches.
                for (GraphEntry entry : (List<GraphEntry>) entries) {
                    if(entry.typeContext.resolve(preparedType).matches(representative)) {
                        Set methodTypes = node.getMethodTypes();
                        Visibility visibility = node.getVisibility();
                        // Keyed by the untransformed representative, while the value holds the
                        // transformed method plus the node's method types and visibility.
                        implementations.put(representative, new MethodEntry(entry.handler, entry.factory, (MethodInfo) entry.transformer.transform(preparedType, representative), methodTypes, visibility, false));
                        handled = true;
                        break;
                    }
                }
            }

            // Public non-abstract, non-final methods of package-private declaring types may need a visibility bridge
            if(!handled && bridgeCandidate && (!node.getSort().isMadeVisible()) && (((BaseModuleElement) representative).isPublic())) {
                BaseModuleElement methodElement = (BaseModuleElement) representative;
                if(!methodElement.isAbstract() && !methodElement.isFinal()) {
                    if(representative.getDeclaringType().isPackagePrivate()) {
                        // Even when every check holds, the strategy decides. If it agrees, the
                        // entry uses the bridge handler and the node's visibility, has no method
                        // types and has the bridge flag set.
                        if(bridgeStrategy.generateVisibilityBridge(representative)) {
                            Visibility visibility = node.getVisibility();
                            implementations.put(representative, new MethodEntry(MethodRegistry$Handler$ForVisibilityBridge.INSTANCE, AnnotationAttributeAppender.fromMethod(representative), representative, Collections.EMPTY_SET, visibility, true));
                        }
                    }
                }
            }

            // Every node's representative is listed, whether or not it got an implementation.
            methods.add(representative);
        }

        DeclaredMethodList declaredMethods = preparedType.getDeclaredMethods();
        SortMatcher virtualMatcher = MethodSortMatcher$Sort.VIRTUAL.getMatcher();
        // The type initializer is appended after filtering, so it skips the virtual and relevance
        // checks and is always offered to the entries.
        for (MethodInfo method : (List<MethodInfo>) UiHelpers.appendItem(declaredMethods.filter(new MatcherWrapper(virtualMatcher).and(relevantMatcher)), new TypeInitializerDescription(preparedType))) {
            for (GraphEntry entry : (List<GraphEntry>) entries) {
                if (entry.typeContext.resolve(preparedType).matches(method)) {
                    Visibility visibility = ((BaseModuleElement) method).getVisibility();
                    Set noMethodTypes = Collections.EMPTY_SET;
                    // Declared methods carry no method types; a method already set by the node
                    // pass has its value replaced when an entry matches here.
                    implementations.put(method, new MethodEntry(entry.handler, entry.factory, (MethodInfo) entry.transformer.transform(preparedType, method), noMethodTypes, visibility, false));
                    break;
                }
            }

            methods.add(method);
        }

        // Validation, when enabled, applies only to the type handed to the registry; both
        // initializers are read from the prepared type.
        return new PreparedMethodRegistry(implementations, preparedType.loadedInitializer(), preparedType.initializer(), validation.isEnabled() ? preparedType.validated() : preparedType, methodGraph, new DescriptionListView(methods));
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(obj == null) {
            return false;
        }
        else if(MethodGraphCompiler.class != obj.getClass()) {
            return false;
        }
        else {
            List otherEntries = ((MethodGraphCompiler) obj).entries;
            if (!this.entries.equals(otherEntries)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.entries.hashCode() + ((MethodGraphCompiler.class.hashCode()) * 31);
    }
}
