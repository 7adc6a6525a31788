/*
 * Holds the executor, sink, listener, store and error handler together for scheduling as final
 * fields; it does no work itself.
 */
package app.factory;

import app.actions.OnSourceSelectListener;
import app.handler.ErrorHandler;
import app.persistence.Store;
import app.telemetry.Telemetry;
import app.transport.Sink;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Holds the executor and components used for scheduling.
 */
public final class TransportScheduler implements Lazy2 {
    /**
     * Named after Telemetry, so records go under that logger's name, not this class's.
     */
    public static final Logger logger = Logger.getLogger(Telemetry.class.getName());
    
    public final Executor executor;
    public final Sink sink;
    public final OnSourceSelectListener client;
    public final Store store;
    public final ErrorHandler handler;

    public TransportScheduler(Executor executor, Sink sink, OnSourceSelectListener client, Store store, ErrorHandler handler) {
        this.executor = executor;
        this.sink = sink;
        this.client = client;
        this.store = store;
        this.handler = handler;
    }

}
