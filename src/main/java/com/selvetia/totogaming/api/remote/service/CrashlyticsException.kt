/*
 * A RuntimeException whose localized message is just its plain message.
 */
package com.selvetia.totogaming.api.remote.service

class CrashlyticsException : RuntimeException() {

    override fun getLocalizedMessage(): String? {
        return message
    }
}
