package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
 * Intrusion List Page Data Area Plugin
 */
public class IntrusionWebPlugin extends OMADataAreaWebPlugin 
{
	/** 
	 * Define the user rights required for this plugin
	 */
	public int getRequiredUserRights() 
	{
		return 1;
	}

	/** 
	 * returns the xsl path which will be used for this plugin
	 * 
	 * @return String representing the path of the XSL file
	 */
	public String getXSLPath ()
	{
		return getXSLDocPath("hip","common", "IntrList.xsl");
	}

	/** 
	 * get XML string from the plugin
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest a_request)
	{
		String lXMLData = "";
		String lPOID = "";

		try
		{
			// get the POID parameter from the URL parameters
			lPOID = a_request.getParameter("poid");
		}
		catch (Exception e)
		{
			// nothing to do here
		}

		String[] vCmd = new String[2];
		vCmd[0] = "omacmd=getintrusionlist";
		vCmd[1] = "poid="+lPOID;

		lXMLData += sendCmdToDA( "hipda", vCmd);

		return( lXMLData );
	}
}
