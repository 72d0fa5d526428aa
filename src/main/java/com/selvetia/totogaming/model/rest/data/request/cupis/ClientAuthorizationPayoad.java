package com.selvetia.totogaming.model.rest.data.request.cupis;

public class ClientAuthorizationPayoad {
}
