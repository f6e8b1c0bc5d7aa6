/*
 * Swaps CricketApi's base-URL system property for the length of a try-with-resources block.
 */
package app.testing;

import app.feed.remote.CricketApi;

/**
 * Points CricketApi at a closed port until closed, so each of the app's data requests fails;
 * close() points it back at the stand-in service.
 */
public final class ServiceDown implements AutoCloseable {
    /**
     * Captured before the constructor overwrites the property, so close restores whatever value
     * was set before.
     */
    private final String service = System.getProperty(CricketApi.BASE_URL_PROPERTY);

    public ServiceDown() {
        // Requests made while this is open go to this unreachable address.
        System.setProperty(CricketApi.BASE_URL_PROPERTY, "http://127.0.0.1:9/api/");
    }

    @Override
    public void close() {
        System.setProperty(CricketApi.BASE_URL_PROPERTY, service);
    }
}
