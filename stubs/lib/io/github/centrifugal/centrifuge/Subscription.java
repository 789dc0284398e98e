/* Stand-in for the old centrifuge-java Subscription: one channel of a Client (see Client for the protocol). */
package io.github.centrifugal.centrifuge;

import org.json.JSONObject;

public class Subscription {
    private final Client client;
    private final String channel;
    private final SubscriptionEventListener listener;
    private boolean wanted;

    Subscription(Client client, String channel, SubscriptionEventListener listener) {
        this.client = client;
        this.channel = channel;
        this.listener = listener;
    }

    public String getChannel() {
        return channel;
    }

    /** Subscribes now, or as soon as the client is connected. */
    public void subscribe() {
        synchronized (this) {
            if (wanted) return;
            wanted = true;
        }
        if (client.isConnected()) resubscribe();
    }

    public void unsubscribe() {
        synchronized (this) {
            if (!wanted) return;
            wanted = false;
        }
        if (client.isConnected()) {
            JSONObject msg = client.message("unsubscribe");
            Client.put(msg, "channel", channel);
            client.send(msg, null);
        }
        listener.onUnsubscribe(this, new UnsubscribeEvent());
    }

    void resubscribe() {
        synchronized (this) {
            if (!wanted) return;
        }
        JSONObject msg = client.message("subscribe");
        Client.put(msg, "channel", channel);
        client.send(msg, new Client.Reply() {
            public void done(ReplyError error, JSONObject result) {
                if (error == null) listener.onSubscribeSuccess(Subscription.this, new SubscribeSuccessEvent());
                else listener.onSubscribeError(Subscription.this, new SubscribeErrorEvent(error.getCode(), error.getMessage()));
            }

            public void failed(Throwable e) {
                listener.onSubscribeError(Subscription.this, new SubscribeErrorEvent(0, String.valueOf(e.getMessage())));
            }
        });
    }

    void deliver(byte[] data) {
        listener.onPublish(this, new PublishEvent(data));
    }

    public void publish(byte[] data, ReplyCallback<PublishResult> cb) {
        client.publish(channel, data, cb);
    }

    public void history(HistoryOptions opts, ReplyCallback<HistoryResult> cb) {
        JSONObject msg = client.message("history");
        Client.put(msg, "channel", channel);
        Client.put(msg, "limit", opts.getLimit());
        client.send(msg, new Client.Reply() {
            public void done(ReplyError error, JSONObject result) {
                cb.onDone(error, error == null ? new HistoryResult(Client.publications(result)) : null);
            }

            public void failed(Throwable e) {
                cb.onFailure(e);
            }
        });
    }
}
