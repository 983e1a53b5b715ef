package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
 * Shows the message page; it supplies no data of its own.
 */
public class MessageWebPlugin extends OMADataAreaWebPlugin
{
	public MessageWebPlugin()
	{
		super();
	} // MessageWebPlugin
	
	public int getRequiredUserRights()
	{
		return (1);
	} // getRequiredUserRights
	
	public String getXSLPath()
	{
		return (this.getXSLDocPath("hip", "common", "Message.xsl"));
	} // getXSLPath

	/**
	 * Always returns an empty string, so the stylesheet gets no data from this plugin.
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest httpReq)
	{
		String retXML = "";
		return (retXML);
	} // getXMLStringFromWebPlugin
	
	
	/**
	 * Only constructs the plugin; nothing is printed.
	 */
	static public void unitTest(String[] args)
	{
		
		MessageWebPlugin wp = new MessageWebPlugin();
	} // unitTest
	
	
} // class MessageWebPlugin
