package unnamed

/**
 * Where the update check reads the update listing (AppUpdateCoroutine kind 7's remote source);
 * the settings feature's module provides it (ModuleLambda kind 17).
 */
class UpdateState(val api: UrlService)
