/*
 * Lookup table for switches over ServerErrorField. It is indexed by ordinal and gives each listed
 * constant a fixed case number from 1 to 27, in the order written. A switch reads this array and
 * branches on the number, so its cases do not depend on the enum's actual ordinals. The array is
 * sized from the enum at runtime and filled once, during class initialization.
 */
package unnamed;

import com.dordenex.onexservice.exeptions.ServerErrorField;

public abstract class ServerErrorFieldWhenMappings {
    /**
     * Any constant that is not assigned below keeps 0, which matches none of the numbered cases.
     */
    public static final int[] $SwitchMap$com$dordenex$onexservice$exeptions$ServerErrorField;

    static {
        int[] mapping = new int[ServerErrorField.values().length];
        // Each assignment has its own try, so a constant missing from ServerErrorField at runtime
        // throws NoSuchFieldError. That error is swallowed, only that entry stays unset, and the
        // remaining entries are still filled.
        try {
            // For example, if EMAIL had ordinal 4, mapping[4] would become 1.
            mapping[ServerErrorField.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerErrorField.PHONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerErrorField.PASSWORD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerErrorField.CONFIRM_PASSWORD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerErrorField.LOGIN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerErrorField.SITE_URL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerErrorField.SURNAME.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerErrorField.MESSENGER_CREDENTIALS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerErrorField.PAYMENT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerErrorField.NAME_PAYMENT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerErrorField.MERCHANT_ID.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerErrorField.SITE_ID.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerErrorField.CAMPAIGN_ID.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerErrorField.CATEGORY_ID.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerErrorField.LANGUAGES_ID.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerErrorField.CODE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerErrorField.MESSENGER.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerErrorField.TARGET_PAGE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerErrorField.SUB_ID.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerErrorField.COUNTRY_ID.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerErrorField.PAYMENT_ID.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerErrorField.NAME.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerErrorField.LANGUAGE_ID.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerErrorField.RE_PASSWORD.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerErrorField.ACCEPT_RULES.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerErrorField.ERROR.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ServerErrorField.DEVICE_NUMBER.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        // The field is assigned once, after every entry has been attempted.
        $SwitchMap$com$dordenex$onexservice$exeptions$ServerErrorField = mapping;
    }
}
