/*
 * Dispatches on caseId to one of three actions on the shared ApplicationLoader. Case 0 configures
 * a KoinApplication with the Android context, an INFO logger and a fifteen-entry module list. Case
 * 1 applies the locale to a given Activity. Any other case applies the locale to the loader itself
 * when given a Configuration. Each branch casts its argument to the type it expects, so a caseId
 * that does not match the argument fails with ClassCastException, and each branch returns Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import com.dordenex.app.ApplicationLoader;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.module.Module;

public final class AppLifecycleHandler implements Function1 {
    public final int caseId;
    public final ApplicationLoader loader;

    public AppLifecycleHandler(ApplicationLoader applicationLoader, int i) {
        this.caseId = i;
        this.loader = applicationLoader;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ApplicationLoader applicationLoader = this.loader;
        switch (caseId) {
            case 0:
                KoinApplication setup = (KoinApplication) obj;
                int i = ApplicationLoader.DEFAULT_VALUE;
                // getClass() serves only as a null check, throwing NullPointerException before any
                // setup happens.
                setup.getClass();
                // The Android context is read from the loader's settingsHolder at the moment Koin
                // is set up; a null value stops setup at the next line.
                Context environment = applicationLoader.settingsHolder.getValue();
                environment.getClass();
                Level level = Level.INFO;
                // Registers the module that provides the Android context. The context module is
                // loaded on its own, before the logger is replaced and before the main module list.
                KoinExtKt.androidContext(setup, environment);
                KoinExtKt.androidLogger(setup, level);
                Module[] modules = new Module[15];
                modules[0] = BaseModule.module;
                modules[1] = AppModule.module;
                modules[2] = CommonModule.module;
                modules[3] = SharedModule.module;
                modules[4] = ServiceModule.module;
                modules[5] = RepositoryModule.module;
                Module domainModule = DomainModule.module;
                Module useCaseModule = UseCaseModule.module;
                Module defaultValues = DefaultSettings2.defaultValues;
                Module viewModelModule = ViewModelModule.module;
                Module storageModule = StorageModule.module;
                Module uiModule = UiModule.module;
                Module config = SharedConfigHolder.config;
                Module featureModule = FeatureModule.module;
                modules[6] = domainModule;
                modules[7] = useCaseModule;
                modules[8] = defaultValues;
                modules[9] = domainModule;
                modules[10] = viewModelModule;
                modules[11] = storageModule;
                modules[12] = uiModule;
                modules[13] = config;
                modules[14] = featureModule;
                // Arrays.asList wraps the array as a fixed-size list in index order, and that
                // order is the order handed to setup.modules.
                List list = Arrays.asList(modules);
                list.getClass();
                // At INFO, Koin times the loading and logs "Started N definitions in X ms".
                setup.modules(list);
                return Unit.INSTANCE;
            case 1:
                Activity activity = (Activity) obj;
                int i2 = ApplicationLoader.DEFAULT_VALUE;
                activity.getClass();
                // The callback given to applyLocale captures both the loader and this activity.
                applicationLoader.applyLocale(activity, new CaseLambda(6, applicationLoader, activity));
                return Unit.INSTANCE;
            default:
                Configuration configuration = (Configuration) obj;
                int i3 = ApplicationLoader.DEFAULT_VALUE;
                // The Configuration itself is only null-checked and never read; the locale is
                // applied with the loader as target.
                configuration.getClass();
                applicationLoader.applyLocale(applicationLoader, new FactorySupplier(14));
                return Unit.INSTANCE;
        }
    }
}
