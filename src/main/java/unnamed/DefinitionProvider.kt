package unnamed

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The definitions AppModule (DefinitionLambda2 case 10) names DefinitionProvider(index), by that
 * index; their bodies are lost, so each builds the class its registration names. 29 is the
 * registration scope's PartnerDataLoader (DefinitionLambda2 case 11), over the catalogue as
 * RegistrationDefinitions builds it (a guess: a cache of its own for each loader).
 */
class DefinitionProvider(@JvmField val caseIndex: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (caseIndex) {
        25 -> LaunchTracker()
        26 -> LaunchInteractor()
        27 -> HomeRepository()
        29 -> PartnerDataLoader(
            PartnerDataApi(CatalogApi(createApi(Urls.getChampUnauthorizeBaseUrl(), scope.getOrNull<Gson>() ?: Gson()))),
            PartnerCache(),
            scope.getOrNull<UpdateConfig>() ?: UpdateConfig.NONE,
        )
        // 28 and any other index.
        else -> HomeViewModel()
    }
}
