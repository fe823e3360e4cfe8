package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts a marketing text (a link, a promo code, a banner code) on the system clipboard.
 */
class ClipboardHelper(private val context: Context) {
    fun copy(label: String, text: String) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
