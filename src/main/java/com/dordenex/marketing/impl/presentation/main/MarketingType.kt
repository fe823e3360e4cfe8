/*
 * Four constants: sites, affiliate links, promo codes and promo materials.
 */
package com.dordenex.marketing.impl.presentation.main

enum class MarketingType {
    MY_SITES,
    AFFILIATE_LINKS,
    PROMO_CODES,
    PROMO_MATERIALS
}
