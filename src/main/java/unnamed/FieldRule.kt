package unnamed

/**
 * A registration form field that holds no value of its own (login, phone, phone code, password and
 * its repeat, privacy policy, the wallet's additional field); only whether it is required.
 */
abstract class FieldRule : FormField()
