package unnamed

/**
 * One posted side effect as it waits in an EffectQueue. Each post gets its own envelope, so the
 * same effect posted twice is delivered twice.
 */
class PendingEffect(@JvmField val effect: Any?)
