/*
 * A checked exception whose constructor only passes the message up to Exception.
 */
package app.error;

/**
 * Reported through AppHelper.logException when a screen gets no data to show.
 */
public class MissingDataException extends Exception {
    public MissingDataException(String message) {
        super(message);
    }
}
