/*
 * Holds an app update type, a fakeLetters string and a testForce flag.
 */
package unnamed

import com.dordenex.settings.api.domain.model.AppUpdateType

data class UpdateParamsModel(val type: AppUpdateType, val fakeLetters: String, val testForce: Boolean)
