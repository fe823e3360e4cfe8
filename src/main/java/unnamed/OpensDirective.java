/*
 * Module opens directive that holds its target set and modifier bits, and is compared, hashed and
 * printed from those two fields.
 */
package unnamed;

import java.util.Set;

public final class OpensDirective extends BaseModuleElement implements ModuleDirective {
    public final Set targets;
    public final int modifiers;

    public OpensDirective(Set targets, int modifiers) {
        this.targets = targets;
        this.modifiers = modifiers;
    }

    public boolean equals(Object obj) {
        // instanceof also rejects null, and the class is final, so no subclass can match.
        if (!(obj instanceof OpensDirective)) {
            return false;
        }
        OpensDirective opensDirective = (OpensDirective) obj;
        return this.modifiers == opensDirective.modifiers && this.targets.equals(opensDirective.targets);
    }

    public int getModifiers() {
        return this.modifiers;
    }

    public int hashCode() {
        // For example, a targets hash of 2 and modifiers 1 give 2*17+1 = 35.
        return this.targets.hashCode() * 17 + this.modifiers;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Opens{targets=");
        builder.append(this.targets);
        builder.append(",modifiers=");
        // Prints as Opens{targets=[...],modifiers=N}.
        return ProviderHelper.appendIntAndChar(builder, this.modifiers, '}');
    }
}
