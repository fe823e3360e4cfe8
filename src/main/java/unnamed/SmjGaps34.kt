package unnamed

/*
 * Gaps of the files brought in by task smj (s34): names their lines use that nothing in the
 * tree declared, each joined to what the tree holds or written from its callers.
 */

/**
 * SharedConfig's module body: a one-argument function of kind 18 over a Koin Module. Of the
 * first commit's kind-18 module bodies, two are run by no holder: DefinitionLambda2's
 * (SettingsViewModel, which ViewModelModule runs now) and ModuleRegistrar's
 * (MessengerRegistrationViewModel); this hands on to the latter (a guess: ModuleRegistrar's
 * module cases stand in the other "Config" holder, DefaultConfig's ModuleRegistrar(13), too).
 */
class ConfigInitializer(kind: Int) : (Any?) -> Any? by ModuleRegistrar(kind)
