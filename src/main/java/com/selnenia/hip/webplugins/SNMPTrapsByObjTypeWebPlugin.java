package com.selnenia.hip.webplugins;

import com.selnenia.oma.common.OMALogging;
import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
*This class generates the XML for the snmp traps page when the traps are filtered on the object type.
*/
public class SNMPTrapsByObjTypeWebPlugin extends OMADataAreaWebPlugin {

	/**Returns userlevel*/
    public int getRequiredUserRights() {
	return 1;
    }

    /**
     *gets the path to the xsl file
     *@return path to xsl file - a String
     */

    public String getXSLPath() {
	return getXSLDocPath("hip", "common","snmptraps.xsl");
    }


    /**
	 *gets the request from the user.
	 *@param HttpServletRequest - request from the user
	 *@return A String containing the XML with the results
	 */
     public String getXMLStringFromWebPlugin(HttpServletRequest request) {
	 String xmlResult = "";
	 String xmlEventList = "";
	 String objType = request.getParameter("objtype");
	 if ((objType != null) && (isObjTypeValid(objType))) {
	     //always return oid list
	     String[] daArgs = {"omacmd=geteventsbyobjtype", "objtype=" + objType + "", "objlist=true"};
	     xmlEventList += "<CommandType type=\"objtype\" value=\"" + objType + "\"/>";
	     xmlEventList += sendCmdToDA("hipda", daArgs);
	     xmlResult += xmlEventList;
	 }	 
	 // if objType was not valid, still return request with no event data
	 return xmlResult;
     }

    public boolean isObjTypeValid(String objType) {
	try {
	    switch (Integer.parseInt(objType))
		{
		    case 2: //COL_OBJ
			return true;
		    case 21: //PS_OBJ
			return true;
		    case 22: //CPU_OBJ:
			return true;
		    case 23: //CHASSIS_OBJ:
			return true;
		    case 24: //BLADE_OBJ:
			return true;
		    case 25: //PANEL_OBJ:
			return true;
		    case 28: //ACSW_OBJ:
			return true;
		    case 31: //SYSTEM_OBJ:
			return true;
		    case 35: //MEM_OBJ:
			return true;
		    case 37: //NIC_OBJ:
			return true;
		    case 225: //SP_OBJ:
			return true;
		}
	}
	catch (NumberFormatException e) {
	    //log the bad string
	    OMALogging.getInstance().write(9,"SNMPTrapsByObjTypeWebPlugin.isObjTypeValid: NumberFormatException: variable objType is bad\n");
	    return false;
	}
	return false;
    }
    public static void unitTest(String[] args)
    {
		OMADataAreaWebPlugin webPlugin = new SNMPTrapsByObjTypeWebPlugin();
		System.out.print(webPlugin.getXMLString(null));
    }
}
