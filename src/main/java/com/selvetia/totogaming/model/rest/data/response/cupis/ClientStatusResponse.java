package com.selvetia.totogaming.model.rest.data.response.cupis;

public class ClientStatusResponse {
}
