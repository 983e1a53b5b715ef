package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class TemperatureWebPlugin extends OMADataAreaWebPlugin
{
  
    /**
     * This method returns the user rights level (3) required to perform this function
     */
    public int getRequiredUserRights(){
	return 3;
    }
    
    /**
     * This method returns the XSL Path for this plugin
     */    
    public String getXSLPath()
    {
	return getXSLDocPath("hip","common","EditTemp.xsl");
    }    
   
    /**
     * This method builds the XML document for the requested temperature probe
     */    
    public String getXMLStringFromWebPlugin(HttpServletRequest request)
    {
        // Builds the edit page for one temperature probe, looked up by oid alone.
        String retStr   = "";
        String zstrOid              = "1";
        String zstrPoid             = "2";
       
        try {
            // With a null request, getParameter throws and the catch keeps oid "1". A real request
            // replaces both defaults.
            zstrOid  = request.getParameter("oid");
            zstrPoid = request.getParameter("poid");
        }
        catch(Exception io) {
               // The above parameters will be set when navigation
               // is done from menu. So dont throw any exception
        }
        
        String[] args = { "omacmd=getobjbyoid",
                                    "oid=" + zstrOid
                                    };
        // The DA reply is returned unchanged.
        retStr = sendCmdToDA("hipda" , args);
	
	return retStr;
    }
    
     
   /**
    * Prints the XML document for an empty request
    */    
    public static void unitTest(String[] args)
    {
        TemperatureWebPlugin temperature = new TemperatureWebPlugin();
        // A null request exercises the default oid path.
        System.out.println(temperature.getXMLStringFromWebPlugin(null));
    }
}
