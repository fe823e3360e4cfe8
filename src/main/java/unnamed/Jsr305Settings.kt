/*
 * Global and migration report levels for JSR-305 annotations, with value equality and hashing over
 * both levels and an always-empty per-annotation map.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel

data class Jsr305Settings(
    val globalLevel: ReportLevel,
    val migrationLevel: ReportLevel?
) {
    val userDefinedLevelForSpecificAnnotation: Map<*, *> = emptyMap<Any?, Any?>()

    init {
        lazy { listOfNotNull(globalLevel.description, migrationLevel?.let { "under-migration:${it.description}" }).toTypedArray() }
    }

    /**
     * True only when both levels are IGNORE, so a null migration level leaves it false.
     */
    val isDisabled: Boolean = globalLevel == ReportLevel.IGNORE && migrationLevel == ReportLevel.IGNORE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Jsr305Settings) return false
        return globalLevel == other.globalLevel &&
            migrationLevel == other.migrationLevel &&
            userDefinedLevelForSpecificAnnotation == other.userDefinedLevelForSpecificAnnotation
    }

    override fun hashCode(): Int {
        // Example: with global hash g, a null migration level and the empty map, the result is g
        // times 961.
        val levels = (globalLevel.hashCode() * 31 + (migrationLevel?.hashCode() ?: 0)) * 31
        return userDefinedLevelForSpecificAnnotation.hashCode() + levels
    }

    override fun toString(): String =
        "Jsr305Settings(globalLevel=$globalLevel, migrationLevel=$migrationLevel, " +
            "userDefinedLevelForSpecificAnnotation=$userDefinedLevelForSpecificAnnotation)"
}
