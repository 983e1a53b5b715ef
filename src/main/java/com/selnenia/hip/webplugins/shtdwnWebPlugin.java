/*
 * Turns a submitted power-control form into a shutdown command for the "hipda" data agent and
 * returns a logout URL. setDataFromForm maps the action1 code to reboot, power-off or power-cycle
 * flags, builds a seven-entry key=value list aimed at the given oid or the default instance,
 * clears three request flags through OMAWPUtil, sends the list, then names the action in the
 * returned URL.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.oma.common.OMALogging;
import com.selnenia.oma.servlet.common.OMAWPUtil;
import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class shtdwnWebPlugin extends OMASubmitWebPlugin
{
    public int getRequiredUserRights() {
        return 7;
    }

    public String setDataFromForm(HttpServletRequest request)
    {
    	OMAWPUtil wpUtil = new OMAWPUtil();
    	String boxMsg = null;
        String action = request.getParameter("action1");
        
        String retURL = "/servlet/OMSALogout?action=";
    	String instance = "0";
        String rebootFlag = "false";
        String shutdownFlag = "false";
        String powerCycleFlag = "false";
        String osShutdownFlag = "false";
        String actionTitle = "";

        // Codes 1 and 4 both give the title "Reboot"; a missing or other code leaves all three
        // flags false and the title empty, so the URL ends in "action=".
        if (action != null) {
          if (action.equals("1")) {
            rebootFlag = "true";
            actionTitle = "Reboot";
          }
          if (action.equals("2")) {
            shutdownFlag = "true";
            actionTitle = "Shutdown";
          }
          if (action.equals("4")) {
            powerCycleFlag = "true";
            actionTitle = "Reboot";
          }
        }
        // Only the parameter's presence counts; its value is ignored.
        if (request.getParameter("os") != null)
          osShutdownFlag = "true";
        String[] plist = new String[7];
        plist[0] = "omacmd=shutdown";
        String curID = request.getParameter("oid");
        if (curID != null)
          plist[1] = "oid=" + curID;
        else
        	//no oid given: address the default instance
        	plist[1] = "instance=" + instance;
        
        plist[2] = "Reboot=" + rebootFlag;
        plist[3] = "PwrOff=" + shutdownFlag;
        plist[4] = "PwrCycle=" + powerCycleFlag;
        plist[5] = "OSShutdown=" + osShutdownFlag;
        plist[6] = "IpAddr=" + request.getRemoteHost();
        
        wpUtil.setServerRstFlag(request, "false");
        wpUtil.setServiceRstFlag(request, "false");
        wpUtil.setCloseBrowserFlag(request, "false");
        sendCmdToDA("hipda", plist);

        // For example, action1=2 yields "/servlet/OMSALogout?action=Shutdown".
        retURL = retURL + actionTitle;
        OMALogging.getInstance().write(9, "shtdwnWebPlugin retURL : " + retURL);
        return retURL;
    }

    public String getXMLStringFromWebPlugin(HttpServletRequest request)
    {
		// This plugin supplies no XML content.
		return null;
    }
}
