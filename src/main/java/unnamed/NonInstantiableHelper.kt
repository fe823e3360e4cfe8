/*
 * A class whose private constructor keeps other code from creating instances.
 */
package unnamed

class NonInstantiableHelper private constructor()
