/*
 * Switch lookup table from payment status ordinals to branch numbers 1 to 5, filled once at class
 * load. Each assignment catches NoSuchFieldError, so a constant absent at run time leaves its slot
 * at 0 instead of failing class initialisation.
 */
package unnamed;

import com.dordenex.reports.impl.domain.payment_history.models.PaymentStatusEnum;

public abstract class PaymentStatusMapping {
    public static final int[] $SwitchMap$com$dordenex$reports$impl$domain$payment_history$models$PaymentStatusEnum;

    static {
        // Sized to the enum's current value count; any ordinal not assigned below stays 0. For
        // example, the slot at SUCCESS's ordinal holds 3.
        int[] ordinals = new int[PaymentStatusEnum.values().length];
        try {
            ordinals[PaymentStatusEnum.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PaymentStatusEnum.IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PaymentStatusEnum.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PaymentStatusEnum.MOVED_NEXT_PERIOD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PaymentStatusEnum.PENDING_PAYMENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dordenex$reports$impl$domain$payment_history$models$PaymentStatusEnum = ordinals;
    }
}
