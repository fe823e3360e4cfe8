/*
 * A closed three-value enum whose ordinals run URAL_PLUS 0, URAL_MINUS 1, OTHER 2.
 */
package org.galtalin.domain.preferences.domain.model

enum class TimeZoneUral {
    URAL_PLUS, URAL_MINUS, OTHER
}
