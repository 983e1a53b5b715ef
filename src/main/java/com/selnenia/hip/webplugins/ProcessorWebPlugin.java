package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
*Get the required information from the HIPDataAgent's hipproxyhandler package to 
*generate the XML for the Processor Webpage.
*/
public class ProcessorWebPlugin extends OMADataAreaWebPlugin {

	/** 
	 * Returns the required user rights a user must have to 
	 * access the processor plugin - to be "logged in"
	 */
	public int getRequiredUserRights() {
		return 1;
	}

	/**
	 * Path to the stylesheet for the value
	 * returned by getXMLStringFromWebPlugin
	 */
	public String getXSLPath() {
		return getXSLDocPath("hip", "common","Proc.xsl");
	}

	/**
	 * Get the requested Processor data to display it on the properties pages.
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest request) {
		String xmlResult = "";
		String poid = request.getParameter("poid");
		String[] daArgs = new String[2];
		daArgs[0] = "omacmd=getproclist";
		daArgs[1] = "poid=" + poid + "";
		xmlResult += sendCmdToDA("hipda", daArgs);        		 
		return xmlResult;
	}
}
