/* Stand-in for the old centrifuge-java ReplyCallback: the answer to a request, or its failure. */
package io.github.centrifugal.centrifuge;

public interface ReplyCallback<T> {
    void onDone(ReplyError error, T result);

    void onFailure(Throwable e);
}
