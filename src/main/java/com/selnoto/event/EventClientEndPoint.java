package com.selnoto.event;

/**
 * One connection to the relay that sends and receives EventMessages.
 */
public interface EventClientEndPoint {

    void onMessage(EventMessage eventMessage) throws Exception;

    void sendMessage(EventMessage eventMessage) throws Exception;

    boolean isOpen();

    boolean isDebug();

    void setDebug(boolean debug);

    void onClose();

    void onError(Throwable t);
}
