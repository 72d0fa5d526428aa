package com.selvetia.totogaming.model.rest.data.response.jackpot;

public class JackpotResponse {
}
