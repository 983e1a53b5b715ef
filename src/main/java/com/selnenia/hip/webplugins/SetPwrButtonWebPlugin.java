/*
 * Sends the submitted power button control value for an oid to hipda as a setpwrbuttonctrl command
 * and returns the path to the power button page.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class SetPwrButtonWebPlugin extends OMASubmitWebPlugin
{

    public SetPwrButtonWebPlugin()
    {
    }

    public int getRequiredUserRights()
    {
        return 7;
    } // end getRequiredUserRights


    public String setDataFromForm( HttpServletRequest request )
    {

        String result          = "";
        String PowerButtonCtrl = request.getParameter("PowerButtonControl");
        String oid             = request.getParameter("oid");
	
        // Missing parameters are concatenated as the text "null", so the command is still sent.
        String[] cmd =
         {
             "omacmd=setpwrbuttonctrl",
             "PowerButtonControl="+PowerButtonCtrl,
             "oid="+oid
         };

        result = result + sendCmdToDA("hipda",cmd);

        // The redirect always uses poid 2, independent of the submitted form.
        result = "/servlet/DataArea?" +
                 "plugin=com.selnenia.hip.webplugins.PwrButtonWebPlugin" +
                 "&poid=2";

        return ( result );
    }

    public String getXMLStringFromWebPlugin( HttpServletRequest request )
    {
       return null;
    }
}
