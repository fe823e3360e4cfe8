/*
 * Preset BaseConfig passing false, false, -1 and Base64 padding PRESENT.
 */
package unnamed

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@OptIn(ExperimentalEncodingApi::class)
class DefaultBase64Config : BaseConfig(
    false,
    false,
    -1,
    Base64.PaddingOption.PRESENT,
)
