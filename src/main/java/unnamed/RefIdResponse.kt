/*
 * Gson-mapped response with a nullable Int read from JSON key RI. The setter is private, so
 * outside the class only Gson's reflective mapping fills it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RefIdResponse {
    @SerializedName("RI")
    var refId: Int? = null
        private set
}
