/*
 * Resolves a field token against a given type into a matcher on field signatures. resolve reduces
 * the token's generic type, using the given type as context and an empty list of type-variable
 * tokens. It then pairs the reduced type with the token's name in a SignatureToken and wraps that
 * in ResolvedMatcher.
 */
package net.bytebuddy.matcher;

import unnamed.*;

import java.util.Arrays;

import net.bytebuddy.description.field.FieldDescription;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.description.type.TypeVariableToken;

/**
 * Adapts a field token to LatentMatcher (byte-buddy's LatentMatcher.ForFieldToken); equality and hash follow the wrapped token
 * only.
 */
public final class TypeResolverAdapter implements LatentMatcher {
   
    public final FieldDescription.Token resolution;

   public TypeResolverAdapter(FieldDescription.Token typeResolution) {
        this.resolution = typeResolution;
   } 

   @Override
   public ElementMatcher resolve(TypeDescription typeDescription) {
        FieldDescription.Token typeResolution = this.resolution;
        // The empty array means the reducing visitor gets no extra type-variable tokens, so the
        // given type is its only context.
        TypeVariableToken[] objects = new TypeVariableToken[0];
        TypeDescription typeDescription2 = (TypeDescription) typeResolution.getType().accept(new TypeDescription.Generic.Visitor.Reducing(typeDescription, Arrays.asList(objects)));
        // The matcher is built fresh on each call, so two resolutions against the same type give
        // equal but separate matchers.
        return new LatentMatcher.ForFieldToken.ResolvedMatcher(new FieldDescription.SignatureToken(typeResolution.getName(), typeDescription2));
   }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TypeResolverAdapter other = (TypeResolverAdapter)object;
        return this.resolution.equals(other.resolution);
    }

    @Override
    public int hashCode() {
        int hash = TypeResolverAdapter.class.hashCode();
        hash = (hash * 31) + this.resolution.hashCode();
        return hash;
    }
}
