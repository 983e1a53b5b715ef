package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
 * This returns the post logs from Server Administrator.  It calls the DA's getpostlog command
 */
public class PostLogWebPlugin extends OMADataAreaWebPlugin
{
	public int getRequiredUserRights()
	{
		return (1);
	} // getRequiredUserRights
	
	public String getXSLPath()
	{
		return (this.getXSLDocPath("hip", "common", "PostLog.xsl"));
	} // getXSLPath
	
	/**
	 * Ignores the request and returns the DA post log reply unchanged, which lets unitTest pass a
	 * null request.
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest httpReq)
	{
		String ret = null;
		String postList = "";
		String[] omaCmd = new String[1];
		omaCmd[0] = "omacmd=getpostlog";
		
		postList = sendCmdToDA("hipda", omaCmd);
		ret = postList;
		return (ret);
	} // getXMLStringFromWebPlugin

	static public void unitTest(String[] args)
	{
		PostLogWebPlugin wp = new PostLogWebPlugin();
		System.out.println(wp.getXMLStringFromWebPlugin(null));
	} // unitTest
} // PostLogWebPlugin
