package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

/**
 * The side-effect callback of a picker sheet or screen, chosen by kind; first is where its
 * messages go (a Registrar, a DialogHost or a Context) and second the view model whose effects it
 * handles. Kinds: 18 affiliate link details; 19 company, 20 country, 21 currency, 22 language,
 * 23 registration language (sheets, DialogHost); 24 media type, 25 messenger, 26 payment type,
 * 27 phone code, 28 site, 29 site category (Registrar).
 */
class EventCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : Function1<Any?, Unit> {

    override fun invoke(effect: Any?) {
        when (kind) {
            18 -> {
                val context = first as Context
                when (val e = effect as AffiliateLinkDetailsSideEffect) {
                    is AffiliateLinkDetailsSideEffect.CopyLink -> {
                        // Without a clipboard service the copy is skipped; the message still shows.
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                        clipboard?.setPrimaryClip(ClipData.newPlainText(null, e.link))
                        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                    }
                    is AffiliateLinkDetailsSideEffect.ShowError ->
                        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                }
            }
            21 -> {
                val host = first as DialogHost
                val viewModel = second as CurrencyViewModel
                when (val e = effect as CurrencySideEffect) {
                    is CurrencySideEffect.ShowToast -> host.show(e.message, MessageStyle.ERROR)
                    // The currencies could not be had: the sheet closes with no choice.
                    CurrencySideEffect.Logout -> viewModel.onAction(CurrencyAction.CardClose)
                }
            }
            19, 20, 22, 24, 28 -> (first as Registrar).show((effect as ListingSideEffect.ShowError).message, MessageStyle.ERROR)
            23, 25, 26, 27 -> (first as Registrar).show((effect as ErrorMessage).message, MessageStyle.ERROR)
            29 -> (first as Registrar).show((effect as ShowError4).message, MessageStyle.ERROR)
            else -> error("no side-effect callback of kind $kind")
        }
    }
}
