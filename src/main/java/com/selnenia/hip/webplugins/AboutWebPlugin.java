package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
 * A dataAreaWebPlugin for About
 */

public class AboutWebPlugin extends OMADataAreaWebPlugin {

	/**
	 * Returns the required user rights to view this page
	 * @return required user rights level
	 */
	public int getRequiredUserRights() {
		// Level 0, lower than the level 1 that the other pages here return.
		return 0;
	}
	
	/**
	 * Returns the path of the xsl stylesheet for this page
	 * @return xsl path 
	 */
	public String getXSLPath() {
		return getXSLDocPath("hip","common","About.xsl");
	}
	
	/**
	 * Creates and returns an XML string for this page
	 * @return xml string for this page 
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest aRequest) {

		// The request is never read, so unitTest can pass null here.
		String[] cmdsToSend = new String[1];
		cmdsToSend[0] = "omacmd=getsysmgmtinfo";
		return sendCmdToDA("hipda",cmdsToSend);
		
	}

	public static void unitTest(String vTest[]) {
		
		AboutWebPlugin dawp1 = new AboutWebPlugin();
		HttpServletRequest hsr = null;
		System.out.println(dawp1.getXMLStringFromWebPlugin(hsr));
		System.out.println(dawp1.getXMLString(hsr));
		
	}

}
