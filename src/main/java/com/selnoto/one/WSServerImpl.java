/*
 * Thin control over a WSServerTask: start builds and starts a fresh task on the given port, and
 * stop logs failures instead of throwing. The debug flag lives statically on the task class, so
 * every instance shares it.
 */
package com.selnoto.one;

import com.codename1.io.Log;

public class WSServerImpl {
    /**
     * Initialized so that calling stop before any start still has a task to call.
     */
    private com.selnoto.wsserver.WSServer.WSServerTask wsServerTask = new com.selnoto.wsserver.WSServer.WSServerTask();
    
    public void start(int port) {
        // An AsyncTask runs once, so every start, a restart's included, takes a new task.
        wsServerTask = new com.selnoto.wsserver.WSServer.WSServerTask();
        wsServerTask.start(port);
    }

    public void stop(int timeout) {
        try {
            wsServerTask.stop(timeout);
        } catch(Exception e) {
            Log.e(e);
        }
    }

    public boolean isDebug() {
        return com.selnoto.wsserver.WSServer.WSServerTask.isDebug();
    }

    public void setDebug(boolean debug) {
        com.selnoto.wsserver.WSServer.WSServerTask.setDebug(debug);
    }


    public boolean isSupported() {
        return true;
    }
}
