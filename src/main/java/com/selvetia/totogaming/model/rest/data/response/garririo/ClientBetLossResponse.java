package com.selvetia.totogaming.model.rest.data.response.garririo;

public class ClientBetLossResponse {
}
