/* Stand-in for the old centrifuge-java SubscriptionEventListener: channel callbacks, all optional. */
package io.github.centrifugal.centrifuge;

public abstract class SubscriptionEventListener {
    public void onPublish(Subscription sub, PublishEvent event) {
    }

    public void onSubscribeSuccess(Subscription sub, SubscribeSuccessEvent event) {
    }

    public void onSubscribeError(Subscription sub, SubscribeErrorEvent event) {
    }

    public void onUnsubscribe(Subscription sub, UnsubscribeEvent event) {
    }
}
