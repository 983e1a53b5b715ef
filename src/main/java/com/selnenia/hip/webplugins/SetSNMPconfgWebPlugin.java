package com.selnenia.hip.webplugins;

import com.selnenia.oma.common.OMACSUtil;
import com.selnenia.oma.common.OMADiscovery;
import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class SetSNMPconfgWebPlugin extends OMASubmitWebPlugin
{
    public SetSNMPconfgWebPlugin()
    {
    }

    public int getRequiredUserRights()
    {
        return 7;
    } // end getRequiredUserRights


    /**
     * Updates the message flag, optionally changes the SNMP root password, and returns a success
     * or failure page chosen by the SMStatus in the agent reply.
     */
    public String setDataFromForm( HttpServletRequest request )
    {
        String deviceName = "omsa";
        String result = "";
        String na     = "";
        String meth   = "";
        String key    = "snmp_warn_msg";
        String val    = "";
        String msg    = "";
        String http   = "/servlet/DataArea?plugin="+
                        "com.selnenia.hip.webplugins.SNMPconfgWebPlugin&help=snmp";

        OMADiscovery dis   = new OMADiscovery();
	OMACSUtil util = new OMACSUtil();

// first reset the message flag
                
        val = request.getParameter(key);

        // The flag is written only when the snmp_warn_msg parameter is present.
        if(val != null)
        {
            dis.setMessageFlag(deviceName,key,val);
        }

        na  = request.getParameter("oldpwd");
        meth  = request.getParameter("newpwd");

        // The password command is sent only when both old and new passwords are present; otherwise
        // result stays empty and the failure page is shown with -1.
        if(na != null && meth != null)
        {
            String[] cmd =
            {
                "omacmd=setSNMProotpasswd",
                "Username="+"root",
                "OldPassword="+na,
                "NewPassword="+meth,
                "instance="+"0" 	
            };

            result = result + sendCmdToDA("hipda",cmd);
        }
	
	if(!result.equalsIgnoreCase(""))
        {
        	// meth is reused to hold the status text, which must parse as an integer below or
        	// NumberFormatException propagates.
        	meth = util.getAstrFromXML(result, "SMStatus");
        }

	else
        {
            	meth ="-1";
	}

        if (Integer.parseInt(meth) != 0)
        {
            String caller = null;
        	
            caller = request.getParameter("caller");
            if ((caller != null)&&(!caller.equalsIgnoreCase("none"))) 
            {
            	// Ampersands are replaced so caller stays a single query parameter, e.g. a&b
            	// becomes a;b.
            	caller = caller.replace('&', ';');
              msg = "/servlet/DataArea?"+
                    "plugin=com.selnenia.oma.webplugins.FailureWebPlugin&"+
                    "mode=snmp&msg="+meth+"&caller="+caller;
            }
            else 
            {	 
	        msg = "/servlet/DataArea?"+
                 "plugin=com.selnenia.oma.webplugins.FailureWebPlugin&"+
                 "mode=snmp&msg="+meth;
            }
        }
        else
        {
            // Status 0 returns to the configuration page with onload=true.
            msg = http + "&onload=true";
        }

        return ( msg );
    }

    public String getXMLStringFromWebPlugin( HttpServletRequest request )
    {
       return null;
    }
}
