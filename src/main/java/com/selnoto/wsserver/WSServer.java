/*
 * Runs a WebSocket server that relays events between peer connections and one UI connection. A
 * client becomes the UI connection by sending a UIConnectEvent, which moves it out of the sessions
 * list. From then on the server tells the UI of each peer connect and disconnect, and forwards
 * each UIEventMessage it receives to the UI unchanged. The sessions list and uiWebSocket are
 * shared across connection callbacks and guarded by synchronizing on sessions. WSServerTask starts
 * the server on an AsyncTask background thread and holds the static debug flag that gates the
 * verbose logging.
 */
package com.selnoto.wsserver;

import android.os.AsyncTask;

import com.codename1.io.Log;
import com.selnoto.one.util.NetUtilsImpl;
import com.selnoto.touchscreen.Manager;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONException;
import org.json.JSONObject;

public class WSServer extends WebSocketServer {

    private List<WebSocket> sessions = new ArrayList<WebSocket>();
    private WebSocket uiWebSocket = null;
    private boolean debug = false;
    
    /**
     * Binds to the address returned by NetUtilsImpl.getLocalHost() on the given port.
     */
    public WSServer( int port ) throws UnknownHostException {
	this( new InetSocketAddress( NetUtilsImpl.getLocalHost(), port ) );
    }

    public WSServer( InetSocketAddress address ) {
	super( address );
        Log.p(address.getAddress().getHostAddress());
	// Address reuse lets a restarted server bind the port while the old socket lingers. The
	// lost-connection timeout is in seconds and drops peers that stop answering pings.
	setReuseAddr( true );
        setConnectionLostTimeout( 60 );
    }

    @Override
    public void onOpen( WebSocket conn, ClientHandshake handshake ) {
        if(WSServerTask.isDebug()){
            Log.p("******************* onOpen: " +  conn);
        }
        synchronized(sessions) {
            // Before a UI connection exists, at most two sessions are held; the UI client itself
            // opens as a session until its UIConnectEvent moves it out. Once the UI connection is
            // known, only one peer is admitted. Any other connection is closed at once.
            if((uiWebSocket == null && sessions.size() < 2) || (uiWebSocket != null && sessions.isEmpty())){
                sessions.add(conn);
                if (WSServerTask.isDebug()) {
                    Log.p("******************* sessions: " +  sessions );
                }
                if(uiWebSocket != null){
                    send(uiWebSocket, "{\"@class\": \"com.selnoto.event.ConnectEvent\"}");
                }
            } else {
                conn.close();
            }
        }
    }

    @Override
    public void onError( WebSocket conn, Exception ex ) {
        
    }

    @Override
    public void onClose( WebSocket conn, int code, String reason, boolean remote ) {
        if(WSServerTask.isDebug()){
            Log.p("******************* onClose: " +  conn + ", code: " + code + ", reason: " + reason + ", remote: " + remote);
        }
        synchronized(sessions) {
            // Only a connection that was still in sessions triggers a DisconnectEvent. Rejected
            // connections and the UI connection, which was already removed from sessions, do not.
            if(sessions.remove(conn)){
                if (WSServerTask.isDebug()) {
                    Log.p("******************* sessions: " +  sessions);
                }
                if(uiWebSocket != null){
                    send(uiWebSocket, "{\"@class\": \"com.selnoto.event.DisconnectEvent\"}");
                }
            }
        }
    }

    @Override
    public void onMessage( WebSocket conn, String message ) {
        // Any exception from parsing or sending, including a missing @class key, is logged and
        // swallowed here.
        try {
            handleEvent(conn, message);
        } catch(Exception e){
            Log.e(e);
        }
    }

    @Override
    public void onMessage( WebSocket conn, ByteBuffer blob ) {
        try {
            handleEvent(conn, StandardCharsets.UTF_8.decode(blob).toString());
        } catch(Exception e){
            Log.e(e);
        }
    }

    @Override
    public void onStart() {
        Log.p("************ JavaSE Server started successfully ************");
    }

    private void handleEvent(WebSocket conn, String message) throws MalformedURLException, UnknownHostException, JSONException {
        if(message != null && !message.isEmpty()){
            // Only text that starts with '{' and ends with '}' is parsed as JSON. getString throws
            // when @class is missing, and any @class other than the two below is ignored.
            if (message.startsWith("{") && message.endsWith("}")) {
                JSONObject json = new JSONObject(message);
                Log.p("***** Message Recieved Successfully : " + message);
                if (WSServerTask.isDebug()) {
                    Log.p("******************* handleEvent message: " + json.getString("@class"));
                }
                if (json.getString("@class").equals("com.selnoto.event.UIConnectEvent")) {
                    // Removing the UI client from sessions frees the slot it took in onOpen, so
                    // the admission count covers peers only.
                    synchronized (sessions) {
                        this.uiWebSocket = conn;
                        this.sessions.remove(conn);
                        if (WSServerTask.isDebug()) {
                            Log.p("******************* uiWebSocket: " + uiWebSocket);
                        }
                    }
                } else if (json.getString("@class").equals("com.selnoto.event.UIEventMessage")) {
                    if (WSServerTask.isDebug()) {
                            Log.p("******************* UIEventMessage recieved");
                        }
                    // Reads uiWebSocket under the same lock that sets and clears it.
                    synchronized(sessions){
                        send(uiWebSocket, message);
                    }
                }
                if (WSServerTask.isDebug()) {
                    Log.p("******************* sessions: " + sessions);
                    Log.p("******************* uiWebSocket: " + uiWebSocket);
                }
            } else {
                // Non-JSON messages are echoed back to the sender.
                send(conn, message);
            }
        }
    }

    /**
     * On a failed send the connection is closed and dropped from sessions. If it was the UI
     * connection, uiWebSocket is cleared, so connect and disconnect notices stop until a new
     * UIConnectEvent arrives.
     */
    public void send(WebSocket conn, String message) {
        try {
            conn.send(message);
        } catch (Exception ex) {
            Log.e(ex);
            try {
                conn.close();
                synchronized (sessions) {
                    this.sessions.remove(conn);
                    if (this.uiWebSocket == conn) {
                        uiWebSocket = null;
                    }
                    if (WSServerTask.isDebug()) {
                    Log.p("************ removeUIWebSocket: " + conn +" ************");
                }
                }
            } catch (Exception ex1) {
                Log.e(ex1);
            }
        }
    }

    /**
     * Runs the server on the calling thread; run blocks until the server stops.
     */
    public static void main(String[] args){
        try {
            new WSServer(Manager.DEFAULT_REST_API_PORT).run();
        } catch(UnknownHostException ex){
            Log.e(ex);
        }
    }
    
    /**
     * server is set only once doInBackground has begun, so a stop call made earlier does nothing.
     */
    public static class WSServerTask extends AsyncTask<Integer, Void, Void>{

        private static boolean debug = false;
        private WSServer server;
        
        @Override
        protected Void doInBackground(Integer... ports) {
            try {
                // Only the first port argument is used.
                server = new WSServer(ports[0]);
                server.run();
            } catch(UnknownHostException ex){
                Log.e(ex);
            }
            return null;
        }
        
        /**
         * AsyncTask.execute may be called only once per task instance, so restarting the server
         * needs a new WSServerTask.
         */
        public void start(int port) {
            execute(port);
        }
        
        public void stop() throws IOException, InterruptedException {
            if(server != null){
                server.stop();
            }
        }
        
        public void stop(int timeout) throws InterruptedException {
            if(server != null){
                server.stop(timeout);
            }
        }

        public static boolean isDebug() {
            return debug;
        }

        /**
         * Static, so the flag governs logging for every server in the process, and WSServer reads
         * it in its callbacks.
         */
        public static void setDebug(boolean aDebug) {
            debug = aDebug;
        }
        
    }

}
