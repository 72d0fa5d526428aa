package com.selvetia.totogaming.model.rest.data.response.matches.results;

public class ChampionshipEvent {
}
