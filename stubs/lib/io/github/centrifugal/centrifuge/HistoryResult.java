/* Stand-in for the old centrifuge-java HistoryResult: the publications kept for a channel. */
package io.github.centrifugal.centrifuge;

import java.util.List;

public class HistoryResult {
    private final List<Publication> publications;

    public HistoryResult(List<Publication> publications) {
        this.publications = publications;
    }

    public List<Publication> getPublications() {
        return publications;
    }
}
