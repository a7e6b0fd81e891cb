// Stands in for the maker's download failure (com.stark.downloader.FailCause): what made a download task fail.
package com.stark.downloader;

public class FailCause {
    private final Exception exception;

    public FailCause(Exception exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return String.valueOf(exception);
    }
}
