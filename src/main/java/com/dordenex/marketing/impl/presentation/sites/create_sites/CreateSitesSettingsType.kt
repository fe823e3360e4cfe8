/*
 * The two create-sites settings that can be added: a site category or a site language.
 */
package com.dordenex.marketing.impl.presentation.sites.create_sites

internal enum class CreateSitesSettingsType {

    ADD_SITE_CATEGORY,

    ADD_SITE_LANGUAGE,
}
