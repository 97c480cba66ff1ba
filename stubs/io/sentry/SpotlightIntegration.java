// Stand-in for the error reporter's spotlight integration: its options, logger and the connection it posts envelopes on.
package io.sentry;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;

public final class SpotlightIntegration implements Integration {
    public SentryOptions a;
    public ILogger b;

    public SpotlightIntegration() {
    }

    public SpotlightIntegration(SentryOptions options, ILogger logger) {
        this.a = options;
        this.b = logger;
    }

    @Override
    public void register(IScopes scopes, SentryOptions options) {
        // This only keeps the options and logger; the library's integration also sets itself as
        // the envelope callback when spotlight is enabled.
        this.a = options;
        this.b = options.getLogger();
    }

    public static HttpURLConnection b(String url) throws IOException, URISyntaxException {
        HttpURLConnection connection = (HttpURLConnection) new URI(url).toURL().openConnection();
        connection.setConnectTimeout(1000);
        connection.setReadTimeout(1000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/x-sentry-envelope");
        connection.connect();
        return connection;
    }
}
