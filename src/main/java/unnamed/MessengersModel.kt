/*
 * A data class holding one messenger's id, name, pattern, hint and type, with value equality.
 */
package unnamed

import com.dordenex.listings.api.domain.models.MessengerType

data class MessengersModel(
    val id: Int,
    val name: String,
    val pattern: String,
    val hint: String,
    val messengersType: MessengerType,
)
