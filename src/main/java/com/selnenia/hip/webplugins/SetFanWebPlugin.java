/*
 * Handles the fan-probe edit form. When a threshold setting was submitted, it sends hipda one
 * setprobethreshold command that either restores the defaults or sets the upper and lower
 * non-critical values. It then returns the path back to the probe edit page. With no threshsetting
 * parameter, no command is sent and only the redirect is built.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class SetFanWebPlugin extends OMASubmitWebPlugin
{
    public SetFanWebPlugin()
    {
    }

    public int getRequiredUserRights()
    {
        return 3;
    }

    public String setDataFromForm( HttpServletRequest request )
    {
        String result   = "";
        String oid      = request.getParameter("oid");
        String poid     = request.getParameter("poid");
        String objtype  = request.getParameter("objtype");
        String LNCVal   = request.getParameter("LNCVal");
        String UNCVal   = request.getParameter("UNCVal");
		String thresholdSetting = request.getParameter("threshsetting");

        if(thresholdSetting != null)		// The user tried to change the thresholds
		{
			// Only the exact, case-sensitive value "default" picks the defaults. Any other value,
			// including an empty one, sends the UNC and LNC values as submitted, and a missing one
			// becomes the text "null".
			if(thresholdSetting.compareTo("default") == 0)	// Probe default thresholds
			{
				String[] cmd =
				{
            		"omacmd=setprobethreshold",
            		"oid="+oid,
					"default=true"
				};
				result = sendCmdToDA("hipda",cmd);
			}
			else	// Set the probe thresholds
			{
        		String[] cmd =
        		{
            		"omacmd=setprobethreshold",
            		"oid="+oid,
					"UNCThreshold="+UNCVal,
					"LNCThreshold="+LNCVal
        		};

        		result = sendCmdToDA("hipda",cmd);
			}
		}

        // The redirect carries oid, poid and objtype forward so the edit page reopens on the same
        // probe.
        result = "/servlet/DataArea?plugin=com.selnenia.hip.webplugins"+
                 ".EditFanProbeWebPlugin&oid="+oid+"&poid="+poid+
                 "&objtype="+objtype+
                 "&help=EditFanProbe&app=hip";
        return result;
    }

    @Override
	public String getXMLStringFromWebPlugin( HttpServletRequest request )
    {
       return "";
    }

    /**
     * <p>Description: Main method that starts the webplugin</p>
     *
     * @param str String[] 
     */
    public static void main(String str[])
    {
        // Builds an instance and calls the inherited setWebPlugin.
        SetFanWebPlugin pSetFan = new SetFanWebPlugin();
        pSetFan.setWebPlugin();
    } 
}
