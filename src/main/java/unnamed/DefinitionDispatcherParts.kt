package unnamed

import org.koin.core.error.DefinitionParameterException

// Names DefinitionDispatcher (the first commit's Koin definitions and state reducers of the push,
// auth and registration parts) builds or casts to and that are declared nowhere else. Each is
// written from its one use there; nothing in the tree calls a member of them.

/** A push definition over the push settings repository (case 8). */
class PermissionChecker(val repository: PushSettingsRepository)

/** Built from the ServiceHolder the scope holds (case 19). */
class ServiceUseCase(val holder: ServiceHolder)

/** What case 20 asks the scope for; nothing registers or builds one, so no member is known. */
interface RecordsRepository

/** Built over the records repository (case 20). */
class RecordsInteractor(val repository: RecordsRepository)

/**
 * What cases 12 to 15 hand an Integer to (each case calls one of these members by reference);
 * nothing in the tree implements it, so only the four calls are known.
 */
interface IndexedSource {
    fun forIndex(index: Int?): Any?
    fun forPosition(position: Int?): Any?
    fun forCount(count: Int?): Any?
    fun forValue(value: Int?): Any?
}

/**
 * Throws Koin's DefinitionParameterException, as Koin's inlined ParametersHolder.get<T>() does when
 * no parameter of the type was passed; Java sees that exception as checked, so the definitions
 * throw it through here (the declared return type only lets Java write `throw`).
 */
fun parameterMissing(message: String): RuntimeException = throw DefinitionParameterException(message)
