/*
 * Maps the ordinals of two registration enums to case numbers starting at 1, so a switch can
 * branch on the table value for a constant's ordinal. Each table is sized by the enum's values()
 * length, so a constant without an entry reads 0. Each assignment sits in its own try block that
 * catches NoSuchFieldError, so a named constant that is missing at run time is skipped and the
 * remaining entries are still filled.
 */
package unnamed;

import com.dordenex.auth.registration.MessengerTypeEnum;
import com.dordenex.auth.registration.RegistrationFieldErrorTypeEnum;

public abstract class RegistrationEnumSwitchMaps {

    /**
     * Indexed by MessengerTypeEnum ordinal, with WHATS_APP through QQ mapped to 1 through 12 in
     * the order assigned below, e.g. TELEGRAM gives 5 and UNKNOWN gives 8.
     */
    public static final int[] $SwitchMap$com$dordenex$auth$registration$MessengerTypeEnum;
    /**
     * Indexed by RegistrationFieldErrorTypeEnum ordinal: LAST_NAME maps to 1, FIRST_NAME to 2, and
     * so on up to MESSENGER_USERNAME at 7.
     */
    public static final int[] $SwitchMap$com$dordenex$auth$registration$RegistrationFieldErrorTypeEnum;

    static {
        // The length comes from values() and not from the twelve names mapped here, so any other
        // constant still has a slot, and that slot holds 0.
        int[] messengerTypes = new int[MessengerTypeEnum.values().length];

        try {
            messengerTypes[MessengerTypeEnum.WHATS_APP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}

        try {
            messengerTypes[MessengerTypeEnum.FACEBOOK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}

        try {
            messengerTypes[MessengerTypeEnum.TWITTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}

        try {
            messengerTypes[MessengerTypeEnum.LINKEDIN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}

        try {
            messengerTypes[MessengerTypeEnum.TELEGRAM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}

        try {
            messengerTypes[MessengerTypeEnum.VIBER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}

        try {
            messengerTypes[MessengerTypeEnum.INSTAGRAM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}

        try {
            messengerTypes[MessengerTypeEnum.UNKNOWN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}

        try {
            messengerTypes[MessengerTypeEnum.SKYPE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}

        try {
            messengerTypes[MessengerTypeEnum.LINE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}

        try {
            messengerTypes[MessengerTypeEnum.WE_CHAT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}

        try {
            messengerTypes[MessengerTypeEnum.QQ.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}

        // The table is published to the static field only after all of its entries are written.
        $SwitchMap$com$dordenex$auth$registration$MessengerTypeEnum = messengerTypes;

        // Built the same way as the messenger table: a slot for every constant, with unmapped or
        // missing ones left at 0.
        int[] errorTypes = new int[RegistrationFieldErrorTypeEnum.values().length];

        try {
            errorTypes[RegistrationFieldErrorTypeEnum.LAST_NAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}

        try {
            errorTypes[RegistrationFieldErrorTypeEnum.FIRST_NAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}

        try {
            errorTypes[RegistrationFieldErrorTypeEnum.COUNTRY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}

        try {
            errorTypes[RegistrationFieldErrorTypeEnum.PREFERRED_LANGUAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}

        try {
            errorTypes[RegistrationFieldErrorTypeEnum.EMAIL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}

        try {
            errorTypes[RegistrationFieldErrorTypeEnum.PHONE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}

        try {
            errorTypes[RegistrationFieldErrorTypeEnum.MESSENGER_USERNAME.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}

        $SwitchMap$com$dordenex$auth$registration$RegistrationFieldErrorTypeEnum = errorTypes;
    }

}
