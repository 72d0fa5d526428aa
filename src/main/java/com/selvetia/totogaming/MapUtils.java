/*
 * Final class with no fields, constructors or methods; it declares nothing.
 */
package com.selvetia.totogaming;

public final class MapUtils {
}
