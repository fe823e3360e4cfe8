/*
 * Pairs a delegation origin sort with a substitution source as one value whose equality and hash
 * depend on both fields, so two keys built from equal parts can be used interchangeably in maps
 * and sets.
 */
package net.bytebuddy.asm;

import unnamed.*;

import net.bytebuddy.asm.MemberSubstitution;

public final class MemberSubstitutionKey implements SubstitutionKeyBase {
    public final MemberSubstitution.Substitution.Chain.Step.ForDelegation.OffsetMapping.ForOrigin.Sort sort;
    public final MemberSubstitution.Source source;

    public MemberSubstitutionKey(MemberSubstitution.Substitution.Chain.Step.ForDelegation.OffsetMapping.ForOrigin.Sort sort,
            MemberSubstitution.Source source) {
        this.sort = sort;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects null and any other runtime class before the cast below.
        if (obj == null || MemberSubstitutionKey.class != obj.getClass()) {
            return false;
        }
        MemberSubstitutionKey memberSubstitutionKey = (MemberSubstitutionKey) obj;
        // Neither field is null-checked, so a key built with a null sort or source throws
        // NullPointerException here and in hashCode.
        if (!this.sort.equals(memberSubstitutionKey.sort) || !this.source.equals(memberSubstitutionKey.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with the class hash, then folds sort and source in that order with multiplier 31.
        return (((MemberSubstitutionKey.class.hashCode() * 31) + this.sort.hashCode()) * 31) + this.source.hashCode();
    }
}
