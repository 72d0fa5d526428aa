package com.selvetia.totogaming.model.rest.data.response.cupis.channels;

public class CupisClientStatusResponse {
}
