/*
 * Registration form field holding a traffic source string. Equality and the hash depend only on
 * that string, and toString always reports isRequired=true.
 */
package unnamed

class TrafficSource(val trafficSource: String) : FormField(), RegistrationField {
    
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is TrafficSource) {
                if (trafficSource == other.trafficSource) {
                    return true
                }
            }
            return false
        }
        return true
    }
    
    override fun hashCode(): Int {
        // true.hashCode() is 1231, so the hash is the string's hash plus 38161.
        val i = true.hashCode() * 31
        return trafficSource.hashCode() + i
    }
    
    override fun toString(): String {
        return "TrafficSource(isRequired=true, trafficSource=" + trafficSource + ")"
    }
    
}
