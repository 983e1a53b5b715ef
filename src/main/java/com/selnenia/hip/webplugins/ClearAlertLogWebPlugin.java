package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class ClearAlertLogWebPlugin extends OMASubmitWebPlugin 
{
	/**
	 * Get User rights required to view
	 */
	public int getRequiredUserRights() 
	{
		return 3;
	}
	
	/** 
	 * Set data from form
	 */
	public String setDataFromForm(HttpServletRequest a_request) 
	{
		// build up parameters to send to the server
		String[] vCmd = new String[1];

		vCmd[0] = "omacmd=clralertlog";
		
		sendCmdToDA( "hipda", vCmd);
		
		return( "/servlet/DataArea?plugin=com.selnenia.hip.webplugins.AlertLogWebPlugin" );
	}
	
	/** 
	 * get XML string from the plugin
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest a_request)
	{
		return(null);
	}
}
