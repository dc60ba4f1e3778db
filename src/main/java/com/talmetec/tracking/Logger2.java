/*
 * Single-method logging sink taking a message and an accompanying throwable.
 */
package com.talmetec.tracking;

public interface Logger2 {
    void log(String message, Throwable throwable);
}
