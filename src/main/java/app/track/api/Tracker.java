/*
 * A tracking interface that exposes the client config, records named events with string extras,
 * and reports errors by code, message and stack trace.
 */
package app.track.api;

import java.util.Map;

import app.net.model.ClientInfo;

public interface Tracker {
  ClientInfo getConfig();
  void track(final String event, final Map<String, String> extras);
  void reportError(final int errorCode, final String errorMessage, final String stackTrace);
}
