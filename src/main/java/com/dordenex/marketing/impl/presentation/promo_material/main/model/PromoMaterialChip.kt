/*
 * Five promo-material chip kinds, each of them a ScopeRoot.
 */
package com.dordenex.marketing.impl.presentation.promo_material.main.model

import unnamed.ScopeRoot

enum class PromoMaterialChip : ScopeRoot {

    CURRENCY,

    LANGUAGE,

    NAME,

    SIZE,

    COMPANY,
}
