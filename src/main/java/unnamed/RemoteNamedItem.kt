/*
 * Gson-mapped item with nullable id and name, read through explicit getters; fields absent from
 * the JSON are null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RemoteNamedItem (

        @SerializedName("id")
        private val id: Int? = null,

        @SerializedName("name")
        private val name: String? = null,
){
        fun getId(): Int? = id
        fun getName(): String? = name
}
