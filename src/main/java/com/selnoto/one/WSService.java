/*
 * Keeps one WebSocket client to the local REST API port and fans incoming event messages out to
 * registered listeners and the UI. getEventClientEndPoint lazily builds and connects an
 * EventSocket, or rebuilds it once it is closed, and sendMessage goes through it. Text or binary
 * frames are parsed into an EventMessage and passed to each listener. Connect and disconnect
 * events then drive a ConnectionForm, and DisplayInfo payloads drive a DisplayForm, all through
 * callSerially. The client fields are guarded by this object's lock, and the listener list by its
 * own monitor.
 */
package com.selnoto.one;

import com.codename1.io.Log;
import com.codename1.io.websocket.WebSocket;
import com.codename1.io.websocket.WebSocketState;
import com.codename1.ui.Display;
import com.codename1.ui.Form;
import com.selnoto.db.Mappable;
import com.selnoto.event.ConnectEvent;
import com.selnoto.event.DisconnectEvent;
import com.selnoto.event.EventClientEndPoint;
import com.selnoto.event.EventClientEndPointProvider;
import com.selnoto.event.EventMessage;
import com.selnoto.event.EventMessageListener;
import com.selnoto.event.UIConnectEvent;
import com.selnoto.one.ui.ConnectionForm;
import com.selnoto.one.ui.DisplayForm;
import com.selnoto.ordyximpl.InetAddress;
import com.selnoto.touchscreen.Manager;
import com.selnoto.touchscreen.ObjectMapperProvider;
import com.selnoto.touchscreen.ui.DisplayInfo;

import java.util.ArrayList;
import java.util.Date;

public class WSService implements EventClientEndPointProvider {
    /**
     * Milliseconds passed to connect.
     */
    private static final int SOCKET_CONNECT_TIMEOUT = 1000;
    
    protected static long lastExclusiveEventId;
    
    /**
     * Guarded by its own monitor; fireEvent iterates a copy, so listeners may add or remove during
     * dispatch.
     */
    protected final ArrayList<EventMessageListener> eventMessageListeners = new ArrayList<>();
    
    protected EventClientEndPoint eventClientEndPoint = null;
    protected EventSocket  client = null;
    
    @Override
    public boolean isConnected() {
        return client != null && client.isOpen();
    }
    
    @Override
    public EventClientEndPoint getEventClientEndPoint() {
        synchronized(this) {
          if(client == null) {
              // Kept when the local address lookup throws.
              String address = "localhost";
              
              try {
                  address = InetAddress.getLocalHost().getHostAddress();
              } catch(Exception e) {
                  Log.e(e);
              }
              
              Log.p("************ WSService Connect EventSocket: " + "ws://" + address + ":" + Manager.DEFAULT_REST_API_PORT + " ************");
              client = new EventSocket(address);
              client.autoReconnect(10000L);
              client.connect(SOCKET_CONNECT_TIMEOUT);
              // The same object as client; reset nulls both together.
              eventClientEndPoint = client;
          } else {
              // A client that is neither open nor still connecting is closed and rebuilt by one
              // nested call. After the reset, client is null, so recursion stops there. The lock
              // is reentrant, so the nested call does not block.
              if(!client.isOpen() && client.getReadyState() != WebSocketState.CONNECTING) {
                  resetEventClientEndPoint();
                  getEventClientEndPoint();
              }
          }        
        }
        // Read outside the lock, so the result may be a socket still connecting, or null if
        // another thread reset it after the lock was released.
        return eventClientEndPoint;
    }

    @Override
    public void resetEventClientEndPoint() {
        synchronized(this) {
            if(client != null) {
                try {
                    // Reconnect is set to 0 before close, and finally nulls both fields even if
                    // close throws, so the next call builds a fresh client.
                    client.autoReconnect(0l);
                    client.close();
                } catch(Exception e) {
                    Log.e(e);
                } finally {
                    client = null;
                    eventClientEndPoint = null;
                }
            }
        }
    }

    @Override
    public ArrayList<EventMessageListener> getEventMessageListenersCopy() {
        synchronized(eventMessageListeners) {
            return new ArrayList<>(getEventMessageListeners());
        }
    }

    @Override
    public void addEventMessageListener(EventMessageListener listener) {
        synchronized(eventMessageListeners) {
            // Duplicates, judged by equals, are ignored.
            if(!eventMessageListeners.contains(listener)) {
                getEventMessageListeners().add(listener);
            }
        }
    }

    @Override
    public void removeEventMessageListener(EventMessageListener listener) {
        synchronized(eventMessageListeners) {
            getEventMessageListeners().remove(listener);
        }
    }

    @Override
    public void removeEventMessageListeners() {
        synchronized(eventMessageListeners) {
            eventMessageListeners.clear();
        } 
    }

    @Override
    public void sendMessage(EventMessage message) throws Exception {
        EventClientEndPoint eventEndPoint = getEventClientEndPoint();
        // The endpoint can be null after a concurrent reset, and then the message is dropped
        // silently.
        if(eventEndPoint != null) {
            eventEndPoint.sendMessage(message);
        }      
    }

    @Override
    public void fireEvent(EventMessage message) {
        ArrayList<EventMessageListener> listeners = getEventMessageListenersCopy();
        for(EventMessageListener listener : listeners) {
            listener.fireEvent(message);
        }
    }

    private ArrayList<EventMessageListener> getEventMessageListeners() {
        return eventMessageListeners;
    }
    
    public class EventSocket extends WebSocket implements EventClientEndPoint {
        protected  boolean debug;
        
        public EventSocket(String address) {
            super("ws://" + address + ":" + Manager.DEFAULT_REST_API_PORT);
        }

        @Override
        public void onOpen() {
            try {
                ConnectEvent connectEvent = new UIConnectEvent();
                // Sent on open as a UIConnectEvent stamped with the current time; failures are
                // only logged.
                connectEvent.setDate(new Date());
                sendMessage(connectEvent);
            } catch(Exception e) {
                Log.e(e);
            }
        }

        @Override
        public void onClose(int statusCode, String reason) {
            // Status code and reason are dropped and passed on to the no-op onClose().
            onClose();
        }

        @Override
        public void onError(Exception ex) {
            // Wrapped in a Throwable for onError(Throwable), which does nothing.
            onError(new Throwable(ex));
        }

        @Override
        public void onMessage(String message) {
            try {
                EventMessage eventMessage = ObjectMapperProvider.getDefaultMapper().readValue(message, EventMessage.class);
                onMessage(eventMessage);
            } catch(Exception e) {
                Log.e(e);
            }
        }

        @Override
        public void onMessage(byte[] message) {
            try {
                // Binary frames are decoded as UTF-8 and then handled like text frames.
                EventMessage eventMessage = ObjectMapperProvider.getDefaultMapper().readValue(new String(message, "UTF-8"), EventMessage.class);
                onMessage(eventMessage);
            } catch(Exception e) {
                Log.e(e);
            }
        }

        @Override
        public void onMessage(EventMessage eventMessage) throws Exception {
            if(eventMessage != null) {
                // Listeners run first, on the socket's callback thread, before any UI handling.
                fireEvent(eventMessage);
                if(eventMessage instanceof ConnectEvent) {
                    // The current form is read here, off the EDT, and captured by the queued
                    // lambda.
                    Form current = Display.getInstance().getCurrent();
                    if(current instanceof ConnectionForm) {
                        Display.getInstance().callSerially(() -> {
                            ((ConnectionForm)current).setConnected(true);
                        });
                    } else {
                        Display.getInstance().callSerially(() -> {
                            ConnectionForm form = new ConnectionForm();
                            form.setConnected(true);
                            form.show();
                        });
                    }
                } else if(eventMessage instanceof DisconnectEvent) {
                    Form current = Display.getInstance().getCurrent();
                    if(current instanceof ConnectionForm) {
                        Display.getInstance().callSerially(() -> {
                            ((ConnectionForm)current).setConnected(false);
                        });
                    } else {
                        Display.getInstance().callSerially(() -> {
                            new ConnectionForm().show();
                        });
                    }
                } else {
                    // Any other message reaches the UI only when its payload is a DisplayInfo,
                    // which updates an open DisplayForm or shows a new one.
                    Mappable mappable = eventMessage.getMappable();
                    if(mappable instanceof DisplayInfo) {
                        DisplayInfo displayInfo = (DisplayInfo)mappable;
                        Form current = Display.getInstance().getCurrent();
                        if(current instanceof DisplayForm) {
                            DisplayForm form = (DisplayForm)current;
                            Display.getInstance().callSerially(() -> {
                                form.update(displayInfo);
                            });
                        } else {
                            Display.getInstance().callSerially(() -> {
                                new DisplayForm(displayInfo).show();
                            });
                        }
                    }
                }
            }
        }

        @Override
        public void sendMessage(EventMessage eventMessage) throws Exception {
            String message = ObjectMapperProvider.getDefaultMapper().writeValueAsString(eventMessage);
            send(message);
        }

        @Override
        public boolean isOpen() {
            // A connecting socket counts as not open; getEventClientEndPoint checks CONNECTING
            // separately so it does not rebuild it.
            return getReadyState() == WebSocketState.OPEN;
        } 

        @Override
        public boolean isDebug() {
            return debug;
        }

        @Override
        public void setDebug(boolean debug) {
            this.debug = debug;
        }     
        
        @Override
        public void onClose() {}

        @Override
        public void onError(Throwable t) {}
    }
}
