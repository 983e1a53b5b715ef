package com.selnenia.hip.webplugins;

import com.selnenia.oma.common.OMALogging;
import com.selnenia.oma.servlet.common.OMAWPUtil;
import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

public class shtdwnWebPlugin extends OMASubmitWebPlugin
{
    public int getRequiredUserRights() {
        return 7;
    }

    public String setDataFromForm(HttpServletRequest request)
    {
    	OMAWPUtil wpUtil = new OMAWPUtil();
    	String boxMsg = null;
        String action = ((ServletRequest)request).getParameter("action1");
        
        String retURL = "/servlet/OMSALogout?action=";
    	String instance = "0";
        String rebootFlag = "false";
        String shutdownFlag = "false";
        String syrebootFlag = "false";
        String ossdstatFlag = "false";
        String actionTitle = "";

        // Only "1", "2" and "4" set a flag; any other value, or none, sends all three power flags
        // as "false".
        if (action != null) {
          if (action.equals("1")) {
            rebootFlag = "true";
            actionTitle = "Reboot";
          }
          if (action.equals("2")) {
            shutdownFlag = "true";
            actionTitle = "Shutdown";
          }
          if (action.equals("4")) {
            syrebootFlag = "true";
            actionTitle = "Reboot";
          }
        }
        // Presence alone counts: any "os" value, even empty, sends OSShutdown=true, whatever the
        // action.
        if (((ServletRequest)request).getParameter("os") != null)
          ossdstatFlag = "true";
        // Each of the seven slots is filled exactly once; plist[1] holds either oid or instance,
        // never both.
        String[] plist = new String[7];
        plist[0] = "omacmd=shutdown";
        String curID = ((ServletRequest)request).getParameter("oid");
        if (curID != null)
          plist[1] = new StringBuffer ( "oid=" ) .append ( curID ) .toString ( );
        else
        	//no oid given: address the default instance
        	plist[1] = new StringBuffer ( "instance=" ) .append ( instance ) .toString ( );
        
        plist[2] = new StringBuffer ( "Reboot=" ) .append ( rebootFlag ) .toString ( );
        plist[3] = new StringBuffer ( "PwrOff=" ) .append ( shutdownFlag ) .toString ( );
        plist[4] = new StringBuffer ( "PwrCycle=" ) .append ( syrebootFlag ) .toString ( );
        plist[5] = new StringBuffer ( "OSShutdown=" ) .append ( ossdstatFlag ) .toString ( );
        // The requesting client's host, not a form field.
        plist[6] = new StringBuffer ( "IpAddr=" ) .append ( ((ServletRequest)request).getRemoteHost ( ) ) .toString ( );
        
        wpUtil.setServerRstFlag(request, "false");
        wpUtil.setServiceRstFlag(request, "false");
        wpUtil.setCloseBrowserFlag(request, "false");
        sendCmdToDA("hipda", plist);

        // Action "2" gives "/servlet/OMSALogout?action=Shutdown"; "1" and "4" both give
        // "...action=Reboot"; any other or missing action leaves "...action=".
        retURL = new StringBuffer ( String.valueOf ( String.valueOf ( retURL ) ) ) .append ( actionTitle ) .toString ( );
        OMALogging.getInstance().write(9, new StringBuffer ( "shtdwnWebPlugin retURL : " ) .append ( retURL ) .toString ( ));
        return retURL;
    }

    public String getXMLStringFromWebPlugin(HttpServletRequest request)
    {
		return null;
    }
}
