/*
 * Handles the SNMP configuration form. It first stores the submitted warning-message flag through
 * OMADiscovery. Then, when both old and new passwords were sent, it asks hipda to change the SNMP
 * root password and reads SMStatus from the reply via OMACSUtil. A status of 0 leads back to the
 * SNMP configuration page with onload=true; anything else leads to the failure page carrying the
 * status.
 */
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


    public String setDataFromForm( HttpServletRequest request )
    {
        // Passed as-is as the device name when the message flag is stored.
        String deviceName = "omsa";
        String result = "";
        String oldPassword = "";
        String newPassword = "";
        String status = "";
        String key    = "snmp_warn_msg";
        String val    = "";
        String msg    = "";
        String http   = "/servlet/DataArea?plugin="+
                        "com.selnenia.hip.webplugins.SNMPconfgWebPlugin&help=snmp";

        OMADiscovery discovery = new OMADiscovery();
	OMACSUtil util = new OMACSUtil();

// first reset the message flag
                
        val = request.getParameter(key);

        // The flag is stored only when the snmp_warn_msg parameter is present. It is stored before
        // any password work, so it stays set even if the password change fails.
        if(val != null)
        {
            discovery.setMessageFlag(deviceName,key,val);
        }

        oldPassword = request.getParameter("oldpwd");
        newPassword = request.getParameter("newpwd");

        // With either password missing, no command is sent, result stays empty and status becomes
        // -1, so the failure page is shown.
        if(oldPassword != null && newPassword != null)
        {
            String[] cmd =
            {
                "omacmd=setSNMProotpasswd",
                "Username="+"root",
                "OldPassword="+oldPassword,
                "NewPassword="+newPassword,
                "instance="+"0" 	
            };

            result = result + sendCmdToDA("hipda",cmd);
        }
	
	if(!result.equalsIgnoreCase(""))
        {
        	// The status text must parse as an integer below, or NumberFormatException propagates.
        	status = util.getAstrFromXML(result, "SMStatus");
        }

	else
        {
            	status ="-1";
	}

        if (Integer.parseInt(status) != 0)
        {
            String caller = null;
        	
            caller = request.getParameter("caller");
            // A caller of "none", in any letter case, is treated like a missing caller and left
            // off the failure URL.
            if ((caller != null)&&(!caller.equalsIgnoreCase("none"))) 
            {
            	// Turns each '&' into ';' so the caller value does not split into separate
            	// parameters of the failure URL; for example, "a=1&b=2" becomes "a=1;b=2".
            	caller = caller.replace('&', ';');
              msg = "/servlet/DataArea?"+
                    "plugin=com.selnenia.oma.webplugins.FailureWebPlugin&"+
                    "mode=snmp&msg="+status+"&caller="+caller;
            }
            else 
            {	 
	        msg = "/servlet/DataArea?"+
                 "plugin=com.selnenia.oma.webplugins.FailureWebPlugin&"+
                 "mode=snmp&msg="+status;
            }
        }
        else
        {
            msg = http + "&onload=true";
        }

        return ( msg );
    }

    public String getXMLStringFromWebPlugin( HttpServletRequest request )
    {
       return null;
    }
}
