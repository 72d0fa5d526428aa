package com.selvetia.totogaming.model.rest.data.response.mivolia;

public class MivoLiaTournamentDetailsSportLeagues {
}
