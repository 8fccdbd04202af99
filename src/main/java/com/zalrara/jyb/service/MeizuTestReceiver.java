/*
 * Meizu push receiver subclass that adds nothing and inherits all behavior.
 */
package com.zalrara.jyb.service;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuTestReceiver extends MeizuPushReceiver {
}
