// Stands in for Umeng push's UMessage: a push message, its extra key-value pairs and custom text.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
    public Map<String, String> extra;
    public String custom;
}
