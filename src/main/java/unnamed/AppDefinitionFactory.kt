package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The definitions of DefinitionLambda2's module cases, by the index each registration names. The
 * first commit named them DefinitionFactory(index), but that file (left out) is an R8 merge of
 * other lambdas and builds other types at these indices (a SelectSiteViewModel where AppModule
 * registers ConfigStore), so each index here builds the class its registration names, with that
 * class's constructor. A class known only from its registration takes no arguments.
 */
class AppDefinitionFactory(@JvmField val caseIndex: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = with(scope) {
        when (caseIndex) {
            3 -> LaunchRepository()
            4 -> SessionHolder()
            5 -> ConfigStore()
            6 -> PartnerRepository()
            7 -> LoginValidator()
            8 -> LoginRepository()
            9 -> LoginInteractor()
            10 -> LoginViewModel(get(), get(), get(), CredentialsValidator(), get(), DispatcherProvider(), get(), LoginAccountPreferencesUseCase(), get(), get(), get(), get(), get(), get())
            // 11 registered SuspendTask2, which is not registered (see DefinitionLambda2 case 18).
            12 -> SettingsViewModel(
                get(), get(), get(), get(), ConnectionStateSource(ConnectionObserverImpl(androidContext())), SaveService(),
                PushTokenQuery(PushTokenSource(FcmTokenFetcher()), SourceData(androidContext())), SourceWrapper(SourceData(androidContext())), get(),
            )
            13 -> ListPresenter(get())
            14 -> ItemsLoader(get(), get())
            15 -> AffiliateLinkSharer()
            16, 20, 22, 23 -> ResourceProvider3(get(), get())
            17 -> LinkClipboard()
            18 -> CreateAffiliateLinkViewModel(get(), get(), get(), get(), get())
            19 -> PromoCodeClipboard()
            // The sheet's route is the view model's parameter.
            21 -> PromoCodeBottomSheetViewModel(parameters.get(), get(), get())
            24 -> ServicePair(get(), get())
            // 25 and any other index.
            else -> ProfileViewModel(get(), get(), get(), get(), get(), get(), ApiSettings(androidContext(), androidContext().packageName))
        }
    }
}
