/*
 * Maps each payment gateway choice to an integer code, 1 or 2.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment

enum class PaymentGatewayType(val type: Int) {
    CURRENT_PAYMENT_GATEWAY(1),
    NEW_PAYMENT_GATEWAY(2)
}
