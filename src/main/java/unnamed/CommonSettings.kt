/*
 * Holds the "Common" JSON section; only this class or reflection can set it.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.dordenex.config.data.reflection.JsonRequired

class CommonSettings {

    @SerializedName("Common")
    @JsonRequired
    var common: CommonConfig? = null
        private set
}
