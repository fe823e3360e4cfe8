/*
 * Report levels before and after a Kotlin version. The after level defaults to the before level,
 * and DEFAULT is strict throughout from 1.0.0.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel

data class JavaNullabilityAnnotationsStatus(
    val reportLevelBefore: ReportLevel,
    val sinceVersion: KotlinVersion? = KotlinVersion(1, 0, 0),
    val reportLevelAfter: ReportLevel = reportLevelBefore
) {
    companion object {
        val DEFAULT = JavaNullabilityAnnotationsStatus(ReportLevel.STRICT, KotlinVersion(1, 0, 0), ReportLevel.STRICT)
    }
}
