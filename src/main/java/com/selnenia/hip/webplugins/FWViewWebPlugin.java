package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class FWViewWebPlugin extends OMADataAreaWebPlugin 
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
		return getXSLDocPath("hip","common", "FWView.xsl");
	}

	/** 
	 * get XML string from the plugin
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest a_request)
	{
		String lXMLData = "";

		String[] vCmd = new String[2];
		vCmd[0] = "omacmd=getsystemfirmware";
		vCmd[1] = "poid=2";

		lXMLData += sendCmdToDA( "hipda", vCmd);

		return( lXMLData );
	}
}
