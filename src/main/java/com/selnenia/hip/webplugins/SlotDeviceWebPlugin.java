package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
 * Shows the device in a slot: the DA document followed by one Slot element.
 */
public class SlotDeviceWebPlugin extends OMADataAreaWebPlugin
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
	return getXSLDocPath("hip","common","slotdev.xsl");
    }    
   
    /**
     * This method builds the XML document for the device in a slot
     */    
    public String getXMLStringFromWebPlugin(HttpServletRequest request)
    {
	//pick the Portable OID for which informaition is being requested
        String poid = request.getParameter("poid");
	String slotId = request.getParameter("slotid");
        String poid_str = poid;
      	// A missing poid is sent as an empty value. The Slot element below still uses the raw
      	// parameter.
      	if (poid_str==null) poid_str = "";
   	// prepare command to get slot device list
      	String[] args = { "omacmd=getslotdevice", "poid=" + poid_str };
        
	String xmlDoc = sendCmdToDA("hipda", args);
      	
	//include poid and slot id as attributes of the SLOT XML node
	xmlDoc += "<Slot oid=\"" + escapeXml(poid) + "\" id=\"" + escapeXml(slotId) + "\"/>";
	return xmlDoc;
    }

    /**
     * Escapes a value for use in an XML attribute
     */
    private static String escapeXml(String value)
    {
	// A missing value is written as the text "null".
	if (value == null) return String.valueOf(value);
	StringBuffer sb = new StringBuffer();
	for (int i = 0; i < value.length(); i++) {
	    char c = value.charAt(i);
	    switch (c) {
	    // Replaces each XML-special character, e.g. a"b becomes a&quot;b. All other characters are
	    // copied unchanged.
	    case '&': sb.append("&amp;"); break;
	    case '<': sb.append("&lt;"); break;
	    case '>': sb.append("&gt;"); break;
	    case '"': sb.append("&quot;"); break;
	    case '\'': sb.append("&apos;"); break;
	    default: sb.append(c);
	    }
	}
	return sb.toString();
    }
   
}
