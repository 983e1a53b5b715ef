/*
 * Takes the fan-control form post and sends its FanControl choice and oid to hipda as a setfanctrl
 * command. It then returns the redirect path back to the fan-control page for the same poid.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class SetFanControlWebPlugin extends OMASubmitWebPlugin
{

    public SetFanControlWebPlugin()
    {
    }

    public int getRequiredUserRights()
    {
        return 3;
    } 

    public String setDataFromForm( HttpServletRequest request )
    {

        String result   = "";
        String fcSelect = request.getParameter("FanControl");
        String oid      = request.getParameter("oid");
        String poid     = request.getParameter("poid");

        // A parameter missing from the request is concatenated as the text "null", so the command
        // is sent either way.
        String[] cmd =
        {
            "omacmd=setfanctrl",
            "FanControl="+fcSelect,
            "oid="+oid
        };

        result =result + sendCmdToDA("hipda",cmd);

        // Only this redirect path reaches the caller; the reply from sendCmdToDA is not part of
        // it.
        result = "/servlet/DataArea?plugin=com.selnenia.hip.webplugins.FanControlWebPlugin"+
                 "&poid="+poid;

        return ( result );
    }

    public String getXMLStringFromWebPlugin( HttpServletRequest request )
    {
       return null;
    }
}
