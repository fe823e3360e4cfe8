/*
 * Holds only a private constructor, so no other code can instantiate it.
 */
package unnamed

class NonInstantiableHolder private constructor()
