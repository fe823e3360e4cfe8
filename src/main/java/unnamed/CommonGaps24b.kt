package unnamed

/*
 * Gaps of the common part's files (round 24, second half): names they use that nothing declares,
 * each written from its callers with only what they call.
 */

/** The three things a ThreeArgHandler receives; its callers call no member on them. */
interface CodeEmitter

interface ScopeChain

interface InvocationContext

/** What b8 implements, and what it holds (compared and hashed only). */
interface c8

interface ed5
