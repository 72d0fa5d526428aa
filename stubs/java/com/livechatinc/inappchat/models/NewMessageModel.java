// Stand-in for com.livechatinc.inappchat.models.NewMessageModel (the LiveChat chat window for
// Android, published on JitPack only, which no registry here serves): the type of a new chat
// message that the window reports; the app uses it only as a type.
package com.livechatinc.inappchat.models;

/** A new chat message. */
public class NewMessageModel {
}
