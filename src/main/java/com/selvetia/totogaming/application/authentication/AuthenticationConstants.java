/*
 * Declares a final class with no members, so it holds no constants.
 */
package com.selvetia.totogaming.application.authentication;

public final class AuthenticationConstants {
}
