/*
 * Translates Room's SQLiteTransactionType ordinals into case numbers 1, 2 and 3 for DEFERRED,
 * IMMEDIATE and EXCLUSIVE; any other constant keeps 0.
 */
package unnamed;

import androidx.room.Transactor;

public abstract class TransactionTypeMapping {
    public static final int[] $SwitchMap$androidx$room$Transactor$SQLiteTransactionType;

    static {
        int[] ordinals = new int[Transactor.SQLiteTransactionType.values().length];
        // Each lookup is guarded on its own, so a constant absent at run time is skipped instead
        // of breaking class initialization.
        try {
            ordinals[Transactor.SQLiteTransactionType.DEFERRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Transactor.SQLiteTransactionType.IMMEDIATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Transactor.SQLiteTransactionType.EXCLUSIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$room$Transactor$SQLiteTransactionType = ordinals;
    }
}
