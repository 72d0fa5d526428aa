/*
 * Declares an empty final class with no members or behavior.
 */
package com.selvetia.totogaming.application.main;

public final class MainNavigation {
}
