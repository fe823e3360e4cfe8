/*
 * Plain IOException with only a message; unlike ServerException it holds no status or error code.
 */
package com.dordenex.onexservice.exeptions

import java.io.IOException

class ModerationException(override val message: String?) : IOException(message)
