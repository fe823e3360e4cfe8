package unnamed

/**
 * A field that a registration step asks for (LoginRequirement, PhoneCodeRequired, RequiredPhone,
 * ...). Whether it is required is fixed per kind; each kind's toString says it.
 */
abstract class FieldRule
