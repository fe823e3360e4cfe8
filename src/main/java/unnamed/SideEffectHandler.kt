package unnamed

import android.content.ClipData
import android.content.Context
import android.content.Intent
import androidx.compose.ui.platform.Clipboard

/**
 * The side-effect callback of a sheet that copies and shares (kind 2, the promo-code sheet): a
 * copy goes to the clipboard and its message to the registrar; a share opens the system's share
 * sheet.
 */
class SideEffectHandler(
    private val kind: Int,
    private val clipboard: Clipboard,
    private val registrar: Registrar,
    private val context: Context,
    private val viewModel: Any?,
) : Function1<Any?, Unit> {

    override fun invoke(effect: Any?) {
        when (val e = effect as PromoCodeBottomSheetSideEffect) {
            is PromoCodeBottomSheetSideEffect.CopyPromoCode -> {
                clipboard.nativeClipboard.setPrimaryClip(ClipData.newPlainText(null, e.text))
                registrar.show(e.message)
            }
            is PromoCodeBottomSheetSideEffect.SharePromoCode -> {
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, e.text)
                context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
}
