package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The answers to the storage permission request, for the report view models that wait for them.
 * No screen asks for the permission (the report screens' save buttons send the granted case
 * themselves), so no answer comes.
 */
class PermissionsObserver {
    fun observe(): Flow<Boolean> = emptyFlow()
}
