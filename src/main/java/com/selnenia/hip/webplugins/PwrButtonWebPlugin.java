package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
*Generates the XML for the power button page
*/
public class PwrButtonWebPlugin extends OMADataAreaWebPlugin {

	/**Returns userlevel*/
	public int getRequiredUserRights() {
		return 1;
	}

	/**
	 * get the xsl path
	 *@return xsl path - a String
	 */
	public String getXSLPath() {
		return getXSLDocPath("hip", "common","PwrBtn.xsl");
	}

	/**
	 *gets the request from the user.
	 *@param HttpServletRequest - request from the user
	 *@return A String containing the XML with the results
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest request) {
		String xmlResult = "";

		String oid = "";
		try
		{
			oid = request.getParameter("poid");
		}
		catch(Exception e)
		{
			oid = "";
		}

		String[] daArgs = new String[2];
		daArgs[0] = "omacmd=getchassisprops";
		daArgs[1] = "oid=" + oid + "";
		xmlResult += sendCmdToDA("hipda", daArgs);        		 

		return xmlResult;

	}
}
