package unnamed

/**
 * A value entered in a registration field (Messenger, PhoneCode, CountryItem, SendEmailNews, ...).
 * Whether the field is required is fixed per kind; each kind's toString says it.
 */
abstract class FormField
