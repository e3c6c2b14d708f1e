/*
 * Adds nothing to androidx FileProvider, so it serves files exactly as that class does, under its
 * own class name.
 */
package com.zenbezo.cal4u.utils;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
