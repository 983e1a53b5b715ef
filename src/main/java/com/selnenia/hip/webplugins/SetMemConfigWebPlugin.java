/*
 * Sends the chosen memory redundancy state for an oid to hipda as a setmemconfig command. It then
 * marks the request through OMAWPUtil as needing a server reset and returns the path to the memory
 * array page. The flag is set after the command whatever the command replied.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.oma.servlet.common.OMAWPUtil;
import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class SetMemConfigWebPlugin extends OMASubmitWebPlugin
{

    public SetMemConfigWebPlugin()
    {
    }

    public int getRequiredUserRights()
    {
        return 7;
    } // end getRequiredUserRights


    public String setDataFromForm( HttpServletRequest request )
    {
        String result    = "";
        OMAWPUtil wpUtil =  new OMAWPUtil();


       String oid       = request.getParameter("oid");


        String redConfg    = request.getParameter("redconfg");

        // A missing redconfg or oid parameter is concatenated as the text "null".
        String[] cmd =
             {
                 "omacmd=setmemconfig",
                 "oid=" + oid,
                 "State=" + redConfg
             };
        result = result + sendCmdToDA("hipda",cmd);

        wpUtil.setServerRstFlag(request, "true");


        // The redirect uses a fixed poid of 2 and the Memory help topic rather than anything from
        // the form.
        result = "/servlet/DataArea?" +
                     "plugin=com.selnenia.hip.webplugins.MemoryArrayWebPlugin&"+
                     "poid=2&help=Memory";

        return ( result );
    }

    public String getXMLStringFromWebPlugin( HttpServletRequest request )
    {
        return null;
    }
}
