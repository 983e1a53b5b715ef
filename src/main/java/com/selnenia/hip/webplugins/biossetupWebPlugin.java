package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
 * This webplugin is for fetching the BIOS setup options <br> 
 * available  on the server.
 *  
 */
public class biossetupWebPlugin extends OMADataAreaWebPlugin
{
  
    public int getRequiredUserRights(){
	return 7;
    }
    
    public String getXSLPath()
    {
	return getXSLDocPath("hip","common","bioslist.xsl");
    }    
   
    public String getXMLStringFromWebPlugin(HttpServletRequest request)
    {
        String retStr   = "";
    
   //return xmlDoc from Da for Bios list 
    	String[] args;
        // The list command takes no parameters, so the request is not read.
        args = new String[]{"omacmd=getbiossetuplist"};
        // The DA reply is returned unchanged.
        retStr = sendCmdToDA("hipda", args);
	return retStr;
    }

}
