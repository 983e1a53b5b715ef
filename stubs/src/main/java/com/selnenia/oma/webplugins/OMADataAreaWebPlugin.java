package com.selnenia.oma.webplugins;

import com.selnenia.oma.common.OMACSUtil;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

/**
 * Stand-in for the OMA web server's data area plugin: a page whose document the host transforms
 * with the stylesheet at getXSLPath(). The host sets the user's rights and locale before use.
 */
public abstract class OMADataAreaWebPlugin
{
    protected String m_sUserRights = "0";
    protected Locale locale = Locale.getDefault();

    public abstract int getRequiredUserRights();

    public abstract String getXSLPath();

    public abstract String getXMLStringFromWebPlugin(HttpServletRequest request);

    /** The page document: an OMA root holding OMAUserRights and the plugin's own XML. */
    public String getXMLString(HttpServletRequest request)
    {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><OMA><OMAUserRights>" + m_sUserRights
            + "</OMAUserRights>" + getXMLStringFromWebPlugin(request) + "</OMA>";
    }

    /** The location of stylesheet app/dir/file on the class path. */
    public String getXSLDocPath(String app, String dir, String file)
    {
        return new OMACSUtil().getXSLDocPath(locale, app, dir, file);
    }

    /** Hands the command to the named data agent and gives its reply. */
    public String sendCmdToDA(String agent, String[] cmds)
    {
        return new OMACSUtil().OMACSSendCmdToDA(agent, cmds);
    }

    /** Prepares the plugin for use: no rights and the server's locale until the host sets them. */
    public void setWebPlugin()
    {
        m_sUserRights = "0";
        locale = Locale.getDefault();
    }
}
