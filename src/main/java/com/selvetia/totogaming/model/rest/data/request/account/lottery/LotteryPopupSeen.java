package com.selvetia.totogaming.model.rest.data.request.account.lottery;

public class LotteryPopupSeen {
}
