/*
 * Lookup tables that map enum ordinals to case numbers for switch statements over the registration
 * field type and cell corner type enums. Each table has one slot per constant, holding 1 or 2 for
 * the two handled constants and 0 for every other constant.
 */
package unnamed;

import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum;

import org.melvorix.uikit.core.CellCornersType;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$com$dordenex$auth$registration$domain$models$RegistrationFieldTypeEnum;
    public static final int[] $SwitchMap$org$xbet$uikit$core$CellCornersType;

    static {
        int[] fieldTypes = new int[RegistrationFieldTypeEnum.values().length];
        try {
            // Catching NoSuchFieldError means that if a constant is missing at run time, the table
            // is still built and that case never matches.
            fieldTypes[RegistrationFieldTypeEnum.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fieldTypes[RegistrationFieldTypeEnum.TRAFFIC_SOURCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dordenex$auth$registration$domain$models$RegistrationFieldTypeEnum = fieldTypes;
        int[] cornerTypes = new int[CellCornersType.values().length];
        try {
            cornerTypes[CellCornersType.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cornerTypes[CellCornersType.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$xbet$uikit$core$CellCornersType = cornerTypes;
    }
}
