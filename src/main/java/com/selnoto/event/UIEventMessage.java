package com.selnoto.event;

/**
 * A message from a terminal that the relay forwards to the UI.
 */
public class UIEventMessage extends EventMessage {
}
