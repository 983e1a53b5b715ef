package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
*The class sends the stylesheet path back to the servlet.
*The webplugin never actually interacts with the hip web plugin
*/
public class SNMPconfgWebPlugin extends OMADataAreaWebPlugin {

	/**Returns userlevel - admin */
	public int getRequiredUserRights() {
		return 7;
	}

	/**
	*gets the xsl
	*@return local path for xsl file
	*/
	public String getXSLPath() {
		return getXSLDocPath("hip", "common","SNMP.xsl");
	}

	/**
	 *gets the request from the user.
	 *@param HttpServletRequest - request from the user
	 *@return A String containing the XML with the results
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest request) {
		//Check the query string to see if the page is being loaded for a second time
		//with the autoload set. If it is, then return the autoload xml string
		//instead of the normal data
		String autoload = request.getParameter("onload");
		if(autoload != null && (!autoload.equalsIgnoreCase("false")))
		{
			return "<onLoad pwd=\"set\" />";
		}
		return "";

	}
}
