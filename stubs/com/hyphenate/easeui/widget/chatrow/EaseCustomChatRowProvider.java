// Stands in for the old EaseUI kit's EaseCustomChatRowProvider; the app supplies none (null), so it has no members and the message list draws its own rows.
package com.hyphenate.easeui.widget.chatrow;

public interface EaseCustomChatRowProvider {
}
