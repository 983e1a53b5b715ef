package com.selnenia.oma.servlet.common;

import javax.servlet.http.HttpServletRequest;

/**
 * Stand-in for the OMA web server's page flags: the server reset, service reset and close
 * browser flags, kept in the user's session, "false" until set.
 */
public class OMAWPUtil
{
    public String getServerRstFlag(HttpServletRequest request)
    {
        Object flag = request.getSession().getAttribute("ServerRstFlag");
        return flag == null ? "false" : flag.toString();
    }

    public void setServerRstFlag(HttpServletRequest request, String value)
    {
        request.getSession().setAttribute("ServerRstFlag", value);
    }

    public void setServiceRstFlag(HttpServletRequest request, String value)
    {
        request.getSession().setAttribute("ServiceRstFlag", value);
    }

    public void setCloseBrowserFlag(HttpServletRequest request, String value)
    {
        request.getSession().setAttribute("CloseBrowserFlag", value);
    }
}
