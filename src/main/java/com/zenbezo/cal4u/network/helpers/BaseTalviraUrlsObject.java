/*
 * Empty abstract base type with no members, so subclasses inherit nothing from it.
 */
package com.zenbezo.cal4u.network.helpers;

public abstract class BaseTalviraUrlsObject {
}
