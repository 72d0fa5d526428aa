package com.selvetia.totogaming.model.rest.data.response.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Live chat provider types, as used in {@link LiveChat#getType()}. */
@Retention (RetentionPolicy.SOURCE)
public @interface LiveChatType
{
	// Values are not in declaration order; add new types with distinct ints.
	int COMM_100  = 1;
	int LIVE_CHAT = 0;
	int ZENDESK   = 2;
	int JIVOCHAT  = 3;
	int VM_PROVIDE  = 4;
	int TALK_ME  = 5;
}
