package com.zalrara.jyb.model;

/**
 * A recommendation message.
 */
public class RecommendMessageInfo {
}
