package unnamed

import com.dordenex.auth.api.navigation3.AuthBackStack
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Suspend block shared by several owners: [kind] tells which owner [target] is and which work runs.
 */
class ReportExportTask(private val target: Any, private val kind: Int) {

    /**
     * Each branch casts target to the type that kind selects, so a kind paired with a target of
     * another type fails with a ClassCastException.
     */
    suspend operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                val migration = target as PrefsMigration
                // Removals are staged on one editor and written by a single commit, so either all
                // of them are stored or the failure below is raised.
                val editor = migration.sharedPrefs.value.edit()
                val keys = migration.keysToMigrate
                // No explicit key set means every key was migrated
                if (keys == null) {
                    editor.clear()
                } else {
                    val iterator = keys.iterator()
                    while (iterator.hasNext()) {
                        editor.remove(iterator.next())
                    }
                }
                // A failed commit raises the error and returns null without deleting the file or
                // clearing the key set.
                if (!editor.commit()) {
                    IoErrors.fail("Unable to delete migrated keys from SharedPreferences.")
                    return null
                }
                // The preferences file is deleted only when nothing is left in it and both the
                // context and the name are known.
                if (migration.sharedPrefs.value.all.isEmpty()) {
                    val context = migration.context
                    if (context != null) {
                        val name = migration.name
                        if (name != null) {
                            PrefsFiles.delete(context, name)
                        }
                    }
                }
                // Clearing the key set comes last, so a failed commit leaves it intact for another
                // attempt.
                keys?.clear()
                return Unit
            }
            1 -> {
                val action = target as SuspendAction
                return action.invoke()
            }
            2 -> {
                val repository = (target as RepositoryRequest).repository
                return withContext(Dispatchers.IO, LocalRepositoryIoBlock(repository, null))
            }
            3 -> {
                val handler = target as LogoutHandler
                // The session is cleared before any navigation, so the auth screens never open
                // with the old session still present.
                handler.sessionCleaner.clear()
                val manager = handler.notifications.notificationManager()
                if (manager != null) {
                    // A failure to cancel notifications is only logged, so logout still reaches
                    // navigation.
                    try {
                        manager.cancelAll()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The whole back stack is replaced, so the user cannot navigate back into screens
                // that need a session.
                val route = NavRoutes.toRoute(handler.startScreen.get())
                handler.navigator.replaceStack(AuthBackStack, route)
                return Unit
            }
            4 -> {
            4 -> return exportSubPartnersReport(target as SubPartnersReportViewModel)
            5 -> {
                val node = target as TextFieldNode
                // The state is synced before its snapshot is read, so the listener gets current
                // text and selection.
                node.textState.sync()
                val listener = node.textListener
                if (listener != null) {
                    val text = node.textState.buffer.snapshot().text
                    val selection = node.textState.buffer.snapshot().selection
                    (listener as TextUpdateHandler).onTextUpdated(text, selection)
                }
                // Ready is set only after the listener has been told, whether or not a listener
                // exists.
                node.textState.isReady.value = true
                return Unit
            }
            else -> {
                val session = target as TextSessionNode
                session.sync()
                val pair = TextSessionNode.currentTextAndSelection(session)
                if (pair != null) {
                    val (text, selection) = pair
                    val range = selection.packed
                    val listener = session.textListener
                    if (listener != null) {
                        (listener as TextUpdateHandler).onTextUpdated(text, range)
                    }
                }
                session.isReady = true
                return Unit
            }
        }
    }
}
