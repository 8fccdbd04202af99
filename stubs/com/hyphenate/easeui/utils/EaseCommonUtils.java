// Part of the old EaseUI kit stand-in: the one-line text that stands for a message (message list, conversation rows).
package com.hyphenate.easeui.utils;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

public class EaseCommonUtils {

    /**
     * The text of a text message, otherwise a bracketed label such as "[图片]" or "[名片]".
     */
    public static String getMessageDigest(EMMessage message) {
        switch (message.getType()) {
            case TXT:
                return ((EMTextMessageBody) message.getBody()).getMessage();
            case IMAGE:
                return "[图片]";
            case VOICE:
                return "[语音] " + ((EMFileMessageBody) message.getBody()).getLength() + "\"";
            case FILE:
                return "[文件] " + ((EMFileMessageBody) message.getBody()).getFileName();
            default:
                String event = ((EMCustomMessageBody) message.getBody()).event();
                switch (event) {
                    case "businesscard":
                        return "[名片]";
                    case "bbr":
                        return "[营商环境报告（基础版）]";
                    case "ebr":
                        return "[营商环境测评报告（尊享版）]";
                    case "file":
                        return "[文件]";
                    default:
                        return "[" + event + "]";
                }
        }
    }
}
