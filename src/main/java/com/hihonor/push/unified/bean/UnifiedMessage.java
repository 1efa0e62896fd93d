/*
 * Holds a message's title and body as public, mutable strings.
 */
package com.hihonor.push.unified.bean;

public class UnifiedMessage {
    public String title;
    public String body;
}
