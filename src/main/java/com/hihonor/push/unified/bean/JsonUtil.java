/*
 * Declares an empty utility class with no fields or methods.
 */
package com.hihonor.push.unified.bean;

public class JsonUtil {
}
