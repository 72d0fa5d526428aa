/*
 * Gives each of the five notification channels a numeric id, from 1 to 5.
 */
package com.selvetia.totogaming.model.rest.data.settings.response

enum class NotificationSettingType(val id: Int) {
    Message(1), Email(2), Inbox(3), Phone(4), Push(5)
}
