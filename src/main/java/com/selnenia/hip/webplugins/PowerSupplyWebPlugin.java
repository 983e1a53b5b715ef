package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
*Get the required information from the HIPDataAgent's hipproxyhandler package to 
*generate the XML for the power supply properties webpages.
*/
public class PowerSupplyWebPlugin extends OMADataAreaWebPlugin {

	/** 
	 * Returns the required user rights a user must have to 
	 * access the power supply plugin - to be "logged in"
	 */
	public int getRequiredUserRights() {
		return 1;
	}

	/**
	 * Path to the stylesheet for the value
	 * returned by getXMLStringFromWebPlugin
	 */
	public String getXSLPath() {
		return getXSLDocPath("hip", "common","PwrSup.xsl");
	}

	/**
	 * Get the requested power supply data to display it on the power supply properties pages.
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest request) {
		String xmlResult = "";
		String poid = request.getParameter("poid");
		String[] daArgs = new String[2];
		daArgs[0] = "omacmd=getpwrsupplyprops";
		daArgs[1] = "poid=" + poid + "";
		// escape the request value before placing it in an XML attribute
		String poidAttr = String.valueOf(poid).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
		xmlResult += "<ServletArguments POID=\""+poidAttr+"\">";
		xmlResult += "</ServletArguments>";
		xmlResult += sendCmdToDA("hipda", daArgs);        		 
		return xmlResult;
	}

	public static void main(String[] args)
	{
		PowerSupplyWebPlugin ps = new PowerSupplyWebPlugin();
		ps.setWebPlugin();
	}
}
