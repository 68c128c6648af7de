package com.selnoto.event;

import java.util.ArrayList;

/**
 * Holds the connection to the relay and the listeners that incoming messages are handed to.
 */
public interface EventClientEndPointProvider {

    boolean isConnected();

    EventClientEndPoint getEventClientEndPoint();

    void resetEventClientEndPoint();

    ArrayList<EventMessageListener> getEventMessageListenersCopy();

    void addEventMessageListener(EventMessageListener listener);

    void removeEventMessageListener(EventMessageListener listener);

    void removeEventMessageListeners();

    void sendMessage(EventMessage message) throws Exception;

    void fireEvent(EventMessage message);
}
