package unnamed

import android.content.Context
import javax.inject.Provider
import org.galtalin.secret.impl.KeysImpl

/**
 * The keys component that ApplicationLoader.keysHolder holds and DependencyFactory case 2 reads:
 * its provider gives the one KeysImpl for the application id, made on the first get(). Making it
 * loads the "keys" library in the background; its values wait until that is done.
 */
class KeysModule(context: Context) {

    // Configuration type 0: nothing in the app names another.
    private val keys by lazy { KeysImpl(context.packageName, 0) }

    @JvmField
    val keysProvider = Provider<KeysImpl> { keys }
}
