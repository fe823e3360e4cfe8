package unnamed

/**
 * Compares and hashes image models field by field; any other model falls back to its own
 * equals and hashCode.
 */
object AsyncImageEqualityDelegate {

    fun areModelsEqual(expected: Any?, actual: Any?): Boolean {
        if (this === actual) return true

        return when {
            // Two wi3 models match only when a, b, d and o are equal and p and q are the very same
            // instances; any other pair uses plain equals.
            expected is wi3 && actual is wi3 -> {
                expected.a == actual.a &&
                    expected.b == actual.b &&
                    expected.d == actual.d &&
                    expected.o == actual.o &&
                    expected.p === actual.p &&
                    expected.q === actual.q
            }
            else -> expected == actual
        }
    }

    fun modelHashCode(model: Any?): Int {
        return when (model) {
            is wi3 -> {
                // Standard 31-multiplier fold over the fields in a fixed order; the two empty
                // slots still multiply by 31, so each field keeps its position in the hash.
                var result = model.a.hashCode()
                result = 31 * result + model.b.hashCode()
                // slot without a value
                result = 31 * result
                result = 31 * result + model.d.hashCode()
                // slot without a value
                result = 31 * result
                result = 31 * result + model.o.hashCode()
                result = 31 * result + model.p.hashCode()
                result = 31 * result + model.q.hashCode()
                result
            }
            else -> model.hashCode()
        }
    }

    override fun toString(): String {
        return "AsyncImageModelEqualityDelegate.Default"
    }
}
