/*
 * Declares three fixed constants: currency, site and company.
 */
package com.dordenex.marketing.impl.presentation.affilate_links.create_links.model

enum class MarketingCreateAffiliateLinkType {
    CURRENCY,
    SITE,
    COMPANY
}
