package com.selvetia.totogaming.model.rest.data.response.bonus;

public class BonusEntriesResponse {
}
