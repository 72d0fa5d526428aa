package com.selvetia.totogaming.model.rest.data.response.matches;

public class ChampionshipForResults {
}
