/*
 * Stand-in for the state enum of the Codename One websockets library, which no registry here
 * serves. Written for this project from its callers.
 */
package com.codename1.io.websocket;

public enum WebSocketState {
    CONNECTING, OPEN, CLOSING, CLOSED
}
