/* Stand-in for the old centrifuge-java SubscribeSuccessEvent: the server accepted a subscribe. */
package io.github.centrifugal.centrifuge;

public class SubscribeSuccessEvent {
}
