/*
 * Suspend lambda taking a CoroutineScope that runs block, then returns its result for case 0 and
 * Unit otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendWrapperLambda(
	val block: suspend () -> Any?,
	val caseIndex: Int
) : suspend (CoroutineScope) -> Any? {
	public override suspend operator fun invoke(scope: CoroutineScope): Any? {
		val result = this.block.invoke()
		return when (caseIndex) {
			0 -> result
			else -> Unit
		}
	}
}
