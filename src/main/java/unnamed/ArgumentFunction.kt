/*
 * Picks behaviour by kind: 0 asks the input Transformer2 to resolve argument, and every other kind
 * tests the input as a ClassId; a mismatched input type throws ClassCastException.
 */
package unnamed

class ArgumentFunction(val argument: ClassId, val kind: Int) : (Any?) -> Any? {

  override operator fun invoke(o: Any?): Any? =
    when (kind) {
      0 -> {
          val transformer = o as Transformer2
          transformer.resolve(argument)
      }
      else -> {
        val id = o as ClassId
        // Accepts non-root ids whose parent is the argument
        id.fqName.isRoot().not() && id.parent() == argument
      }
    }

}
