/*
 * Describes one bank option from a JSON reply. With no explicit key names, Jackson matches keys to
 * the names derived from the getters, such as maxDeposit or slug.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GoPayProBankItem {

    /**
     * The limits and photo are typed Object, so each holds whatever JSON value came in: a number,
     * string, map, list or null. Callers must check the type before using it.
     */
    private Object maxDeposit;
    private Object maxWithdraw;
    private Object minDeposit;
    private Object minWithdraw;
    private String name;
    private Object photo;
    private String slug;

    public Object getMaxDeposit() {
        return maxDeposit;
    }

    public Object getMaxWithdraw() {
        return maxWithdraw;
    }

    public Object getMinDeposit() {
        return minDeposit;
    }

    public Object getMinWithdraw() {
        return minWithdraw;
    }

    public String getName() {
        return name;
    }

    public Object getPhoto() {
        return photo;
    }

    public String getSlug() {
        return slug;
    }
}
