package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class SetWatchdogWebPlugin extends OMASubmitWebPlugin
{
    
    /**
     * This method require user to have admin rights to perform this function
     */
    public int getRequiredUserRights(){
	return 7;
    }
    
    /**
     * This method is used to process setting values to objects in a form
     */    
    public String setDataFromForm(HttpServletRequest request)
    {
	// get the watch dog timer values entered by the user
      	String Settings  	=  request.getParameter("action1");
      	String ExpiryTime  	=  request.getParameter("timer"); 
      	String oid	 	=  request.getParameter("oid");
      	
      	// send command setwdogprops
      	String[] params = { 
      		"omacmd=setwdogprops",
	    	"Settings=" + Settings,
	    	"ExpiryTime=" + ExpiryTime,
	    	"oid=" + oid,
	    	"IpAddr=" + request.getRemoteHost()
	};        	     	
	// The command is sent on every submit, whatever the form contains.
	sendCmdToDA("hipda", params); 	
	
        // redirect to the watch dog page to show the updated values
      	String retStr = "/servlet/DataArea?plugin=com.selnenia.hip.webplugins.WatchdogWebPlugin"
      		+ "&help=AutoRecovery"                        
	        + "&app=hip";                      
        	
	return retStr;      
    }
     
    /**
     * Not used by this submit plugin
     */    
    public String getXMLStringFromWebPlugin(HttpServletRequest request)
    {
	return null;
    }
    
}
