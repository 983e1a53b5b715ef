package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class CurrentWebPlugin extends OMADataAreaWebPlugin 
{
	/** 
	 * Define the user rights required for this plugin
	 */
	public int getRequiredUserRights() 
	{
		return 3;
	}

	/** 
	 * returns the xsl path which will be used for this plugin
	 * 
	 * @return String representing the path of the XSL file
	 */
	public String getXSLPath ()
	{
		return getXSLDocPath("hip","common", "EditCur.xsl");
	}

	/** 
	 * get XML string from the plugin
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest a_request)
	{
		String lXMLData = "";
		String lOID = "";
		String lPOID = "2";

		try
		{
			// get the OID parameter from the URL parameters
			lOID = a_request.getParameter("oid");
			lPOID = a_request.getParameter("poid");
		}
		catch (Exception e)
		{
			// nothing to do here
		}

		String[] vCmd = new String[2];
		vCmd[0] = "omacmd=getobjbyoid";
		vCmd[1] = "oid=" + lOID;

		lXMLData = sendCmdToDA( "hipda", vCmd);

		return lXMLData;
	}
	
	/**
	 * A simple test routine
	 */
	public static void unitTest(String[] vArgs)
	{
		CurrentWebPlugin vTest = new CurrentWebPlugin();
   	 	System.out.println(vTest.getXMLStringFromWebPlugin( null));
	}

}
