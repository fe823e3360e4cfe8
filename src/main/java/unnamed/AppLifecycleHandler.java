package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

import com.dordenex.app.ApplicationLoader;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.time.DurationUnit;

import org.koin.core.logger.Level;

/**
 * Kotlin function whose behaviour is chosen by caseId: 0 sets up the injection container, 1
 * applies the locale to an activity, and any other value applies it to the loader after a
 * configuration change.
 */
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
                ContainerSetup setup = (ContainerSetup) obj;
                int i = ApplicationLoader.DEFAULT_VALUE;
                setup.getClass();
                boolean z = setup.allowOverride;
                AppEnvironment environment = (AppEnvironment) applicationLoader.settingsHolder.getValue();
                environment.getClass();
                InjectionContainer container = setup.container;
                Level level = Level.INFO;
                // compareTo at or below zero means the current logger level is INFO or more
                // verbose, so this message is written only at those levels.
                if (((Level) container.logger.level).compareTo(level) <= 0) {
                    LevelLogger logger = container.logger;
                    logger.getClass();
                    logger.output(level, "[init] declare Android Context");
                }
                // Registers the module that provides the Android context
                DispatchingFunction1 contextDefinition = new DispatchingFunction1(environment, 6);
                ConfigBuilder contextModule = new ConfigBuilder();
                contextDefinition.invoke(contextModule);
                // The context module is loaded on its own, before the logger is replaced and
                // before the main module list.
                container.loadModules(ListUtils.of(contextModule), true, false);
                level.getClass();
                LevelLogger platformLogger = new PlatformLogger();
                platformLogger.level = level;
                // The new logger is at INFO, so the timing check below always passes from here on.
                container.logger = platformLogger;
                // The array order is the order passed to loadModules.
                ConfigBuilder[] modules = new ConfigBuilder[15];
                modules[0] = BaseModule.module;
                modules[1] = AppModule.module;
                modules[2] = CommonModule.module;
                modules[3] = SharedModule.module;
                modules[4] = ServiceModule.module;
                modules[5] = RepositoryModule.module;
                ConfigBuilder domainModule = DomainModule.module;
                ConfigBuilder useCaseModule = UseCaseModule.module;
                ConfigBuilder defaultValues = DefaultSettings2.defaultValues;
                ConfigBuilder viewModelModule = ViewModelModule.module;
                ConfigBuilder storageModule = StorageModule.module;
                ConfigBuilder uiModule = UiModule.module;
                ConfigBuilder config = SharedConfigHolder.config;
                ConfigBuilder featureModule = FeatureModule.module;
                modules[6] = domainModule;
                modules[7] = useCaseModule;
                modules[8] = defaultValues;
                modules[9] = domainModule;
                modules[10] = viewModelModule;
                modules[11] = storageModule;
                modules[12] = uiModule;
                modules[13] = config;
                modules[14] = featureModule;
                List list = ArrayLists.toList(modules);
                list.getClass();
                // Loading is timed only when INFO messages are logged
                if (((Level) container.logger.level).compareTo(level) <= 0) {
                    TimeSources.monotonic.getClass();
                    MonotonicClock.INSTANCE.getClass();
                    long mark = MonotonicClock.markNow();
                    // Overrides between definitions are allowed only if the setup allows them.
                    container.loadModules(list, z, false);
                    long elapsed = TimeMarks.elapsedSince(mark);
                    int size = ((ConcurrentHashMap) container.registry.instances).size();
                    LevelLogger logger = container.logger;
                    // size counts registered instances after loading; for example 2,500
                    // microseconds elapsed is logged as "Started N definitions in 2.5 ms".
                    StringBuilder builder = CommonUtils3.startBuilder(size, "Started ", " definitions in ");
                    DurationMathCompanion companion = DurationMath.companion;
                    logger.log(level,
                            builder.append(DurationMath.toDouble(elapsed, DurationUnit.MICROSECONDS) / 1000.0).append(" ms").toString());
                } else {
                    container.loadModules(list, z, false);
                }
                return Unit.a;
            case 1:
                Activity activity = (Activity) obj;
                int i2 = ApplicationLoader.DEFAULT_VALUE;
                activity.getClass();
                applicationLoader.applyLocale(activity, new CaseLambda(6, applicationLoader, activity));
                return Unit.a;
            default:
                Configuration configuration = (Configuration) obj;
                int i3 = ApplicationLoader.DEFAULT_VALUE;
                configuration.getClass();
                // Here the locale is applied to the loader itself, since a configuration change
                // has no activity.
                applicationLoader.applyLocale(applicationLoader, new FactorySupplier(14));
                return Unit.a;
        }
    }
}
