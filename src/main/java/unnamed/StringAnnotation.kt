/*
 * Annotation3 implementation holding one string, with equality by value from the data class.
 */
package unnamed

data class StringAnnotation(val value: String) : Annotation3
