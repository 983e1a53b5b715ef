package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
 * get information about a slot and the device connected to it
 * 
 */
public class SlotWebPlugin extends OMADataAreaWebPlugin
{
    /**
     * This method require user to have read rights to perform this function
     */
    public int getRequiredUserRights(){
	return 1;
    }
    
    /**
     * This method returns the XSL Path for this plugin
     */    
    public String getXSLPath()
    {
	return getXSLDocPath("hip","common","slot.xsl");
    }    
   
    /**
     * This method builds the XML document for the slot
     */    
    public String getXMLStringFromWebPlugin(HttpServletRequest request)
    {
	//pick the OID  for which information is being requested
        String oid_str = request.getParameter("oid");
      	// A missing oid is sent as an empty value.
      	if (oid_str==null) oid_str = "";

   	// prepare a getslotinfo command
        String[] args = { "omacmd=getslotinfo", "oid=" + oid_str };
        
	String xmlDoc = sendCmdToDA("hipda", args);
      	
	// send a getslotdevice command to the DA, so that information
        // about the device connected to the slot could be retrieved.
	// The slot's OID is used as the parent OID of the device.
	args[0] = "omacmd=getslotdevice";
	// The same array is reused, so both slots are overwritten before the second send.
	args[1] = "poid=" + oid_str;
	
	// The slot information comes first in the document and the device information follows it.
	xmlDoc += sendCmdToDA("hipda", args);
	return xmlDoc;
    }
   
}
