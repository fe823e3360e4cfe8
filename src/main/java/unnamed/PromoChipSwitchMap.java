/*
 * Builds lookup tables that map the ordinals of PromoMaterialChip and PromoMaterialDialogAction to
 * fixed case numbers, so a switch over these enums can branch on the table value rather than on
 * the ordinals themselves. Constants get numbers from 1 upward in the order they are listed here.
 * Any constant that is not listed keeps 0.
 */
package unnamed;

import com.dordenex.marketing.impl.presentation.promo_material.main.model.PromoMaterialChip;
import com.dordenex.marketing.impl.presentation.promo_material.main.model.PromoMaterialDialogAction;

public abstract class PromoChipSwitchMap {
    public static final int[] $SwitchMap$com$dordenex$marketing$impl$presentation$promo_material$main$model$PromoMaterialChip;
    public static final int[] $SwitchMap$com$dordenex$marketing$impl$presentation$promo_material$main$model$PromoMaterialDialogAction;

    static {
        // Each table is sized from the values() present at run time, so every ordinal has a slot.
        int[] chipMap = new int[PromoMaterialChip.values().length];
        // A NoSuchFieldError is raised when the enum at run time lacks this constant. It is
        // swallowed so that the remaining entries are still filled. For example, with CURRENCY at
        // ordinal 2, chipMap[2] becomes 1.
        try {
            chipMap[PromoMaterialChip.CURRENCY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            chipMap[PromoMaterialChip.LANGUAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            chipMap[PromoMaterialChip.NAME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            chipMap[PromoMaterialChip.SIZE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            chipMap[PromoMaterialChip.COMPANY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dordenex$marketing$impl$presentation$promo_material$main$model$PromoMaterialChip = chipMap;
        int[] actionMap = new int[PromoMaterialDialogAction.values().length];
        try {
            actionMap[PromoMaterialDialogAction.REQUEST_PERMISSION_DIALOG_ACTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[PromoMaterialDialogAction.IMAGE_ERROR_DIALOG_ACTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[PromoMaterialDialogAction.LOAD_IMAGE_DIALOG_ACTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dordenex$marketing$impl$presentation$promo_material$main$model$PromoMaterialDialogAction = actionMap;
    }
}
