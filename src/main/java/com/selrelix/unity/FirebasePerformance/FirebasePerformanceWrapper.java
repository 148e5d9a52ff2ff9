/*
 * Keeps Firebase Performance traces and HTTP metrics in two maps keyed by caller-chosen strings,
 * so a caller can start, annotate and stop them by name alone. The start methods create and store
 * an entry. The setters look it up and quietly do nothing if it is absent, and the stop methods
 * remove it as well as stopping it. A metric id must therefore be started before its setters or
 * stopMetric have any effect.
 */
package com.selrelix.unity.FirebasePerformance;

import android.app.Application;
import android.content.Context;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.HttpMetric;
import com.google.firebase.perf.metrics.Trace;

import java.util.HashMap;

public class FirebasePerformanceWrapper extends Application {

    private final Context _ctx;

    private final HashMap<String, Trace> _traces = new HashMap<>();
    private final HashMap<String, HttpMetric> _metrics = new HashMap<>();

    public FirebasePerformanceWrapper(Context context) {
        _ctx = context;
    }

    /**
     * Traces are cached by name until stopTrace removes them, so a name started again after it
     * stops gets a new Trace.
     */
    public void startTrace(String name) {
        Trace trace = _traces.get(name);
        if (trace == null) {
            trace = FirebasePerformance.getInstance().newTrace(name);
            _traces.put(name, trace);
        }
        trace.start();
    }

    public void stopTrace(String name) {
        // Because the entry is removed, a second stopTrace with the same name finds nothing and
        // does nothing.
        Trace trace = _traces.remove(name);
        if (trace != null) {
            trace.stop();
        }
    }

    /**
     * Only these four uppercase names pass; any other, such as "get" or "PATCH", returns without
     * creating a metric, so later calls with this id are ignored. A null method throws
     * NullPointerException.
     */
    public void startMetric(String id, String url, String method) {
        // check for allowed HTTP Methods
        if (!method.equals("GET") && !method.equals("POST") && !method.equals("DELETE") && !method.equals("PUT")) {
            return;
        }

        HttpMetric metric = FirebasePerformance.getInstance().newHttpMetric(url, method);
        // Reusing an id replaces the stored metric.
        _metrics.put(id, metric);
        metric.start();
    }

    public void setRequestPayloadSize(String id, long size) {
        HttpMetric metric = _metrics.get(id);
        if (metric == null) return;
        metric.setRequestPayloadSize(size);
    }


    public void setResponsePayloadSize(String id, long size) {
        HttpMetric metric = _metrics.get(id);
        if (metric == null) return;
        metric.setResponsePayloadSize(size);
    }

    public void setHttpResponseCode(String id, int code) {
        HttpMetric metric = _metrics.get(id);
        if (metric == null) return;
        metric.setHttpResponseCode(code);
    }

    // sets the Content Type e.g. application/json, application/xml
    public void setContentType(String id, String contentType) {
        HttpMetric metric = _metrics.get(id);
        if (metric == null) return;
        metric.setResponseContentType(contentType);
    }

    public void stopMetric(String id) {
        HttpMetric metric = _metrics.get(id);
        if (metric == null) return;
        _metrics.remove(id);
        metric.stop();
    }

}
