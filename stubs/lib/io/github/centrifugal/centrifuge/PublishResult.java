/* Stand-in for the old centrifuge-java PublishResult: a publish the server accepted. */
package io.github.centrifugal.centrifuge;

public class PublishResult {
}
