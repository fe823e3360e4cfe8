/*
 * Holds a feature's key, version, optional label and description, and several insertion-ordered
 * sets and maps. equals and hashCode cover every field. Both treat label and description as
 * nullable and all other fields as non-null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class FeatureSnapshot {
    public final String key;
    public final int version;
    public final String label;
    public final String description;
    public final Set tags;
    public final Map options;
    public final Map extras;
    public final Map values;
    public final Set flags;
    public final Map params;

    /**
     * The constructor takes LinkedHashSet and LinkedHashMap, but the fields are plain Set and Map.
     * Their equals ignores insertion order, so two snapshots whose entries differ only in order
     * are equal.
     */
    public FeatureSnapshot(String key, int version, String label, String description, LinkedHashSet tags, LinkedHashMap options, LinkedHashMap extras, LinkedHashMap values, LinkedHashSet flags, LinkedHashMap params) {
        this.key = key;
        this.version = version;
        this.label = label;
        this.description = description;
        this.tags = tags;
        this.options = options;
        this.extras = extras;
        this.values = values;
        this.flags = flags;
        this.params = params;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        Class otherClass = other.getClass();
        if (FeatureSnapshot.class != otherClass) {
            return false;
        } else {
            FeatureSnapshot snapshot = (FeatureSnapshot) other;
            // The cheapest checks come first: the int version, then the key.
            if (this.version != snapshot.version) {
                return false;
            } else {
                if (!this.key.equals(snapshot.key)) {
                    return false;
                } else {
                    String otherLabel = snapshot.label;
                    String ownLabel = this.label;
                    // Null-aware comparison: two null labels match, while one null and one set
                    // label do not. Description follows the same rule.
                    if (otherLabel != null) {
                        if (ownLabel == null || !ownLabel.equals(otherLabel)) {
                            return false;
                        }
                    } else if (ownLabel != null) {
                        return false;
                    }
                    String otherDescription = snapshot.description;
                    String ownDescription = this.description;
                    if (otherDescription != null) {
                        if (ownDescription == null || !ownDescription.equals(otherDescription)) {
                            return false;
                        }
                    } else if (ownDescription != null) {
                        return false;
                    }
                    // Collection fields are compared in declaration order, stopping at the first
                    // mismatch.
                    if (!this.tags.equals(snapshot.tags)) return false;
                    else if (!this.options.equals(snapshot.options)) return false;
                    else if (!this.extras.equals(snapshot.extras)) return false;
                    else if (!this.values.equals(snapshot.values)) return false;
                    else if (!this.flags.equals(snapshot.flags)) return false;
                    else return this.params.equals(snapshot.params);
                }
            }
        }
    }

    public final int hashCode() {
        // Starts from the class hash times 31, folds the key in with HashUtils.mixString, then
        // adds version. A null label or description adds nothing but is still multiplied by 31, so
        // its position in the hash is kept.
        int result = (HashUtils.mixString(FeatureSnapshot.class.hashCode() * 31, 31, this.key) + this.version) * 31;
        String label = this.label;
        result = (label != null ? result + label.hashCode() : result) * 31;
        String description = this.description;
        result = (description != null ? result + description.hashCode() : result) * 31;
        result = (this.tags.hashCode() + result) * 31;
        // The three maps go through HashUtils.mix with multiplier 31, while tags and flags are
        // added and multiplied inline.
        result = HashUtils.mix(this.options, result, 31);
        result = HashUtils.mix(this.extras, result, 31);
        result = HashUtils.mix(this.values, result, 31);
        result = (this.flags.hashCode() + result) * 31;
        // params is added last, with no trailing multiply.
        return this.params.hashCode() + result;
    }
}
