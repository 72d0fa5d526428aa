package com.selvetia.totogaming.model.rest.data.response.bet.bonus;

public class BonusRule {
}
