/*
 * Holds one flavor's name, base, open-API and CMS URLs, and site id.
 */
package com.zenbezo.cal4u.network.helpers

data class BaseUrlsObject(
    val flavorName: String,
    val baseUrl: String,
    val baseOpenApiUrl: String,
    val baseCmsUrl: String,
    val xSiteId: String
)
