package com.zalrara.jyb.adapter;

/**
 * Describe: 签署进度adapter
 */
public class SignProgressAdapter {
}
