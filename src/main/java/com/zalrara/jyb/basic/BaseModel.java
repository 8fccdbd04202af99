/*
 * An empty class with no fields or methods, usable as a common parent type.
 */
package com.zalrara.jyb.basic;

public class BaseModel {
}
