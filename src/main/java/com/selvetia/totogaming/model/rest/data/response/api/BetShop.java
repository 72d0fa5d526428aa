package com.selvetia.totogaming.model.rest.data.response.api;

public class BetShop {
}
