package unnamed

/** What CrashReporter is built from: it reads only updateConfig, which must be there. */
class ReporterConfig(@JvmField val updateConfig: UpdateConfig)
