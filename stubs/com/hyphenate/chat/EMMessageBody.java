// Part of the Hyphenate chat SDK stand-in: the content of a message.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
