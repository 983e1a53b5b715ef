package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class WatchdogWebPlugin extends OMADataAreaWebPlugin
{
    
    /**
     * This method require user to have admin rights to perform this function
     */
    public int getRequiredUserRights(){
	return 7;
    }
    
    /**
     * This method returns the XSL Path for this plugin
     */    
    public String getXSLPath()
    {
	return getXSLDocPath("hip","common","Watchdog.xsl");
    }    
   
    /**
     * This method builds the XML document with the watch dog properties
     */    
    public String getXMLStringFromWebPlugin(HttpServletRequest request)
    {
        // The page needs no request parameters.
        String retStr   = "";
       
        // return xmlDoc from Da with the watch dog properties
        String[] args = { "omacmd=getwdogprops" };
        // The watchdog properties come from a single command with no oid.
        retStr = sendCmdToDA("hipda" , args);
	
	return retStr;
    }
   
}
