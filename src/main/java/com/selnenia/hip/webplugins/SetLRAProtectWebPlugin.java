/*
 * Sends the submitted condition for an oid to hipda as a setlraprotect command and returns the
 * path to the LRA protect page.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class SetLRAProtectWebPlugin extends OMASubmitWebPlugin
{

    public SetLRAProtectWebPlugin()
    {
    }

    public int getRequiredUserRights()
    {
        return 7;
    } // end getRequiredUserRights


    public String setDataFromForm( HttpServletRequest request )
    {

        String result    = "";
        String condition = request.getParameter("condition");
        String oid       = request.getParameter("oid");
	
        // A missing condition or oid parameter is concatenated as the text "null", so the command
        // is still sent.
        String[] cmd =
         {
             "omacmd=setlraprotect",
             "Condition="+condition,
             "oid="+oid
         };

        result = result + sendCmdToDA("hipda",cmd);

        // The redirect names only the plugin; no oid or poid is passed back to the page.
        result = "/servlet/DataArea?" +
                 "plugin=com.selnenia.hip.webplugins.LRAProtectWebPlugin";

        return ( result );
    }

    public String getXMLStringFromWebPlugin( HttpServletRequest request )
    {
       return null;
    }
}
