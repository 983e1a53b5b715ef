package com.selnenia.hip.webplugins;

import com.selnenia.oma.servlet.common.OMAWPUtil;
import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletRequest;

/**
 * Applies a new BIOS setup state, then redirects to biosobjinfoWebPlugin for the same oid.
 */
public class setbiosobjWebPlugin extends OMASubmitWebPlugin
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
	
	OMAWPUtil util=new OMAWPUtil();
        String action, reboot;
   	// get the actionsel value entered  by the user
	action =  request.getParameter("actionsel");
      	String oid =  request.getParameter("oid");
        reboot =  request.getParameter("reboot");
	
  	// send the command setbiossetupinfo with the new state
	String[] params = { 
      		"omacmd=setbiossetupinfo",
	    	"State=" + action,
		"oid=" + oid
                ,"IpAddr=" + request.getRemoteHost()
	};
        
        //send cmd
	sendCmdToDA("hipda", params);  
	//Flag a server reset when a reboot was requested
	if(reboot!=null)
       {

       // Only the exact text "true" sets the flag. Any other value leaves the existing flag as it
       // is.
       if(reboot.compareTo("true") == 0)
	{
          util.setServerRstFlag(request, "true");
        }
	}
	// redirect to the bios object page to show the updated value
      	String retStr = "/servlet/DataArea?plugin=com.selnenia.hip.webplugins.biosobjinfoWebPlugin" 	
     		+ "&oid=" + encodeParam(oid)
		+ "&help=BiosSetup"
		+ "&app=hip";     		
      	return retStr;       
    }

    /**
     * URL-encodes a value for use as a query string parameter
     */
    private static String encodeParam(String value)
    {
	try {
	    // Percent-encodes a value for the redirect, e.g. "a b&c" becomes "a+b%26c". A null value
	    // becomes the text "null".
	    return URLEncoder.encode(String.valueOf(value), "UTF-8");
	}
	catch (UnsupportedEncodingException e) {
	    // The Java platform always supports UTF-8.
	    return "";
	}
    }
     
    /**
     * Not used by this submit plugin
     */    
    public String getXMLStringFromWebPlugin(HttpServletRequest request)
    {
	return null;
    }

}
