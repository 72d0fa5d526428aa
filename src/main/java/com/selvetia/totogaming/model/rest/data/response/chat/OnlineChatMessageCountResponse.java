package com.selvetia.totogaming.model.rest.data.response.chat;

public class OnlineChatMessageCountResponse {
}
