package com.selvetia.totogaming.model.rest.data.response.search;

public class SearchResponse {
}
