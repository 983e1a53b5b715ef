package com.selnenia.oma.webplugins;

import com.selnenia.oma.db.DataAgent;

import javax.servlet.http.HttpServletRequest;

/** Stand-in for the OMA web server's failure page: it shows mode, msg and caller. */
public class FailureWebPlugin extends OMADataAreaWebPlugin
{
    public int getRequiredUserRights()
    {
        return 0;
    }

    public String getXSLPath()
    {
        return getXSLDocPath("oma", "common", "Failure.xsl");
    }

    public String getXMLStringFromWebPlugin(HttpServletRequest request)
    {
        return "<Failure>" + element("mode", request) + element("msg", request) + element("caller", request) + "</Failure>";
    }

    private static String element(String name, HttpServletRequest request)
    {
        return "<" + name + ">" + DataAgent.escape(String.valueOf(request.getParameter(name))) + "</" + name + ">";
    }
}
