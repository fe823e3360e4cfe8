/*
 * Advice offset-mapping factory that binds the CacheField annotation to one fixed cache-field
 * mapping. Each call to make returns that same mapping whatever parameter, annotation or advice
 * type it is given, and equality and hashing rest on that mapping alone.
 */
package net.bytebuddy.build;

import unnamed.*;

import net.bytebuddy.description.method.ParameterDescription;
import net.bytebuddy.description.annotation.AnnotationDescription;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.build.CachedReturnPlugin;

public final class CachedReturnOffsetMapping implements Advice.OffsetMapping.Factory {
    public final CachedReturnPlugin.CacheFieldOffsetMapping cacheField;

    public CachedReturnOffsetMapping(CachedReturnPlugin.CacheFieldOffsetMapping cacheFieldHandle) {
        this.cacheField = cacheFieldHandle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass() || !CachedReturnPlugin.CacheField.class.equals(CachedReturnPlugin.CacheField.class)) {
            return false;
        }
        return this.cacheField.equals(((CachedReturnOffsetMapping) obj).cacheField);
    }

    @Override
    public final Class getAnnotationType() {
        return CachedReturnPlugin.CacheField.class;
    }

    @Override
    public final int hashCode() {
        // Folds the class, the annotation type and the mapping together with multiplier 31, so two
        // factories holding equal mappings hash alike, as equals requires.
        return (((CachedReturnOffsetMapping.class.hashCode() * 31) + CachedReturnPlugin.CacheField.class.hashCode()) * 31) + this.cacheField.hashCode();
    }

    @Override
    public final Advice.OffsetMapping make(ParameterDescription.InDefinedShape exitMethodContext, AnnotationDescription.Loadable exitOffsetContext, Advice.OffsetMapping.Factory.AdviceType advice$OffsetMapping$Factory$AdviceType) {
        // None of the arguments is consulted; the mapping was fixed at construction.
        return this.cacheField;
    }
}
