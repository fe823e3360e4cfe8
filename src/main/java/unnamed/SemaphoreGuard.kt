/*
 * Wraps a coroutine semaphore capped at maxPermits together with an EXIF policy. All instances
 * compare equal and share one hash code.
 */
package unnamed

import coil.decode.ExifOrientationPolicy
import kotlinx.coroutines.sync.Semaphore

class SemaphoreGuard(
    maxPermits: Int,
    val policy: ExifOrientationPolicy,
) {
    val semaphore = Semaphore(maxPermits)

    override fun equals(other: Any?): Boolean = other is SemaphoreGuard

    override fun hashCode(): Int = SemaphoreGuard::class.java.hashCode()
}
