/*
 * Three promo-material dialog actions: image loading, permission request, image error.
 */
package com.dordenex.marketing.impl.presentation.promo_material.main.model

enum class PromoMaterialDialogAction {

    LOAD_IMAGE_DIALOG_ACTION,

    REQUEST_PERMISSION_DIALOG_ACTION,

    IMAGE_ERROR_DIALOG_ACTION,
}
