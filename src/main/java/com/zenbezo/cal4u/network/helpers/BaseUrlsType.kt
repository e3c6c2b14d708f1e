/*
 * Abstract base type whose only state is a name fixed at construction.
 */
package com.zenbezo.cal4u.network.helpers

abstract class BaseUrlsType (val name: String)
