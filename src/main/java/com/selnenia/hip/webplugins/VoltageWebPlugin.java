package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
 * Builds the edit page for one voltage probe, looked up by oid alone.
 */
public class VoltageWebPlugin extends OMADataAreaWebPlugin
{
  
    /**
     * the min user rights level required is 3
     */
    public int getRequiredUserRights(){
	return 3;
    }
    
    /**
     * return the XSL path 
     */    
    public String getXSLPath()
    {
	return getXSLDocPath("hip", "common", "EditVolt.xsl");
    }    
   
    /**
     * retreives the docString from web plugin and returns 
     */    
    public String getXMLStringFromWebPlugin(HttpServletRequest request)
    {
        String retStr   = "";
        String zstrOid              = "";
        String zstrPoid             = "2";
	
	// get the OID from the request
        try {
            // With a null request, getParameter throws and oid stays empty, so "oid=" is sent.
            zstrOid  = request.getParameter("oid");
            zstrPoid = request.getParameter("poid");
        }
        catch(Exception io) {
	// a missing request is ignored and the defaults are kept
        }
        
   	// return xmlDoc from Da for the requested OID 
        String[] args = { "omacmd=getobjbyoid",
                                    "oid=" + zstrOid
                      };
        // The DA reply is returned unchanged.
        retStr = sendCmdToDA("hipda" , args);
	
	// return
	return retStr;
    }
    
     
   /**
    * Prints the XML document for an empty request
    */    
    public static void unitTest(String[] args)
    {
        VoltageWebPlugin voltage = new VoltageWebPlugin();
        // A null request exercises the default, empty oid path.
        System.out.println(voltage.getXMLStringFromWebPlugin(null));
    }
}
