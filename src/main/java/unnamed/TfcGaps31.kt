@file:Suppress("UNCHECKED_CAST")

/*
 * ModeTask's app modes and the kit's text fields (TextFieldComposables, LazyValueSupplier): what
 * they call that nothing declares, pointed at the library classes they stand for, or written from
 * their callers.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.os.Vibrator
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.core.content.ContextCompat

// ---- ModeTask mode 2: a banner's download event, with the storage permission read when it runs.

/** The permission check as PermissionChecker answers it (PERMISSION_GRANTED or a denial). */
fun PasswordRestoreStateMapper.checkPermission(context: Context, permission: String): Int =
    ContextCompat.checkSelfPermission(context, permission)

/**
 * Mode 2's Info: the promo material's download event (PromoMaterialSupport.kt's Download, the one
 * PromoMaterialViewModel reads; the first commit's Download.kt, left out as its repeat, has
 * hasPermission in the place where the built one has imageUrl).
 */
typealias Info = Download

/**
 * Mode 2 builds Info(path, name, hasPermission, id, fromPromoMaterials); the built event carries no
 * permission, so the path stands in its imageUrl as well, as the build's DownloadClick passes it
 * (a guess: the view model asks for the permission itself when it saves).
 */
fun Info(filePath: String, mediaName: String, hasPermission: Boolean, promoMaterialId: Long, fromPromoMaterials: Boolean): Download =
    Download(filePath, mediaName, filePath, promoMaterialId, fromPromoMaterials)

/** Mode 2 reads the event it was given by these names (the event's path, media name and id). */
val Download.name: String get() = filePath
val Download.url: String get() = mediaName
val Download.id: Long get() = promoMaterialId

// ---- ModeTask mode 7: a click let through only when the interval has passed since the last one.

/** The last let-through click's uptime, in milliseconds (0 before the first). */
class ThrottleState {
    private var last = 0L

    fun lastTime(): Long = last

    fun setLastTime(time: Long) {
        last = time
    }
}

// ---- ModeTask mode 8: the kit's toggle click (ProtoComposeUtils.TriStateToggle builds it).

/** A haptic of HapticFeedbackType's int (21 ToggleOn, 22 ToggleOff in compose ui 1.10.0). */
fun HapticFeedback.perform(type: Int) = performHapticFeedback(HapticFeedbackType(type))

/** The toggle's click as TriStateToggle builds it, ToggleClickAction(haptics, 8, model, onClick): ModeTask's mode 8. */
typealias ToggleClickAction = ModeTask

// ---- ModeTask mode 11: the audio and vibrator services, each looked up on first use.

class DeviceFeedbackServices(context: Context) {
    val audioManager: Lazy<AudioManager?> = lazy { ContextCompat.getSystemService(context, AudioManager::class.java) }
    val vibrator: Lazy<Vibrator?> = lazy { ContextCompat.getSystemService(context, Vibrator::class.java) }
}

typealias LazyService<T> = Lazy<T>

// ---- ModeTask modes 0 and 13, matched by no library lambda of the class path (javap) and built by
// no file of the tree: only the members they call.

/** Mode 0's collection: the items it holds (a guess: declared nowhere). */
interface MyItemCollection {
    fun items(): List<*>
}

/** Mode 13's three providers and the result it builds from them (a guess: declared nowhere). */
interface StyleProvider {
    fun style(): Any?
}

interface TypeProvider {
    fun type(): Any?
}

interface SizeProvider {
    fun size(): Any?
}

class StyleHolder(val provider: StyleProvider)

class TypeHolder(val provider: TypeProvider)

class SizeHolder(val provider: SizeProvider)

data class StyledResult(val style: Any?, val type: Any?, val secondaryStyle: Any?, val size: Any?)

/** Mode 11's event, handed to its callback before the vibration and the toast (a guess: declared nowhere). */
object EmptyHolder {
    val INSTANCE: EmptyHolder get() = this
}
