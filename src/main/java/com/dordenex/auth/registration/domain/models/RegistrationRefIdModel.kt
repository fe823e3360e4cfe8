/*
 * Wraps one Int refId, and Serializable permits Java serialization of it.
 */
package com.dordenex.auth.registration.domain.models

import java.io.Serializable

data class RegistrationRefIdModel(val refId: Int) : Serializable
