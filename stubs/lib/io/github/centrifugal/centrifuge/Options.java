/* Stand-in for the old centrifuge-java Options: connection options (none are needed by this client). */
package io.github.centrifugal.centrifuge;

public class Options {
}
