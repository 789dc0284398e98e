/* Stand-in for the old centrifuge-java HistoryOptions: how many publications to ask for (-1 or 0: all). */
package io.github.centrifugal.centrifuge;

public class HistoryOptions {
    private final int limit;

    private HistoryOptions(int limit) {
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }

    public static class Builder {
        private int limit;

        public Builder withLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public HistoryOptions build() {
            return new HistoryOptions(limit);
        }
    }
}
