package unnamed

import android.content.Context
import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The definitions KoinModuleRegistrar's modules name Continuation2(index) (0-26), by that index;
 * their bodies are lost, so each builds the class its registration names with its constructor (a
 * class known only from its registration takes no arguments). The link details' view model and
 * PasswordRecoveryViewModel are registered through SwitchFunction2(27/28), as the first commit has
 * them.
 */
class Continuation2(@JvmField val caseIndex: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = with(scope) {
        when (caseIndex) {
            0 -> SessionStore()
            1 -> LoginViewModel(get(), get(), get(), CredentialsValidator(), get(), DispatcherProvider(), get(), LoginAccountPreferencesUseCase(), get(), get(), get(), get(), get(), get())
            2 -> AuthRepository(get(), get(), getOrNull())
            3 -> PasswordResetViewModel()
            4 -> SignUpViewModel()
            5 -> CredentialsValidator()
            6 -> ConfigStore()
            7 -> ErrorTypes()
            8 -> ModifierNode()
            // The placeholder row's colour; the app module knows none.
            9 -> ItemHolder(0L)
            10 -> UpdateDownloader(androidContext())
            11 -> LoadViewModel(get())
            12 -> FileStore(get())
            13 -> SavedStateHandle()
            14 -> RouterHolder(get(), get())
            // Over the stores ApplicationLoader's preference migration uses (LegacyPreferences).
            15 -> PreferenceMigrator(
                ApiSettings(androidContext(), androidContext().packageName),
                get(),
                androidContext().getSharedPreferences("secure_prefs", Context.MODE_PRIVATE),
                androidContext().getSharedPreferences("dresscode", Context.MODE_PRIVATE),
                getOrNull<Gson>() ?: Gson(),
            )
            17 -> WithdrawViewModel()
            18 -> PaymentDetailsViewModel()
            19 -> WalletViewModel()
            20 -> FeeCalculator()
            21 -> ExchangeRateViewModel()
            22 -> StatementViewModel()
            23 -> FinanceHistoryViewModel()
            24 -> InvoiceViewModel()
            25 -> MethodListViewModel()
            26 -> MethodDetailsViewModel()
            else -> throw IllegalArgumentException("Continuation2 index $caseIndex")
        }
    }
}
