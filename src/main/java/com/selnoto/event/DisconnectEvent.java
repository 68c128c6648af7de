package com.selnoto.event;

/**
 * Tells the UI that a terminal left the relay.
 */
public class DisconnectEvent extends EventMessage {
}
