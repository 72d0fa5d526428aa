package com.selvetia.totogaming;

/**
 * Empty final class with no methods. It cannot be subclassed.
 */
public final class LocaleUtils {
}
