package com.selvetia.totogaming.model.rest.data.response.account.worldcup.standings;

public class StandingsResponse {
}
