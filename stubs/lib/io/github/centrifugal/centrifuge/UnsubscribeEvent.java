/* Stand-in for the old centrifuge-java UnsubscribeEvent: a subscription was ended. */
package io.github.centrifugal.centrifuge;

public class UnsubscribeEvent {
}
