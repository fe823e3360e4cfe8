/*
 * Gives a SettingsHolder value equality: two managers are equal when their settings match field by
 * field, and hashCode folds fields into one int. Fields compare with ==, except style, which uses
 * hasSameLayout, orientation and resolver, which compare by identity, and bounds, which goes
 * through PackedLongs.equal. hashCode walks the style's attributes, paragraph and platform style,
 * then the remaining settings fields, multiplying by 31 between steps.
 */
package unnamed

/**
 * Wraps a [SettingsHolder] and compares it field by field.
 */
class ViewVisibilityManager(@JvmField val settings: SettingsHolder) {

    /**
     * The same reference returns true at once. Anything not a ViewVisibilityManager returns false,
     * as does any mismatching field. Fields are checked in order, and the first mismatch ends the
     * check.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ViewVisibilityManager) {
                val current = settings
                val otherSettings = other.settings
                if (current.content == otherSettings.content &&
                    current.style.hasSameLayout(otherSettings.style) &&
                    current.entries == otherSettings.entries &&
                    current.limit == otherSettings.limit &&
                    current.enabled == otherSettings.enabled &&
                    current.mode == otherSettings.mode &&
                    current.scale == otherSettings.scale &&
                    current.orientation === otherSettings.orientation &&
                    current.resolver === otherSettings.resolver &&
                    PackedLongs.equal(current.bounds, otherSettings.bounds)
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Each step adds a field's hash to the running total and multiplies by 31, and null optional
     * attributes add 0.
     */
    override fun hashCode(): Int {
        val current = settings
        val contentHash = current.content.hashCode() * 31
        val style = current.style
        val attributes = style.attributes
        val sizeHash = attributes.size.hashCode() * 31
        val weight = attributes.weight
        // weight contributes its raw value rather than a hash.
        val afterWeight = (sizeHash + (if (weight != null) weight.value else 0)) * 31
        val slant = attributes.slant
        val afterSlant = (afterWeight + (if (slant != null) slant.value.hashCode() else 0)) * 31
        val synthesis = attributes.synthesis
        val afterSynthesis = (afterSlant + (if (synthesis != null) synthesis.value.hashCode() else 0)) * 31
        val family = attributes.family
        val afterFamily = (afterSynthesis + (family?.hashCode() ?: 0)) * 31
        val features = attributes.features
        // spacing and background are folded in through HashMixer.mixLong instead of hashCode.
        val afterSpacing = HashMixer.mixLong((afterFamily + (features?.hashCode() ?: 0)) * 31, 31, attributes.spacing)
        val shift = attributes.shift
        val afterShift = (afterSpacing + (if (shift != null) shift.value.hashCode() else 0)) * 31
        val transform = attributes.transform
        val afterTransform = (afterShift + (transform?.hashCode() ?: 0)) * 31
        val locales = attributes.locales
        val afterLocales = (afterTransform + (if (locales != null) locales.items.hashCode() else 0)) * 31
        val afterBackground = HashMixer.mixLong(afterLocales, 31, attributes.background)
        val platform = attributes.platform
        val afterAttributes = (afterBackground + (platform?.hashCode() ?: 0)) * 31
        val afterParagraph = (style.paragraph.hashCode() + afterAttributes) * 31
        val platformStyle = style.platformStyle
        // The content hash, already multiplied by 31, joins here together with the style parts, so
        // content does not lead the sum.
        val afterStyle = (afterParagraph + (platformStyle?.hashCode() ?: 0) + contentHash) * 31
        val afterEnabled = HashCombiner.mixBoolean(
            (HashCombiner.mixObject(current.entries, afterStyle, 31) + current.limit) * 31,
            31,
            current.enabled
        )
        val afterMode = HashMixer.mixInt(current.mode, afterEnabled, 31)
        val afterScale = (current.scale.hashCode() + afterMode) * 31
        val afterOrientation = (current.orientation.hashCode() + afterScale) * 31
        val afterResolver = (current.resolver.hashCode() + afterOrientation) * 31
        // bounds is added last, without a final multiply.
        return current.bounds.hashCode() + afterResolver
    }
}
