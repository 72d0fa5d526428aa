/*
 * Type with no fields or behaviour, so an instance carries no data.
 */
package com.selvetia.totogaming.model.rest.data.response.account.recover.username;

public class RecoverUserName {

    public RecoverUserName() {

    }
}
