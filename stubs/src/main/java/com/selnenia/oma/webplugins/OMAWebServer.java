package com.selnenia.oma.webplugins;

import com.selnenia.oma.common.GenericXMLParser;
import com.selnenia.oma.common.OMAStylesheetLoader;
import com.selnenia.oma.common.OMAUserPreferences;
import com.selnenia.oma.db.DataAgent;
import com.selnenia.oma.registration.OMAApplicationRegistration;
import com.selnenia.oma.registration.OMARegistrationEngine;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * Plain stand-in for the OMA web server, the host that loads the plugins: Jetty on the port of
 * the setting oma.port (default 8080), with /servlet/DataArea?plugin=&lt;class&gt; and
 * /servlet/OMSALogout. Sign-in is not rebuilt: each new session gets UserRights (setting
 * oma.userrights, default 7) and Preferences. At its start the host registers the applications
 * named by the setting oma.registrations (default the hip registration) and tells the server
 * listeners; at its stop, that it stops.
 */
public class OMAWebServer
{
    private final Server server;

    public OMAWebServer(int port)
    {
        server = new Server(port);
        ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
        context.addServlet(new ServletHolder(new DataAreaServlet()), "/servlet/DataArea");
        context.addServlet(new ServletHolder(new LogoutServlet()), "/servlet/OMSALogout");
        server.setHandler(context);
    }

    public static void main(String[] args) throws Exception
    {
        OMAWebServer host = new OMAWebServer(Integer.getInteger("oma.port", 8080));
        Runtime.getRuntime().addShutdownHook(new Thread(host::stop));
        host.start();
        System.out.println("OMA host stand-in at http://localhost:" + host.getPort() + "/servlet/DataArea?plugin=<class>");
        host.server.join();
    }

    public void start() throws Exception
    {
        OMARegistrationEngine engine = OMARegistrationEngine.getInstance();
        for (String name : System.getProperty("oma.registrations", "com.selnenia.hip.OMHIPRegistration").split(","))
        {
            engine.register((OMAApplicationRegistration) Class.forName(name.trim()).getDeclaredConstructor().newInstance());
        }
        server.start();
        engine.fireServerStart();
    }

    public void stop()
    {
        try
        {
            if (server.isStarted())
            {
                OMARegistrationEngine.getInstance().fireServerShutdown();
                server.stop();
            }
        }
        catch (Exception e)
        {
            System.err.println("OMA host stand-in: " + e);
        }
    }

    public int getPort()
    {
        return server.getURI().getPort();
    }

    /** The sign-in stand-in: a new session gets the user's rights and preferences. */
    static HttpSession signIn(HttpServletRequest request)
    {
        HttpSession session = request.getSession();
        if (session.getAttribute("UserRights") == null)
        {
            session.setAttribute("UserRights", Integer.getInteger("oma.userrights", 7));
            session.setAttribute("Preferences", new OMAUserPreferences());
        }
        return session;
    }

    static class DataAreaServlet extends HttpServlet
    {
        @Override
        protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException
        {
            serve(request, response, false);
        }

        @Override
        protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException
        {
            serve(request, response, true);
        }

        private void serve(HttpServletRequest request, HttpServletResponse response, boolean post) throws IOException
        {
            request.setCharacterEncoding("UTF-8");
            int rights = (Integer) signIn(request).getAttribute("UserRights");
            OMADataAreaWebPlugin plugin;
            try
            {
                plugin = (OMADataAreaWebPlugin) Class.forName(request.getParameter("plugin")).getDeclaredConstructor().newInstance();
            }
            catch (Exception | LinkageError e)
            {
                response.sendError(HttpServletResponse.SC_NOT_FOUND, "No such plugin");
                return;
            }
            plugin.setWebPlugin();
            if (rights < plugin.getRequiredUserRights())
            {
                response.sendError(HttpServletResponse.SC_FORBIDDEN, "Your user rights do not allow this page");
                return;
            }
            plugin.m_sUserRights = String.valueOf(rights);
            plugin.locale = request.getLocale();
            try
            {
                if (plugin instanceof OMASubmitWebPlugin)
                {
                    if (!post)
                    {
                        response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED, "A form is posted");
                        return;
                    }
                    response.sendRedirect(((OMASubmitWebPlugin) plugin).setDataFromForm(request));
                    return;
                }
                String xml = plugin.getXMLString(request);
                try (Reader document = plugin instanceof OMADataAreaFilePlugin
                    ? new FileReader(new GenericXMLParser("astring", xml, "FilePath").get_astring())
                    : new StringReader(xml))
                {
                    response.setContentType("text/html; charset=UTF-8");
                    new OMAStylesheetLoader(plugin.getXSLPath()).process(document, response.getWriter());
                }
            }
            catch (Exception e)
            {
                response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "The page failed: " + e);
            }
        }
    }

    /** Ends the session and says which action was taken. */
    static class LogoutServlet extends HttpServlet
    {
        @Override
        protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException
        {
            HttpSession session = request.getSession(false);
            if (session != null)
            {
                session.invalidate();
            }
            String action = DataAgent.escape(String.valueOf(request.getParameter("action")));
            response.setContentType("text/html; charset=UTF-8");
            response.getWriter().write("<html><body><h1>Signed out</h1><p>Action: " + action + "</p></body></html>");
        }
    }
}
