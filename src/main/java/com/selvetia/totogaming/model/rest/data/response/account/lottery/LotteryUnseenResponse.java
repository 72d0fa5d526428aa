package com.selvetia.totogaming.model.rest.data.response.account.lottery;

public class LotteryUnseenResponse {
}
