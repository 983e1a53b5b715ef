/*
 * Applies a probe-threshold form: based on threshsetting it sends a setprobethreshold command to
 * hipda that either resets to default or sets UNCThreshold and LNCThreshold. It then returns a
 * redirect to the current view carrying oid and poid.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class SetCurrentWebPlugin extends OMASubmitWebPlugin
{
	public int getRequiredUserRights() { return 3; }

	public String getXMLStringFromWebPlugin(HttpServletRequest req)
	{
		return null;
	}

	
	public String setDataFromForm(HttpServletRequest req)
	{
		String lncval    = req.getParameter("LNCVal");
		String uncval    = req.getParameter("UNCVal");
		String threshold = req.getParameter("threshsetting");
		String oid   = req.getParameter("oid");
		String poid  = req.getParameter("poid");
		
		// A missing threshsetting sends nothing but still redirects. Any value other than default,
		// such as custom, sends LNCVal and UNCVal, as the text null if absent.
		if(threshold!=null){
			if(threshold.compareTo("default")==0){
			// send a setprobethreshold command
				String [] cmdLst = new String[3]; 
				cmdLst[0] = "omacmd=setprobethreshold";
				cmdLst[1] = new StringBuffer("oid=").append(oid).toString();
				cmdLst[2] = "default=true";
				sendCmdToDA("hipda", cmdLst);
			}else {
				String [] cmdLst = new String[4]; 
				cmdLst[0] = "omacmd=setprobethreshold";
				cmdLst[1] = new StringBuffer("oid=").append(oid).toString();
				cmdLst[2] = new StringBuffer("UNCThreshold=").append(uncval).toString();
				cmdLst[3] = new StringBuffer("LNCThreshold=").append(lncval).toString();
				sendCmdToDA("hipda", cmdLst);
			}
		}
		
		
		StringBuffer gotoUrl = new StringBuffer("/servlet/DataArea?plugin=com.selnenia.hip.webplugins.CurrentWebPlugin");
		gotoUrl.append("&oid=");
		gotoUrl.append(oid);
		gotoUrl.append("&poid=");
		gotoUrl.append(poid);
		return gotoUrl.toString();
	}

}
