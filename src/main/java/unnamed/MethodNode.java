/*
 * Graph node for one method key that still holds several candidate methods. registerMethod folds
 * in a newly found method and keeps only candidates from that method's declaring type. merge
 * combines this node with another and drops any method overridden by a method of a strict subtype.
 * Both collapse to a SingleMethodNode when one candidate is left. resolve reduces the candidates
 * to one method with the given merger and returns it as an AmbiguousMethodNode with a detached
 * key; visibility only ever widens through expandTo.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import net.bytebuddy.description.modifier.Visibility;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.dynamic.scaffold.MethodGraph$Compiler$Default$Merger$Directional;

public final class MethodNode implements MethodGraphNode {
   public final MethodKey key;
   /**
    * Insertion-ordered and free of duplicates, so resolve sees the candidates in the order they
    * were added.
    */
   public final LinkedHashSet methods;
   public final Visibility visibility;

   public MethodNode(MethodKey key, LinkedHashSet methods, Visibility visibility) {
      this.key = key;
      this.methods = methods;
      this.visibility = visibility;
   }

   @Override
   public MethodGraphNode merge(MethodGraphNode other) {
      LinkedHashSet merged = new LinkedHashSet<>();
      AbstractCollection methods = this.methods;

      ownMethods:
      for (MethodDescription method : (AbstractCollection<MethodDescription>)methods) {
         TypeDescription declaringType = method.getDeclaringType().asErasure();
         for (MethodDescription otherMethod : (Set<MethodDescription>)other.getMethods()) {
            TypeDescription otherType = otherMethod.getDeclaringType().asErasure();
            // Skip methods overridden by a method of a subtype in the other node.
            if (!otherType.equals(declaringType) && otherType.isAssignableTo(declaringType)) {
               continue ownMethods;
            }
         }
         merged.add(method);
      }

      otherMethods:
      for (MethodDescription method : (Set<MethodDescription>)other.getMethods()) {
         TypeDescription declaringType = method.getDeclaringType().asErasure();
         for (MethodDescription ownMethod : (AbstractCollection<MethodDescription>)methods) {
            // Unlike the first loop, here an own method of the same type also removes the other
            // node's method, so a type present in both nodes is kept once, as the own copy.
            if (ownMethod.getDeclaringType().asErasure().isAssignableTo(declaringType)) {
               continue otherMethods;
            }
         }
         merged.add(method);
      }

      int size = merged.size();
      Visibility visibility = this.visibility;
      MethodKey key = this.key;
      // Example: own {A.m}, other {B.m} with B a subclass of A; A.m is dropped, B.m is kept, the
      // size is 1, so a single node is returned.
      if (size == 1) {
         return new SingleMethodNode(key.combineWith(other.getKey()), (MethodDescription)merged.iterator().next(), visibility.expandTo(other.getVisibility()), false);
      }

      return new MethodNode(key.combineWith(other.getKey()), merged, visibility.expandTo(other.getVisibility()));
   }

   @Override
   public MethodGraphNode registerMethod(MethodDescription method, MethodLocator locator) {
      Key3 defined = (Key3)method.asDefined();
      MethodKey extendedKey = this.key.extend(defined, locator);
      LinkedHashSet candidates = new LinkedHashSet<>();
      TypeDescription declaringType = method.getDeclaringType().asErasure();
      boolean bridge = method.isBridge();
      Iterator iterator = this.methods.iterator();
      Visibility visibility = this.visibility;

      while (iterator.hasNext()) {
         MethodDescription known = (MethodDescription)iterator.next();
         // Known methods from other declaring types never become candidates, but their visibility
         // is still folded in below.
         if (known.getDeclaringType().asErasure().equals(declaringType)) {
            // With one bridge and one non-bridge from the same type, only the non-bridge is kept;
            // if both or neither are bridges, both stay.
            if (known.isBridge() ^ bridge) {
               candidates.add(bridge ? known : method);
            } else {
               candidates.add(method);
               candidates.add(known);
            }
         }

         visibility = visibility.expandTo(((ModifierSource)known).getVisibility());
      }

      // No known method shares the new method's declaring type, for example all came from a
      // supertype, so the new method stands alone and keeps its own bridge flag.
      if (candidates.isEmpty()) {
         return new SingleMethodNode(extendedKey, method, visibility, bridge);
      }
      // A single survivor becomes a SingleMethodNode with the flag passed as false.
      if (candidates.size() == 1) {
         return new SingleMethodNode(extendedKey, (MethodDescription)candidates.iterator().next(), visibility, false);
      }

      return new MethodNode(extendedKey, candidates, visibility);
   }

   @Override
   public Set getMethods() {
      return this.methods;
   }

   @Override
   public GraphNode resolve(MethodGraph$Compiler$Default$Merger$Directional merger) {
      Iterator iterator = this.methods.iterator();
      // Needs at least one method; next() on an empty set throws NoSuchElementException.
      MethodDescription method = (MethodDescription)iterator.next();

      while (iterator.hasNext()) {
         // Left fold: each merge result is merged with the next candidate in insertion order.
         method = merger.merge(method, (MethodDescription)iterator.next());
      }

      ByteCodeMethod resolved = (ByteCodeMethod)method;
      TypeLoader token = resolved.asTypeToken();
      MethodKey detachedKey = this.key.detach(token);
      return new AmbiguousMethodNode(detachedKey, resolved, this.visibility);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null) {
         Class otherClass = other.getClass();
         if (MethodNode.class == otherClass) {
            MethodNode node = (MethodNode)other;
            Visibility otherVisibility = node.visibility;
            if (this.visibility.equals(otherVisibility) && this.key.equals(node.key) && this.methods.equals(node.methods)) {
               return true;
            }
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public MethodKey getKey() {
      return this.key;
   }

   @Override
   public Visibility getVisibility() {
      return this.visibility;
   }

   @Override
   public int hashCode() {
      int hash = MethodNode.class.hashCode() * 31;
      int withKey = (this.key.hashCode() + hash) * 31;
      int withMethods = (this.methods.hashCode() + withKey) * 31;
      return this.visibility.hashCode() + withMethods;
   }
}
