package com.selvetia.totogaming.model.rest.data.response.account.worldcup.condition;

public class PredictionPrizeFund {
}
