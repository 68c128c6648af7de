package com.selnoto.event;

/**
 * Sent by the UI's own socket so that the relay knows where to forward terminal messages.
 */
public class UIConnectEvent extends ConnectEvent {
}
