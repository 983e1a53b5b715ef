package com.selnenia.hip.webplugins;

import com.selnenia.oma.servlet.common.OMAWPUtil;
import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class biosobjinfoWebPlugin extends OMADataAreaWebPlugin
{
  
    /**
     * This method require user to have admin rights to perform this function
     */
    public int getRequiredUserRights(){
	return 7;
    }
    
    /**
     * This method returns the XSL path for bios object information
     */    
    public String getXSLPath()
    {
	return getXSLDocPath("hip","common","biosobj.xsl");
    }    
   
    /**
     * This method builds the XML document for the requested bios object
     */    
    public String getXMLStringFromWebPlugin(HttpServletRequest request)
    {
        String retStr   = "";
        String zstrOid              = "";
        OMAWPUtil util=new OMAWPUtil();
        //Retrieve the server reset flag set when a change was committed
        String shutDownFlag=util.getServerRstFlag(request);
        
        // The flag element comes before the DA output. setbiosobjWebPlugin sets the flag to true
        // when a reboot is requested.
        retStr="<ShutDownFlag>" + shutDownFlag + "</ShutDownFlag>" ;
	//Fetch the required OID which needs to be acted upon
        zstrOid  = request.getParameter("oid");
        
   	// return xmlDoc from Da for the requested OID 
        String[] args = { "omacmd=getbiossetupinfo",
                                    "oid=" + zstrOid
                      };
        // The BIOS object data follows the flag element.
        retStr += sendCmdToDA("hipda" , args);
	return retStr;
    }
}
