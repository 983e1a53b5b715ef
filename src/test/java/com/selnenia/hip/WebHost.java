package com.selnenia.hip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selnenia.oma.webplugins.OMAWebServer;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

/**
 * The stand-in host, started once on a free port for all tests, and a browser for it: each
 * WebHost is a new session, with the user rights that the host gives a new session.
 */
public class WebHost
{
    private static OMAWebServer server;

    private final HttpClient client;

    public WebHost()
    {
        this(7);
    }

    /** A new session whose user has these rights. */
    public WebHost(int rights)
    {
        startHost();
        client = HttpClient.newBuilder().cookieHandler(new CookieManager())
            .followRedirects(HttpClient.Redirect.NORMAL).build();
        String before = System.setProperty("oma.userrights", String.valueOf(rights));
        open("/servlet/DataArea?plugin=com.selnenia.hip.webplugins.MessageWebPlugin");
        if (before == null)
        {
            System.clearProperty("oma.userrights");
        }
        else
        {
            System.setProperty("oma.userrights", before);
        }
    }

    public static synchronized OMAWebServer startHost()
    {
        if (server == null)
        {
            try
            {
                server = new OMAWebServer(0);
                server.start();
            }
            catch (Exception e)
            {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** The page of a plugin of com.selnenia.hip.webplugins, with its query parameters. */
    public String page(String plugin, String query)
    {
        HttpResponse<String> response = open("/servlet/DataArea?plugin=com.selnenia.hip.webplugins." + plugin
            + (query.isEmpty() ? "" : "&" + query));
        assertEquals(200, response.statusCode(), response.body());
        return response.body();
    }

    public HttpResponse<String> open(String path)
    {
        return response(HttpRequest.newBuilder(uri(path)).build());
    }

    /** Posts the fields (name, value, name, value...) to a submit plugin; the page it leads to. */
    public HttpResponse<String> post(String plugin, String... fields)
    {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2)
        {
            form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(fields[i], StandardCharsets.UTF_8))
                .append('=').append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        String name = plugin.contains(".") ? plugin : "com.selnenia.hip.webplugins." + plugin;
        return response(HttpRequest.newBuilder(uri("/servlet/DataArea?plugin=" + name))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form.toString())).build());
    }

    /** Asserts that the page shows a row: its heading and its value. */
    public static void shows(String page, String heading, String value)
    {
        assertTrue(page.contains("<th>" + heading + "</th><td>" + value + "</td>"),
            () -> "no row " + heading + " = " + value + " in " + page);
    }

    private URI uri(String path)
    {
        return URI.create("http://localhost:" + server.getPort() + path);
    }

    private HttpResponse<String> response(HttpRequest request)
    {
        try
        {
            return client.send(request, HttpResponse.BodyHandlers.ofString());
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }
}
