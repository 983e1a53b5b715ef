package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletRequest;

/**
 * Submit handler for the voltage threshold form. It always answers with a redirect to
 * VoltageWebPlugin for the same oid and poid.
 */
public class SetVoltageWebPlugin extends OMASubmitWebPlugin
{
    
    /**
     * This method returns the user rights level (3) required to perform this function
     */
    public int getRequiredUserRights(){
	return 3;
    }
    
    /**
     * This method is used to process setting values to objects in a form
     */    
    public String setDataFromForm(HttpServletRequest request)
    {
      	String lnc  		= request.getParameter("LNCVal");
      	String unc  		= request.getParameter("UNCVal");
      	// Without threshsetting no command is sent, but the redirect below is still returned.
      	String sett  		= request.getParameter("threshsetting");
      	String oid  		= request.getParameter("oid");
      	String poid  		= request.getParameter("poid");
    
      	// if default is selected send the default command
      	// else send the command with the new values
      	if(sett != null) {
          // This is an exact, case-sensitive match. Any other value sends the entered thresholds
          // instead.
          if (sett.compareTo("default") == 0){
	    String[] params = { 
   		    "omacmd=setprobethreshold",
   		    "oid=" + oid, 
   		    "default=true" 
   		}; 	  
       	  sendCmdToDA("hipda", params); 
		}   
          else{    
	    String[] params = { 
	    	    "omacmd=setprobethreshold",
	    	    "oid=" + oid, 
	    	    "UNCThreshold=" + unc ,
	    	    "LNCThreshold=" + lnc 
	    	}; 
	    	
	    sendCmdToDA("hipda", params); 
	  }
	}
        	
      	String url = "/servlet/DataArea?plugin=com.selnenia.hip.webplugins.VoltageWebPlugin"
            + "&oid=" + encodeParam(oid)
            + "&poid=" + encodeParam(poid); 	
   	return url;
       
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
