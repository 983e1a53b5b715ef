package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
 * web plugin to display slots
 * 
 */
public class SlotsWebPlugin extends OMADataAreaWebPlugin
{
    /**
     * get the minimum user rights required to view this
     * @return 1 - read rights are enough to view
     */
    public int getRequiredUserRights(){
	return 1;
    }
    
    /**
     * The XSL path used for displaying slots
     * @return path XSL path for slots
     */    
    public String getXSLPath()
    {
	return getXSLDocPath("hip","common","slots.xsl");
    }    
   
    /**
     * Retrieve the XML document as a string from a list of objects
     * pick portable oid and send to DA
     */    
    public String getXMLStringFromWebPlugin(HttpServletRequest request)
    {
        // attach PortableOid of the object for which available slots have to be found
       	String poid_str = request.getParameter("poid");
      	// A missing poid is sent as "poid=" with an empty value rather than being left out.
      	if (poid_str == null) {
	    poid_str = "";
	}
      	
        String[] args = { "omacmd=getslotslist", "poid=" + poid_str };
      
	// The DA reply is returned unchanged as the page document.
	return sendCmdToDA("hipda", args);
    }
}
