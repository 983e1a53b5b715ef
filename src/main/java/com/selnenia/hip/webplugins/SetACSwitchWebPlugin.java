package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
*Handles the submission of the form for setting the ac switch properties.
*Read the information coming in from the user. See if the fields are null, 
*and submit only the fields necessary to the hip web plugin
*/
public class SetACSwitchWebPlugin extends OMASubmitWebPlugin {

	public int getRequiredUserRights() {
		return 3;
	}

	/**
	 * Form post method - returns the URL of the AC switch page
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest request) {
		//This plug in handles the form submission THEN goes back to the AC switch webplugin.
		String oid = request.getParameter("oid");
		//Used for going back to the AC switch summary page afterwards
		String poid = request.getParameter("poid");
		String capabilities = request.getParameter("capabilities");
		String redundancy = request.getParameter("redundancy");
		//First check to see if any of the form data is null:
		if (capabilities != null && redundancy != null) {
			if (capabilities.compareTo("true") == 0 && redundancy.compareTo("false") == 0) {
				String select_redunconfig = request.getParameter("select_redunconfig");
				if (select_redunconfig != null && oid != null) {
					String[] daArgs0 = new String[3];
					daArgs0[0] = "omacmd=setacswitchprops";
					daArgs0[1] = "oid=" + oid + "";
					daArgs0[2] = "Settings=" + select_redunconfig + "";
					sendCmdToDA("hipda", daArgs0);        		 		 
				}
			}
			else if (capabilities.compareTo("false") == 0 && redundancy.compareTo("true") == 0) {
				String select_redunmode = request.getParameter("select_redunmode");
				if (select_redunmode != null && oid != null) {
					String[] daArgs0 = new String[3];
					daArgs0[0] = "omacmd=setacswitchprops";
					daArgs0[1] = "oid=" + oid + "";
					daArgs0[2] = "RedundancyExpected=" + select_redunmode + "";
					sendCmdToDA("hipda", daArgs0);        		 		 
				}
			}
			else if (capabilities.compareTo("true") == 0 && redundancy.compareTo("true") == 0) {
				String select_redunconfig = request.getParameter("select_redunconfig");
				String select_redunmode = request.getParameter("select_redunmode");
				if (select_redunconfig != null && select_redunmode != null && oid != null) {
					String[] daArgs0 = new String[4];
					daArgs0[0] = "omacmd=setacswitchprops";
					daArgs0[1] = "oid=" + oid + "";
					daArgs0[2] = "Settings=" + select_redunconfig + "";
					daArgs0[3] = "RedundancyExpected=" + select_redunmode + "";
					sendCmdToDA("hipda", daArgs0);        		 		 
				}
			}
			//no values for the check boxes, don't send any values to the hip agent
		}
		return "/servlet/DataArea?plugin=com.selnenia.hip.webplugins.ACSwitchWebPlugin&poid=" + poid;

	}

	/**
	 * Plugin has no more than one form. Simply delegate to getXMLStringFromWebPlugin.
	 */
	public String setDataFromForm(HttpServletRequest request) {
		return getXMLStringFromWebPlugin(request);
	}

}
