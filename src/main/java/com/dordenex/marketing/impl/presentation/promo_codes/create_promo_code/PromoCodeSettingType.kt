/*
 * Three fixed setting constants: currency, site and company.
 */
package com.dordenex.marketing.impl.presentation.promo_codes.create_promo_code

enum class PromoCodeSettingType {
    CURRENCY,
    SITE,
    COMPANY
}
