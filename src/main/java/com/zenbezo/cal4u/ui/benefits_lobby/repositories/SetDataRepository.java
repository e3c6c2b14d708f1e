/*
 * Declares a final class with no fields or methods of its own.
 */
package com.zenbezo.cal4u.ui.benefits_lobby.repositories;

public final class SetDataRepository {
}
