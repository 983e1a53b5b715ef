package com.selnenia.hip.webplugins;

import com.selnenia.oma.common.OMACSUtil;
import com.selnenia.oma.registration.OMARegistrationEngine;
import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * A dataAreaWebPlugin for BIOSView
 */

public class BIOSViewWebPlugin extends OMADataAreaWebPlugin {

	/**
	 * Returns the required user rights to view this page
	 * @return required user rights level
	 */
	public int getRequiredUserRights() {
		return 1;
	}
	
	/**
	 * Returns the path of the xsl stylesheet for this page
	 * @return xsl path 
	 */
	public String getXSLPath() {
		return getXSLDocPath("hip","common","BIOSView.xsl");
	}
	
	/**
	 * Creates and returns an XML string for this page
	 * @return xml string for this page 
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest aRequest) {
		// Need to get system BIOS information
		
		String sDataToDAPlugin="<BIOSView1>";

        // Get the system BIOS data
		String[] cmdsToSend = new String[2];
		// Output order is BIOSView1 (BIOS data and product name), then optional LUUpdateable and
		// UserAdmin flags, then BIOSView2 with the BIOS update log.
		cmdsToSend[0] = "omacmd=getsystembios";
		// The system BIOS query always uses poid=2.
		cmdsToSend[1] = "poid=2";
		sDataToDAPlugin = sDataToDAPlugin + sendCmdToDA("hipda",cmdsToSend);

		// If have LU, then update option
		// Need to get Product name
        // Create an OMACSUtil, call getProductName method
        OMACSUtil csUtil = new OMACSUtil();
        // Need to get the program name
        HttpSession sesObj = aRequest.getSession(false);
        String proName = (sesObj == null) ? null : (String)sesObj.getValue("CurrentProgram");
		// A missing session or CurrentProgram becomes "" so toLowerCase has a string to work on.
		if (proName == null) {
			proName = "";
		}
		sDataToDAPlugin = sDataToDAPlugin + "<ProdName>" + csUtil.getProductName(proName.toLowerCase()) + "</ProdName>";
		sDataToDAPlugin = sDataToDAPlugin + "</BIOSView1>";

		String[] lastUpdateCmd = new String[1];
		if (sesObj != null) {
			// See if LU is enabled
			OMARegistrationEngine oreLUEnabled = OMARegistrationEngine.getInstance();
			for (int i = 0; i < oreLUEnabled.getRegisteredObjectCount(); i++) {
				// The name match ignores case. Each registered object named lu adds one
				// LUUpdateable element, so duplicates repeat it.
				if (oreLUEnabled.getRegisteredObject(i).getName().equalsIgnoreCase("lu")) {
					sDataToDAPlugin = sDataToDAPlugin + "<LUUpdateable>" + "1" + "</LUUpdateable>";
				}
			}		

			// If ses admin, then simply insert option
			if (((Integer)sesObj.getValue("UserRights")).intValue() == 7) {
				// Added only when UserRights holds an Integer equal to exactly 7.
				sDataToDAPlugin = sDataToDAPlugin + "<UserAdmin>" + "1" + "</UserAdmin>";
			}
		}

		sDataToDAPlugin += "<BIOSView2>";
		// Getting the log of BIOS updates
		lastUpdateCmd[0] = "omacmd=getlastbiosupdate";
		sDataToDAPlugin = sDataToDAPlugin + sendCmdToDA("hipda",lastUpdateCmd);
		sDataToDAPlugin += "</BIOSView2>";

		return sDataToDAPlugin;
	}
}
