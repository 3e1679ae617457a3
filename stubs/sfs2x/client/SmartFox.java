/*
 * Stand-in for SmartFoxServer 2X's client SmartFox, which no served package provides. The
 * tournament server is not rebuilt and no network is used: this keeps the requests sent, and
 * whoever plays the server (the example, a test) dispatches the server's events to the listeners.
 */
package sfs2x.client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sfs2x.client.core.IEventListener;
import sfs2x.client.core.SFSEvent;
import sfs2x.client.requests.IRequest;

public class SmartFox {
	private final Map<String, List<IEventListener>> listeners = new HashMap<>();
	private final List<IRequest> sentRequests = new ArrayList<>();
	private boolean connected;

	public void addEventListener(String eventType, IEventListener listener) {
		listeners.computeIfAbsent(eventType, type -> new ArrayList<>()).add(listener);
	}

	public void connect(String host, int port) {
		connected = true;
	}

	public boolean isConnected() {
		return connected;
	}

	public void disconnect() {
		connected = false;
	}

	public void send(IRequest request) {
		sentRequests.add(request);
	}

	public List<IRequest> getSentRequests() {
		return sentRequests;
	}

	/**
	 * Hands a server event to every listener of its type.
	 */
	public void dispatchEvent(SFSEvent event) {
		for (IEventListener listener : listeners.getOrDefault(event.getType(), new ArrayList<>()))
			listener.dispatch(event);
	}
}
