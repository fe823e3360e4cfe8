package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The definitions AppModule (DefinitionLambda2 case 10) names DefinitionProvider(index), by that
 * index; their bodies are lost, so each builds the class its registration names. 29 registered
 * PartnerDataLoader, which stays out with its file.
 */
class DefinitionProvider(@JvmField val caseIndex: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (caseIndex) {
        25 -> LaunchTracker()
        26 -> LaunchInteractor()
        27 -> HomeRepository()
        // 28 and any other index.
        else -> HomeViewModel()
    }
}
