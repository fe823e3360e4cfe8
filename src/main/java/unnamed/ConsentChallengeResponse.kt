/*
 * Gson maps the JSON ConsentChallenge field here; it stays null when the field is absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ConsentChallengeResponse {
    @SerializedName("ConsentChallenge")
    var consentChallenge: String? = null
        private set
}
