/*
 * Maps each ServerErrorField ordinal to a fixed case number from 1 to 27; constants that are not
 * listed keep 0. Code can then branch on a stable number instead of an ordinal, which shifts if
 * the enum's constants are reordered. The table is filled once at class load.
 */
package unnamed;

import com.dordenex.onexservice.exeptions.ServerErrorField;

public abstract class ServerErrorFieldIndex {
    /**
     * Indexed by ordinal. An entry of 0 means the constant has no case number; for example, a
     * constant added to the enum but not listed below stays 0.
     */
    public static final int[] $SwitchMap$com$dordenex$onexservice$exeptions$ServerErrorField;

    static {
        // Sizing the array from values() at run time gives every constant a slot, including ones
        // this block does not name.
        int[] ordinals = new int[ServerErrorField.values().length];
        // If the enum loaded at run time lacks a named constant, reading it throws
        // NoSuchFieldError. The catch skips only that entry and the remaining ones are still
        // filled. For example, with EMAIL at ordinal 3, slot 3 becomes 1.
        try {
            ordinals[ServerErrorField.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ServerErrorField.PHONE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ServerErrorField.PASSWORD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ServerErrorField.LOGIN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ServerErrorField.SURNAME.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ServerErrorField.MESSENGER_CREDENTIALS.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ServerErrorField.PAYMENT.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ServerErrorField.SITE_URL.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ServerErrorField.CODE.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ServerErrorField.MESSENGER.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ServerErrorField.COUNTRY_ID.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ServerErrorField.PAYMENT_ID.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ServerErrorField.NAME.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ServerErrorField.LANGUAGE_ID.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ServerErrorField.RE_PASSWORD.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ServerErrorField.ACCEPT_RULES.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ServerErrorField.NAME_PAYMENT.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ServerErrorField.MERCHANT_ID.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ServerErrorField.CAMPAIGN_ID.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ServerErrorField.CATEGORY_ID.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ServerErrorField.LANGUAGES_ID.ordinal()] = 21;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ServerErrorField.TARGET_PAGE.ordinal()] = 22;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ServerErrorField.SITE_ID.ordinal()] = 23;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ServerErrorField.SUB_ID.ordinal()] = 24;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ServerErrorField.CONFIRM_PASSWORD.ordinal()] = 25;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ServerErrorField.DEVICE_NUMBER.ordinal()] = 26;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ServerErrorField.ERROR.ordinal()] = 27;
        } catch (NoSuchFieldError ignored) {}
        // Published only after every entry is set, so readers never see a half-filled table.
        $SwitchMap$com$dordenex$onexservice$exeptions$ServerErrorField = ordinals;
    }
}
