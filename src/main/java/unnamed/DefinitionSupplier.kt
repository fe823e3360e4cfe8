package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The definitions DefinitionLambda2's scope cases name DefinitionSupplier(index), by that index;
 * their bodies are lost, so each builds the class its registration names with its constructor.
 */
class DefinitionSupplier(@JvmField val caseIndex: Int) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = with(scope) {
        when (caseIndex) {
            0 -> CountriesSource(get<PartnerDataLoader>())
            1 -> PartnerViewModel()
            // 9 and any other index: the links list, whose route is the view model's parameter.
            else -> AffiliateLinksViewModel(get(), parameters.get(), get(), get(), get(), get(), get(), get())
        }
    }
}
