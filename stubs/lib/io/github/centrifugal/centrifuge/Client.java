/*
 * Stand-in for the old centrifuge-java client API (io.github.centrifugal.centrifuge.Client), which
 * the served 0.4.1 release no longer has. A small client over an OkHttp WebSocket that speaks a
 * plain JSON protocol, one JSON object per text frame:
 *
 *   client -> server (each with a numeric "id" the reply repeats):
 *     {"id":1,"method":"connect","token":"<token or empty>"}
 *     {"id":2,"method":"subscribe","channel":"<channel>"}
 *     {"id":3,"method":"unsubscribe","channel":"<channel>"}
 *     {"id":4,"method":"publish","channel":"<channel>","data":"<payload text, UTF-8>"}
 *     {"id":5,"method":"history","channel":"<channel>","limit":<n, -1 or 0 = all>}
 *   server -> client replies:
 *     {"id":<same id>,"result":{...}}                    success ("history": {"publications":[{"data":"..."}]})
 *     {"id":<same id>,"error":{"code":<int>,"message":"<text>"}}
 *   server -> client pushes (no id): a publication on a channel this client subscribed to
 *     {"channel":"<channel>","data":"<payload text>"}
 *
 * The server delivers a publish to every client subscribed to the channel. Subscriptions asked for
 * before the connection is up are sent once "connect" succeeds (and again after each reconnect).
 */
package io.github.centrifugal.centrifuge;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Client {
    private final String url;
    private final Options options;
    private final EventListener listener;
    private final OkHttpClient http = new OkHttpClient();
    private final AtomicInteger ids = new AtomicInteger();
    private final Map<Integer, Reply> pending = new HashMap<>();
    private final Map<String, Subscription> subscriptions = new HashMap<>();
    private String token = "";
    private WebSocket socket;
    private boolean connected;

    interface Reply {
        void done(ReplyError error, JSONObject result);

        void failed(Throwable e);
    }

    public Client(String url, Options options, EventListener listener) {
        this.url = url;
        this.options = options;
        this.listener = listener;
    }

    public void setToken(String token) {
        this.token = token == null ? "" : token;
    }

    public synchronized void connect() {
        if (socket != null) return;
        socket = http.newWebSocket(new Request.Builder().url(url).build(), new Socket());
    }

    public void disconnect() {
        WebSocket ws;
        synchronized (this) {
            ws = socket;
            socket = null;
            connected = false;
        }
        if (ws == null) return;
        ws.close(1000, "disconnect");
        failPending(new IllegalStateException("disconnected"));
        listener.onDisconnect(this, new DisconnectEvent("disconnect", false));
    }

    /**
     * An existing subscription to the same channel is replaced here without error; the real client
     * throws DuplicateSubscriptionException instead.
     */
    public synchronized Subscription newSubscription(String channel, SubscriptionEventListener listener) {
        Subscription sub = new Subscription(this, channel, listener);
        subscriptions.put(channel, sub);
        return sub;
    }

    public synchronized Subscription getSubscription(String channel) {
        return subscriptions.get(channel);
    }

    public void removeSubscription(Subscription sub) {
        if (sub == null) return;
        sub.unsubscribe();
        synchronized (this) {
            if (subscriptions.get(sub.getChannel()) == sub) subscriptions.remove(sub.getChannel());
        }
    }

    public void publish(String channel, byte[] data, ReplyCallback<PublishResult> cb) {
        JSONObject msg = message("publish");
        put(msg, "channel", channel);
        put(msg, "data", new String(data, StandardCharsets.UTF_8));
        send(msg, new Reply() {
            public void done(ReplyError error, JSONObject result) {
                if (cb != null) cb.onDone(error, error == null ? new PublishResult() : null);
            }

            public void failed(Throwable e) {
                if (cb != null) cb.onFailure(e);
            }
        });
    }

    synchronized boolean isConnected() {
        return connected;
    }

    JSONObject message(String method) {
        JSONObject msg = new JSONObject();
        put(msg, "method", method);
        return msg;
    }

    static void put(JSONObject o, String key, Object value) {
        try {
            o.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    void send(JSONObject msg, Reply reply) {
        int id = ids.incrementAndGet();
        put(msg, "id", id);
        WebSocket ws;
        synchronized (this) {
            ws = socket;
            if (ws != null && reply != null) pending.put(id, reply);
        }
        if (ws == null || !ws.send(msg.toString())) {
            synchronized (this) {
                pending.remove(id);
            }
            if (reply != null) reply.failed(new IllegalStateException("not connected"));
        }
    }

    private void failPending(Throwable e) {
        Map<Integer, Reply> left;
        synchronized (this) {
            left = new HashMap<>(pending);
            pending.clear();
        }
        for (Reply r : left.values()) r.failed(e);
    }

    private void onConnected() {
        Subscription[] subs;
        synchronized (this) {
            connected = true;
            subs = subscriptions.values().toArray(new Subscription[0]);
        }
        listener.onConnect(this, new ConnectEvent());
        for (Subscription s : subs) s.resubscribe();
    }

    private class Socket extends WebSocketListener {
        @Override
        public void onOpen(WebSocket ws, Response response) {
            JSONObject msg = message("connect");
            put(msg, "token", token);
            send(msg, new Reply() {
                public void done(ReplyError error, JSONObject result) {
                    if (error == null) onConnected();
                    else listener.onError(Client.this, new ErrorEvent(new IllegalStateException(error.getMessage())));
                }

                public void failed(Throwable e) {
                    listener.onError(Client.this, new ErrorEvent(e));
                }
            });
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            try {
                JSONObject msg = new JSONObject(text);
                if (msg.has("id")) {
                    Reply reply;
                    synchronized (Client.this) {
                        reply = pending.remove(msg.getInt("id"));
                    }
                    if (reply == null) return;
                    JSONObject err = msg.optJSONObject("error");
                    if (err != null) reply.done(new ReplyError(err.optInt("code"), err.optString("message")), null);
                    else {
                        JSONObject result = msg.optJSONObject("result");
                        reply.done(null, result == null ? new JSONObject() : result);
                    }
                } else if (msg.has("channel")) {
                    Subscription sub = getSubscription(msg.getString("channel"));
                    if (sub != null) sub.deliver(msg.optString("data").getBytes(StandardCharsets.UTF_8));
                }
            } catch (JSONException e) {
                listener.onError(Client.this, new ErrorEvent(e));
            }
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            dropped(ws, reason, null);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            dropped(ws, String.valueOf(t.getMessage()), t);
        }

        /**
         * A dropped connection stays down here until connect() is called again; the real client
         * reconnects on its own with backoff.
         */
        private void dropped(WebSocket ws, String reason, Throwable t) {
            synchronized (Client.this) {
                if (socket != ws) return;
                socket = null;
                connected = false;
            }
            failPending(t != null ? t : new IllegalStateException(reason));
            if (t != null) listener.onError(Client.this, new ErrorEvent(t));
            listener.onDisconnect(Client.this, new DisconnectEvent(reason, false));
        }
    }

    static java.util.List<Publication> publications(JSONObject result) {
        java.util.List<Publication> list = new java.util.ArrayList<>();
        JSONArray arr = result.optJSONArray("publications");
        if (arr == null) return list;
        for (int i = 0; i < arr.length(); i++) {
            JSONObject p = arr.optJSONObject(i);
            if (p != null) list.add(new Publication(p.optString("data").getBytes(StandardCharsets.UTF_8)));
        }
        return list;
    }
}
