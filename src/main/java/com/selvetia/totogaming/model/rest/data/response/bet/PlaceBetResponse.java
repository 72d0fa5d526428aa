package com.selvetia.totogaming.model.rest.data.response.bet;

public class PlaceBetResponse {
}
