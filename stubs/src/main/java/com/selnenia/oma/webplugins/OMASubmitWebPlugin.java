package com.selnenia.oma.webplugins;

import javax.servlet.http.HttpServletRequest;

/**
 * Stand-in for the OMA web server's submit plugin: the host hands it a posted form and redirects
 * to the URL that setDataFromForm returns. It has no page of its own.
 */
public abstract class OMASubmitWebPlugin extends OMADataAreaWebPlugin
{
    public abstract String setDataFromForm(HttpServletRequest request);

    @Override
    public String getXSLPath()
    {
        return null;
    }
}
