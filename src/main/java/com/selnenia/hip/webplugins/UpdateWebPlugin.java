package com.selnenia.hip.webplugins;

import com.selnenia.oma.registration.OMARegistrationEngine;
import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Builds the update page from BIOS, firmware, system, OEM and about data. It then adds sections
 * for each registered drsc, lu or am component.
 */
public class UpdateWebPlugin extends OMADataAreaWebPlugin
{
  /**
   * This method require user to have read rights to perform this function
   */
  public int getRequiredUserRights() {
    return 1;
  }

  /**
   * This method returns the XSL Path for this plugin
   */
  public String getXSLPath() {
    return getXSLDocPath( "hip", "common", "Update.xsl" );
  }

  /**
   * This method builds the XML document for the update page
   */
  public String getXMLStringFromWebPlugin(HttpServletRequest request) {
    String retStr      = "";
    String xmlDoc      = "";
    String zstrOid     = "2";
    String zstrObj     = null;
    boolean bLU        = false;

    // Passing false avoids creating a session. Without a session the page is empty.
    HttpSession session = request.getSession(false);
    if( session == null ) {
      return "";
    }
    Integer userRights = (Integer) session.getValue("UserRights");

    // Only rights level 7 reports ADMINISTRATOR 1. Only that level gets an empty page when an lu
    // component is registered.
    if( userRights.intValue() == 7 ) {
      xmlDoc += "<ADMINISTRATOR>1</ADMINISTRATOR>";
      // If the lu component is registered nothing is returned
      OMARegistrationEngine eng = OMARegistrationEngine.getInstance();
      for( int i=0; i<eng.getRegisteredObjectCount(); i++ ) {
        zstrObj = eng.getRegisteredObject(i).getName();
        if( zstrObj.equalsIgnoreCase("lu") ) {
          return "";
        }
      }
    }
    else {
      xmlDoc += "<ADMINISTRATOR>0</ADMINISTRATOR>";
    }

    // Current Program defaults to OMSA
    String strCurrentProgram = (String) session.getValue("CurrentProgram");
    // The program name is lower-cased for the csda requests, so the default sends ProductID=omsa.
    if( strCurrentProgram == null ) strCurrentProgram = "OMSA";

    // get the BIOS, firmware and System information
    String[] args = { "", "" };
    args[0] = "omacmd=getsystembios";
    args[1] = "poid=" + zstrOid;
    xmlDoc += sendCmdToDA("hipda", args);

    args[0] = "omacmd=getsystemfirmware";
    args[1] = "poid=" + zstrOid;
    xmlDoc += sendCmdToDA("hipda", args);

    args[0] = "omacmd=getsysteminfo";
    args[1] = "poid=" + zstrOid;
    xmlDoc += sendCmdToDA("hipda", args);

    args[0] = "omacmd=getoeminfo";
    args[1] = "ProductID=" + strCurrentProgram.toLowerCase();
    xmlDoc += sendCmdToDA("csda", args);

    args[0] = "omacmd=getaboutinfo";
    args[1] = "ProductID=" + strCurrentProgram.toLowerCase();
    // Everything built so far goes into retStr. The component sections below are appended after it
    // in loop order.
    retStr  = xmlDoc + sendCmdToDA("csda", args);

    OMARegistrationEngine eng = OMARegistrationEngine.getInstance();
    // One section is appended per matching registration, so a duplicated name repeats it.
    for( int i=0; i<eng.getRegisteredObjectCount(); i++ ) {
      String name = eng.getRegisteredObject(i).getName();
      if( name.equalsIgnoreCase("drsc") ) {
        args[0] = "omacmd=getrschealth";
        retStr += sendCmdToDA("drsda", args);
      }
    }

    // get the driver info
    for( int i=0; i<eng.getRegisteredObjectCount(); i++ ) {
      // This loop must run before the am loop, because bLU decides there whether the adapter
      // report is fetched.
      zstrObj = eng.getRegisteredObject(i).getName();
      if( zstrObj.equalsIgnoreCase("lu") ) {
        bLU = true;

        // add the driver info
        retStr += "<DriverInfo>";
        args[0] = "omacmd=inventory";
        args[1] = "category=dr_perc";
        retStr += sendCmdToDA("Ludb", args);
        retStr += "</DriverInfo>";

        // add the firmware info
        retStr += "<ADAPTERS>";
        args[0] = "omacmd=inventory";
        args[1] = "category=fw_perc";
        retStr += sendCmdToDA("Ludb", args);
        retStr += "</ADAPTERS>";
      } // LU
    }

    // AM adapters and enclosures
    for( int i=0; i<eng.getRegisteredObjectCount(); i++ ) {
      zstrObj = eng.getRegisteredObject(i).getName();
      if( zstrObj.equalsIgnoreCase("am") ) {
	// Get the adapter report
	if( !bLU ) {
          args[0] = "omacmd=report";
          args[1] = "param1=adapters"; 
	  retStr += "<AMADAPTERS>";
          retStr += sendCmdToDA("dcsif", args);
	  retStr += "</AMADAPTERS>";
	}
	// Get the enclosure report
	args[0] = "omacmd=report";
	args[1] = "param1=enclosures"; 
	retStr += "<ENCLOSURES>";
	retStr += sendCmdToDA("dcsif", args);
	retStr += "</ENCLOSURES>";
      }
    }

  	return retStr;
  }
}
