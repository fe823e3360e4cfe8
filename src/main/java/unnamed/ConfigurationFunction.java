/*
 * A single Function1 class whose invoke behaviour is chosen by the opcode given at construction,
 * so one type can serve as many distinct callbacks. Most opcodes that do work receive a Koin
 * Module or a ScopeDSL and fill it with bean definitions, each built from a provider object, a
 * scope qualifier, the KClass of the bound type, a kind and an empty list of extra types. The rest
 * return Unit or TRUE, copy a ProfileSpec, or print a Throwable, and any opcode without a case
 * throws IllegalArgumentException. The argument's expected type depends on the opcode, and an
 * argument of another type fails with ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ScopeDSL;

public final class ConfigurationFunction implements Function1 {
    /**
     * Fixed at construction; invoke switches on it, so an instance keeps one behaviour for its
     * lifetime.
     */
    public final int opcode;

    public ConfigurationFunction(int i) {
        this.opcode = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // No case falls through: each handled opcode returns, and every other value, negatives
        // included, reaches the default branch that throws.
        switch (this.opcode) {
            // The library lambdas (opcodes 0 to 3, 5, 7, 8, 12 to 14, 16, 17, 27, 28 and the default) stand in
            // ConfigurationFunctionLibrary.java.
            case 0: case 1: case 2: case 3: case 5: case 7: case 8: case 12: case 13: case 14: case 16: case 17: case 27: case 28: default:
                // Opcodes with no behaviour here fail fast with a message naming the opcode, for
                // example "ConfigurationFunction opcode 3".
                throw new IllegalArgumentException("ConfigurationFunction opcode " + this.opcode);
            // Opcodes 4, 6 and 26 ignore their argument and return Unit, acting as no-op
            // callbacks.
            case 4:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            // Ignores its argument; callers get Boolean.TRUE whatever they pass.
            case 9:
                return Boolean.TRUE;
            case 10: {
                // A null argument fails at getModule with NullPointerException, before anything is
                // registered.
                ScopeDSL scopedPair = (ScopeDSL) obj;
                // All three bindings go into the scope named by the pair's descriptor, not the
                // root scope. Each is a factory with a null third argument and no extra types. The
                // last goes through CommonUtils.subscribeWith instead of module.indexPrimaryType.
                ServiceFactory2 factory = new ServiceFactory2(24);
                Module module = scopedPair.getModule();
                Qualifier qualifier = scopedPair.getScopeQualifier();
                Kind kind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                // getOrCreateKotlinClass turns each Java class into the KClass that Koin keys the
                // definition by.
                KClass type = Reflection.getOrCreateKotlinClass(ContextHolder5.class);
                // FactoryInstanceFactory builds a fresh ContextHolder5 on each lookup instead of
                // caching one per scope instance.
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier, type, null, factory, kind, emptyList)));
                ParameterFactory factory2 = new ParameterFactory(2);
                Qualifier qualifier2 = scopedPair.getScopeQualifier();
                // ScopedViewModel is a factory too, so each lookup within the scope builds a new
                // one rather than reusing a per-scope instance.
                KClass type2 = Reflection.getOrCreateKotlinClass(ScopedViewModel.class);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(qualifier2, type2, null, factory2, kind, emptyList)));
                ServiceFactory2 factory3 = new ServiceFactory2(25);
                Qualifier qualifier3 = scopedPair.getScopeQualifier();
                KClass type3 = Reflection.getOrCreateKotlinClass(ScopedPresenter.class);
                CommonUtils.subscribeWith(new BeanDefinition(qualifier3, type3, null, factory3, kind, emptyList), module);
                return Unit.INSTANCE;
            }
            case 11: {
                // Opcode 11 expects a Module and registers seven definitions into the root scope,
                // six factories followed by one singleton.
                Module module = (Module) obj;
                ServiceFactory2 factory = new ServiceFactory2(26);
                Kind kind = Kind.Factory;
                // The empty list of extra types means each binding is found only by its primary
                // KClass, not by any interface it implements.
                EmptyList emptyList = EmptyList.INSTANCE;
                KClass type = Reflection.getOrCreateKotlinClass(RemoteDataSource.class);
                // The root scope qualifier is read once and shared by every definition in this
                // block, so all of them resolve without opening a custom scope.
                StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                // indexPrimaryType stores the instance factory in the module under a key built
                // from the type, the null qualifier and the root scope qualifier.
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type, null, factory, kind, emptyList)));
                ServiceFactory2 factory2 = new ServiceFactory2(27);
                KClass type2 = Reflection.getOrCreateKotlinClass(LocalDataSource.class);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type2, null, factory2, kind, emptyList)));
                ServiceFactory2 factory3 = new ServiceFactory2(28);
                KClass type3 = Reflection.getOrCreateKotlinClass(DataMapper.class);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type3, null, factory3, kind, emptyList)));
                // ParameterFactory objects back FeatureRepository, KoinHolder and
                // FeatureInteractor, while ServiceFactory2 objects back the data sources, the
                // mapper and the store.
                ParameterFactory factory4 = new ParameterFactory(3);
                KClass type4 = Reflection.getOrCreateKotlinClass(FeatureRepository.class);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type4, null, factory4, kind, emptyList)));
                ParameterFactory factory5 = new ParameterFactory(4);
                KClass type5 = Reflection.getOrCreateKotlinClass(KoinHolder.class);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type5, null, factory5, kind, emptyList)));
                ParameterFactory factory6 = new ParameterFactory(5);
                KClass type6 = Reflection.getOrCreateKotlinClass(FeatureInteractor.class);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type6, null, factory6, kind, emptyList)));
                ServiceFactory2 factory7 = new ServiceFactory2(29);
                // FeatureStore is the only singleton here: SingleInstanceFactory keeps one
                // instance and returns it on every lookup, unlike the factories above, which build
                // anew each time.
                Kind singleton = Kind.Singleton;
                KClass type7 = Reflection.getOrCreateKotlinClass(FeatureStore.class);
                module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootScope, type7, null, factory7, singleton, emptyList)));
                return Unit.INSTANCE;
            }
            case 15: {
                // Thirteen root-scope factories and no singleton. The last goes through
                // CommonUtils.subscribeWith.
                Module module = (Module) obj;
                // ServiceProvider objects supply the first four definitions and ParameterFactory
                // objects the remaining nine.
                ServiceProvider provider = new ServiceProvider(0);
                Kind kind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClass type = Reflection.getOrCreateKotlinClass(GsonContextHolder.class);
                StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                // Each indexPrimaryType call adds its mapping to the module at once, so the order
                // of these calls is the order in which the module's mappings are filled.
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type, null, provider, kind, emptyList)));
                ServiceProvider provider2 = new ServiceProvider(1);
                KClass type2 = Reflection.getOrCreateKotlinClass(DictionaryCache.class);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type2, null, provider2, kind, emptyList)));
                ServiceProvider provider3 = new ServiceProvider(2);
                KClass type3 = Reflection.getOrCreateKotlinClass(ScopedFactory.class);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type3, null, provider3, kind, emptyList)));
                ServiceProvider provider4 = new ServiceProvider(3);
                KClass type4 = Reflection.getOrCreateKotlinClass(LocaleUtils.class);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type4, null, provider4, kind, emptyList)));
                ParameterFactory factory5 = new ParameterFactory(9);
                KClass type5 = Reflection.getOrCreateKotlinClass(ResultHandler.class);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type5, null, factory5, kind, emptyList)));
                ParameterFactory factory6 = new ParameterFactory(10);
                KClass type6 = Reflection.getOrCreateKotlinClass(DictionaryRepository.class);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type6, null, factory6, kind, emptyList)));
                ParameterFactory factory7 = new ParameterFactory(11);
                KClass type7 = Reflection.getOrCreateKotlinClass(LocalizationLoader.class);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type7, null, factory7, kind, emptyList)));
                ParameterFactory factory8 = new ParameterFactory(12);
                KClass type8 = Reflection.getOrCreateKotlinClass(LocaleFormatter.class);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type8, null, factory8, kind, emptyList)));
                ParameterFactory factory9 = new ParameterFactory(13);
                KClass type9 = Reflection.getOrCreateKotlinClass(SourceHolder3.class);
                // SourceHolder3 and the other ParameterFactory-backed types follow the same
                // pattern; only the provider object and the KClass change from one definition to
                // the next.
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type9, null, factory9, kind, emptyList)));
                ParameterFactory factory10 = new ParameterFactory(14);
                KClass type10 = Reflection.getOrCreateKotlinClass(LocaleSettingsHolder.class);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type10, null, factory10, kind, emptyList)));
                ParameterFactory factory11 = new ParameterFactory(15);
                KClass type11 = Reflection.getOrCreateKotlinClass(LocaleResolver.class);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type11, null, factory11, kind, emptyList)));
                ParameterFactory factory12 = new ParameterFactory(16);
                KClass type12 = Reflection.getOrCreateKotlinClass(TranslationProvider.class);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type12, null, factory12, kind, emptyList)));
                ParameterFactory factory13 = new ParameterFactory(17);
                KClass type13 = Reflection.getOrCreateKotlinClass(LanguageComponent.class);
                CommonUtils.subscribeWith(new BeanDefinition(rootScope, type13, null, factory13, kind, emptyList), module);
                return Unit.INSTANCE;
            }
            case 18: {
                // Opcode 18 registers just OneTimePasswordViewModel as a root-scope factory, and
                // only through CommonUtils.subscribeWith rather than indexPrimaryType.
                Module module = (Module) obj;
                ServiceProvider provider = new ServiceProvider(4);
                Kind kind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClass type = Reflection.getOrCreateKotlinClass(OneTimePasswordViewModel.class);
                StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                CommonUtils.subscribeWith(new BeanDefinition(rootScope, type, null, provider, kind, emptyList), module);
                return Unit.INSTANCE;
            }
            case 19: {
                // Builds a separate ProfileSpec from the argument's value, error text and loading
                // flag; a null argument throws NullPointerException at getValue.
                ProfileSpec spec = (ProfileSpec) obj;
                return new ProfileSpec(spec.getValue(), spec.getErrorText(), spec.isLoading());
            }
            // Opcode 20 writes the throwable's stack trace to standard error without rethrowing
            // it, returning Unit so the caller carries on.
            case 20:
                ((Throwable) obj).printStackTrace();
                return Unit.INSTANCE;
            case 21: {
                // Five root-scope factories. The last goes through CommonUtils.subscribeWith.
                Module module = (Module) obj;
                ParameterFactory factory = new ParameterFactory(19);
                Kind kind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClass type = Reflection.getOrCreateKotlinClass(AppUpdateDownloader.class);
                StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type, null, factory, kind, emptyList)));
                ParameterFactory factory2 = new ParameterFactory(20);
                KClass type2 = Reflection.getOrCreateKotlinClass(UpdateChecker.class);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type2, null, factory2, kind, emptyList)));
                ServiceProvider provider3 = new ServiceProvider(5);
                KClass type3 = Reflection.getOrCreateKotlinClass(RouteFactory.class);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type3, null, provider3, kind, emptyList)));
                ServiceProvider provider4 = new ServiceProvider(6);
                KClass type4 = Reflection.getOrCreateKotlinClass(UpdateBannerViewModel.class);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type4, null, provider4, kind, emptyList)));
                ServiceProvider provider5 = new ServiceProvider(7);
                KClass type5 = Reflection.getOrCreateKotlinClass(BannerRepository.class);
                CommonUtils.subscribeWith(new BeanDefinition(rootScope, type5, null, provider5, kind, emptyList), module);
                return Unit.INSTANCE;
            }
            case 22: {
                // Opcode 22 binds UpdatePromptViewModel under the ScopeDSL's scope qualifier
                // rather than the root one, as a factory passed to CommonUtils.subscribeWith.
                ScopeDSL scopedPair = (ScopeDSL) obj;
                ServiceProvider provider = new ServiceProvider(8);
                Module module = scopedPair.getModule();
                Qualifier qualifier = scopedPair.getScopeQualifier();
                Kind kind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClass type = Reflection.getOrCreateKotlinClass(UpdatePromptViewModel.class);
                CommonUtils.subscribeWith(new BeanDefinition(qualifier, type, null, provider, kind, emptyList), module);
                return Unit.INSTANCE;
            }
            // Opcode 23 only checks its argument: getClass throws NullPointerException for null,
            // and the cast throws ClassCastException for anything that is not Unit.
            case 23:
                ((Unit) obj).getClass();
                // Because Unit.INSTANCE is the single Unit value, a valid argument comes back
                // unchanged.
                return Unit.INSTANCE;
            case 24: {
                // Opcode 24 registers five root-scope factories, the last of them,
                // AppUpdateViewModel, through CommonUtils.subscribeWith.
                Module module = (Module) obj;
                ServiceProvider provider = new ServiceProvider(9);
                Kind kind = Kind.Factory;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClass type = Reflection.getOrCreateKotlinClass(RegistrationSource.class);
                StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type, null, provider, kind, emptyList)));
                ServiceProvider provider2 = new ServiceProvider(10);
                KClass type2 = Reflection.getOrCreateKotlinClass(RegistrationViewModel2.class);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type2, null, provider2, kind, emptyList)));
                ServiceProvider provider3 = new ServiceProvider(11);
                // Opcode 21 also declares UpdateBannerViewModel and BannerRepository under the
                // root scope with no qualifier, using other ServiceProvider objects.
                KClass type3 = Reflection.getOrCreateKotlinClass(UpdateBannerViewModel.class);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type3, null, provider3, kind, emptyList)));
                ServiceProvider provider4 = new ServiceProvider(12);
                KClass type4 = Reflection.getOrCreateKotlinClass(BannerRepository.class);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type4, null, provider4, kind, emptyList)));
                ParameterFactory factory5 = new ParameterFactory(21);
                KClass type5 = Reflection.getOrCreateKotlinClass(AppUpdateViewModel.class);
                CommonUtils.subscribeWith(new BeanDefinition(rootScope, type5, null, factory5, kind, emptyList), module);
                return Unit.INSTANCE;
            }
            case 25: {
                // Opcode 25 opens with AffiliateRepository as a singleton; the Factory kind is
                // declared only afterwards, for the nine factories that follow.
                Module module = (Module) obj;
                ParameterFactory factory = new ParameterFactory(22);
                Kind singleton = Kind.Singleton;
                EmptyList emptyList = EmptyList.INSTANCE;
                KClass type = Reflection.getOrCreateKotlinClass(AffiliateRepository.class);
                StringQualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                // The Singleton kind with SingleInstanceFactory means one AffiliateRepository
                // instance is shared by every lookup.
                module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(rootScope, type, null, factory, singleton, emptyList)));
                ServiceProvider provider2 = new ServiceProvider(13);
                Kind kind = Kind.Factory;
                KClass type2 = Reflection.getOrCreateKotlinClass(BannerViewModelFactory.class);
                // BannerViewModelFactory is the only ServiceProvider-backed definition in this
                // block; the others use ParameterFactory or DependencyFactory objects.
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type2, null, provider2, kind, emptyList)));
                ParameterFactory factory3 = new ParameterFactory(23);
                KClass type3 = Reflection.getOrCreateKotlinClass(AffiliateInteractor.class);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type3, null, factory3, kind, emptyList)));
                ParameterFactory factory4 = new ParameterFactory(24);
                KClass type4 = Reflection.getOrCreateKotlinClass(ReportRepository.class);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type4, null, factory4, kind, emptyList)));
                ParameterFactory factory5 = new ParameterFactory(25);
                KClass type5 = Reflection.getOrCreateKotlinClass(ServicePair2.class);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type5, null, factory5, kind, emptyList)));
                ParameterFactory factory6 = new ParameterFactory(26);
                KClass type6 = Reflection.getOrCreateKotlinClass(ReportMapper.class);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type6, null, factory6, kind, emptyList)));
                ParameterFactory factory7 = new ParameterFactory(27);
                KClass type7 = Reflection.getOrCreateKotlinClass(CredentialsStore.class);
                // CredentialsStore, AuthRepository and AnalyticsTracker are factories, so each
                // lookup constructs a new one rather than sharing state between callers.
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type7, null, factory7, kind, emptyList)));
                ParameterFactory factory8 = new ParameterFactory(28);
                KClass type8 = Reflection.getOrCreateKotlinClass(AuthRepository.class);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type8, null, factory8, kind, emptyList)));
                ParameterFactory factory9 = new ParameterFactory(29);
                KClass type9 = Reflection.getOrCreateKotlinClass(AnalyticsTracker.class);
                module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(rootScope, type9, null, factory9, kind, emptyList)));
                // DependencyFactory supplies DefaultColors, the final definition, which goes
                // through CommonUtils.subscribeWith instead of indexPrimaryType.
                DependencyFactory factory10 = new DependencyFactory(0);
                KClass type10 = Reflection.getOrCreateKotlinClass(DefaultColors.class);
                CommonUtils.subscribeWith(new BeanDefinition(rootScope, type10, null, factory10, kind, emptyList), module);
                return Unit.INSTANCE;
            }
            // Reached for opcode 26; it does no work, so any argument, null included, is accepted.
            case 26:
                return Unit.INSTANCE;
        }
    }
}
