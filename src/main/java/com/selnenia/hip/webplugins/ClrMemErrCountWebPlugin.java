package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class ClrMemErrCountWebPlugin extends OMASubmitWebPlugin 
{
	
	/**
	 * Set the privileges - required for this plugin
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
		String lOID = a_request.getParameter("oid");
		String lOID4RemRes = a_request.getParameter("check");

		String[] vCmd = new String[3];
		vCmd[0] = "omacmd=clrmemerrcount";
		vCmd[1] = "oid="+ lOID4RemRes;
		vCmd[2] = "IpAddr=" + a_request.getRemoteHost();
		// send the command to the DA
		sendCmdToDA( "hipda", vCmd);

		return( "/servlet/DataArea?plugin=com.selnenia.hip.webplugins.MemoryDeviceListWebPlugin&oid="+lOID+"&help=MemoryDevice&app=hip" );
	}

	/** 
	 * get XML string from the plugin
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest a_request)
	{
		return(null);
	}
}
