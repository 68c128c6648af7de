/*
 * Receives the messages that an EventClientEndPointProvider hands to its listeners.
 */
package com.selnoto.event;

public interface EventMessageListener {

    void fireEvent(EventMessage message);
}
