/*
 * A view model that keeps five injected collaborators in fields and passes its base class a state
 * mapper built from the resource provider, plus the default and IO dispatchers. It starts its
 * initial load as soon as construction finishes.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class CompanyBottomSheetViewModel extends BaseViewModel {

    public static final int version = 0;

    public final Navigator navigator;
    public final RouterHolder userSession;
    public final LoggerHolder cache;
    public final ProfileAnalytics analytics;
    public final EventChannel repository;

    public CompanyBottomSheetViewModel(
            EventChannel profileRepository,
            ResourceProvider resourceProvider,
            RouterHolder userSession,
            Navigator navigator,
            ProfileAnalytics analytics,
            LoggerHolder cache
    ) {
        super(null, new LambdaFactoryOne(27), new SettingsStateMapper(resourceProvider, 1), DispatcherPair.of(Dispatchers.getDefault(), Dispatchers.getIO()));
        this.repository = profileRepository;
        this.userSession = userSession;
        this.navigator = navigator;
        this.analytics = analytics;
        this.cache = cache;

        // This runs last, after every field is assigned, so InitialLoadTask never sees an unset
        // collaborator. It is launched in the view model's own scope.
        CoroutineLauncher.launch(CookieMappers.getViewModelScope(this), PrintStackTraceFunction11.PRINT_STACK_TRACE, null, null, new InitialLoadTask(this, null, 1), 6);
    }
}
