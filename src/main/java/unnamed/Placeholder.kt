/*
 * ListScreenState variant holding only a message string, compared by value.
 */
package unnamed

data class Placeholder(val message: String) : ListScreenState
