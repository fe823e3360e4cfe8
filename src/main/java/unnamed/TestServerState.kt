package unnamed

/**
 * What the test section screen sends to SettingsTestSectionViewModel.handleEvent.
 */
interface TestServerState
