/*
 * Drives the server over HTTP for the tests. One static server, started lazily on a port the
 * system picks, is shared by every instance, while each instance owns its own HttpClient and
 * cookie store and so is its own session. The constructor makes a first request while the
 * oma.userrights property holds the wanted rights, so that the session begins with them. page,
 * open and post then build DataArea URLs naming a plugin. submit fills a page's form with regular
 * expressions as a browser would, and shows checks one heading and value row.
 */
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
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in host, started once on a free port for all tests, and a browser for it: each
 * WebHost is a new session, with the user rights that the host gives a new session.
 */
public class WebHost
{
    /**
     * Shared by every instance and test class; it is assigned only inside the synchronized
     * startHost and is read by uri for the port.
     */
    private static OMAWebServer server;

    private final HttpClient client;

    public WebHost()
    {
        // The default rights used by most tests; tests pass lower values such as 3 or 1 where they
        // expect a page or form to be refused or an option hidden.
        this(7);
    }

    /** A new session whose user has these rights. */
    public WebHost(int rights)
    {
        startHost();
        // Each client has its own CookieManager, so later requests stay in the session opened
        // below; redirects are followed, so a post returns the page the redirect leads to.
        client = HttpClient.newBuilder().cookieHandler(new CookieManager())
            .followRedirects(HttpClient.Redirect.NORMAL).build();
        // The old value is kept so it can be put back after the first request; setProperty returns
        // null when there was none, which is why that case clears the property.
        String before = System.setProperty("oma.userrights", String.valueOf(rights));
        // The first request is made while the property holds the requested rights, so the session
        // it starts has them.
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

    /**
     * synchronized so that two callers cannot build two servers; port 0 lets the system choose a
     * free port, which uri reads back through getPort. A start failure is rethrown unchecked.
     */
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
        // An empty query adds nothing; otherwise it is joined with & and passed as is, so callers
        // encode it themselves.
        HttpResponse<String> response = open("/servlet/DataArea?plugin=com.selnenia.hip.webplugins." + plugin
            + (query.isEmpty() ? "" : "&" + query));
        // The body is the assertion message, so a wrong status shows the page the server returned.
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
        Map<String, String> form = new LinkedHashMap<>();
        // Fields come in name and value pairs, so the count must be even or fields[i + 1] throws;
        // a repeated name keeps its last value.
        for (int i = 0; i < fields.length; i += 2)
        {
            form.put(fields[i], fields[i + 1]);
        }
        return post("/servlet/DataArea?plugin=com.selnenia.hip.webplugins." + plugin, form);
    }

    /**
     * Submits the page's form as a browser would: its fields as the page fills them (checked
     * boxes, selected options), with the changes (name, value...; a null value unchecks). The
     * page that the redirect leads to.
     */
    public String submit(String page, String... changes)
    {
        // DOTALL lets the form body span lines; only the first form of the page is used, and its
        // action is unescaped before posting.
        Matcher form = Pattern.compile("<form method=\"post\" action=\"([^\"]*)\">(.*?)</form>", Pattern.DOTALL).matcher(page);
        assertTrue(form.find(), () -> "no form in " + page);
        Map<String, String> fields = new LinkedHashMap<>();
        Matcher input = Pattern.compile("<input ([^>]*)>").matcher(form.group(2));
        while (input.find())
        {
            Map<String, String> field = attributes(input.group(1));
            // An input with no type counts as text, as in HTML.
            String type = field.getOrDefault("type", "text");
            // Submit buttons are never sent, checkboxes and radios only when they carry checked,
            // and every other input with its value or an empty string.
            if (!type.equals("submit") && (field.containsKey("checked") || !type.matches("checkbox|radio")))
            {
                fields.put(field.get("name"), field.getOrDefault("value", ""));
            }
        }
        Matcher select = Pattern.compile("<select name=\"([^\"]*)\">(.*?)</select>", Pattern.DOTALL).matcher(form.group(2));
        while (select.find())
        {
            // An option with no value attribute sends its text instead.
            Matcher option = Pattern.compile("<option( value=\"([^\"]*)\")?( selected)?>([^<]*)</option>").matcher(select.group(2));
            String value = null;
            while (option.find())
            {
                String optionValue = option.group(1) == null ? option.group(4) : option.group(2);
                // The first option is kept until a selected one replaces it: options a, b
                // selected, c give b, and a, b, c with none selected give a. A select with no
                // options gives null and is dropped below.
                value = value == null || option.group(3) != null ? optionValue : value;
            }
            fields.put(select.group(1), value);
        }
        for (int i = 0; i < changes.length; i += 2)
        {
            // Each changed name must appear in the page as name="...", so a misspelt field fails
            // the test instead of being posted.
            assertTrue(page.contains("name=\"" + changes[i] + "\""), () -> "no field in the form: " + page);
            fields.put(changes[i], changes[i + 1]);
        }
        // A null value, from a change or an empty select, removes the field, which is how a test
        // unchecks a box.
        fields.values().removeIf(Objects::isNull);
        // The action comes from HTML, so entities such as &amp; in its query are turned back into
        // characters first.
        HttpResponse<String> response = post(unescape(form.group(1)), fields);
        assertEquals(200, response.statusCode(), response.body());
        return response.body();
    }

    private HttpResponse<String> post(String path, Map<String, String> fields)
    {
        StringBuilder form = new StringBuilder();
        // Names and values are URL encoded in UTF-8 and joined with &; the length check leaves out
        // the separator before the first pair.
        fields.forEach((name, value) -> form.append(form.length() == 0 ? "" : "&")
            .append(URLEncoder.encode(name, StandardCharsets.UTF_8)).append('=')
            .append(URLEncoder.encode(value, StandardCharsets.UTF_8)));
        return response(HttpRequest.newBuilder(uri(path)).header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString(form.toString())).build());
    }

    private static Map<String, String> attributes(String text)
    {
        Map<String, String> attributes = new LinkedHashMap<>();
        // A bare attribute such as checked or selected matches without a value and maps to an
        // empty string, which is what containsKey in submit looks for.
        Matcher attribute = Pattern.compile("([a-z]+)(=\"([^\"]*)\")?").matcher(text);
        while (attribute.find())
        {
            attributes.put(attribute.group(1), attribute.group(3) == null ? "" : unescape(attribute.group(3)));
        }
        return attributes;
    }

    private static String unescape(String text)
    {
        // &amp; is replaced last, so text such as &amp;lt; becomes &lt; and not <.
        return text.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    }

    /** Asserts that the page shows a row: its heading and its value. */
    public static void shows(String page, String heading, String value)
    {
        // The row must match exactly, with no spaces or attributes in the cells; an empty value
        // checks for a heading with an empty cell.
        assertTrue(page.contains("<th>" + heading + "</th><td>" + value + "</td>"),
            () -> "no row " + heading + " = " + value + " in " + page);
    }

    private URI uri(String path)
    {
        // Reads the static server, so startHost must have run; every constructor ensures that.
        return URI.create("http://localhost:" + server.getPort() + path);
    }

    private HttpResponse<String> response(HttpRequest request)
    {
        try
        {
            // Send failures, interruption included, are rethrown unchecked, so tests need no
            // throws clause.
            return client.send(request, HttpResponse.BodyHandlers.ofString());
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }
}
