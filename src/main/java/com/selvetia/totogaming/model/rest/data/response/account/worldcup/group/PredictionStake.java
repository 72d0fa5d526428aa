package com.selvetia.totogaming.model.rest.data.response.account.worldcup.group;

public class PredictionStake {
}
