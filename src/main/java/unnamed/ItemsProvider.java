/*
 * Supplies enum-related members for a ClassMemberScope, with the set of members chosen by
 * caseIndex.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class ItemsProvider implements Function0 {
    public final int caseIndex;
    public final ClassMemberScope owner;

    public ItemsProvider(ClassMemberScope classMemberScope, int i) {
        this.caseIndex = i;
        this.owner = classMemberScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 always returns two members: the enum valueOf function and the primary
        // constructor. Any other index returns the values function only for a static scope, and an
        // empty list otherwise.
        switch (this.caseIndex) {
            case 0:
                ClassMemberScope classMemberScope = this.owner;
                return ListUtils.listOf(new DescriptorValue[]{SharedUtils.createEnumValueOfFunction(classMemberScope.containingClass), SharedUtils.createPrimaryConstructor(classMemberScope.containingClass)});
            default:
                ClassMemberScope classMemberScope2 = this.owner;
                return classMemberScope2.isStaticScope ? ListUtils.singletonList(SharedUtils.createEnumValuesFunction(classMemberScope2.containingClass)) : EmptyList.INSTANCE;
        }
    }
}
