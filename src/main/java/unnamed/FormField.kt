package unnamed

/**
 * A field of the registration form (first and last name, country, phone code, messenger, wallet
 * number, traffic source, the e-mail news flag); each tells in its toString whether it is
 * required.
 */
abstract class FormField
