/*
 * Applies a chassis properties form by sending a series of omacmd commands to hipda. The chassis
 * asset tag is set first; for one chassis type the pmm, iom and numbered dsm module tags follow.
 * Then come identify mode and timeout, the chassis name, the hard-drive fault LED clear and fault
 * LED control. The reply strings are concatenated into status, which is only written to the log at
 * level 9. getXMLStringFromWebPlugin returns null, so setDataFromForm does all the work and
 * returns a redirect path to the chassis view.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.oma.common.OMALogging;
import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class	SetChassisWebPlugin extends OMASubmitWebPlugin
{
	
	public int getRequiredUserRights() { return 3; }

	@Override
	public String getXMLStringFromWebPlugin(HttpServletRequest req) {
		return null;
	}

	/**
	 * Apart from the chassis asset tag, each command is sent only when its parameter is present,
	 * or for identify, when identifySupport is true. All commands share one three-slot array.
	 */
	@Override
	public String setDataFromForm(HttpServletRequest req) 
	{
		String status = null;
		String oid1 = null;
		String oid2 = null;
	   	  
		// Chassis properties parameters
		String chassisName   = req.getParameter("ChassisName");
		String identifyMod   = req.getParameter("indentify");
		String timeOut       = req.getParameter("timeout");
		String hdFault       = req.getParameter("hdfault");
		String fLedControl   = req.getParameter("ledfault");
		String identifySupported = req.getParameter("identifySupport");
		String assetTag = req.getParameter("AssetTag");
		
		   	  
		   	  // ChassisProps1Oid addresses only the chassis name command; ChassisProps2Oid
		   	  // addresses asset tag, identify, fault LED clear and fault LED control.
		   	  String chassisProps1Oid = req.getParameter("ChassisProps1Oid");
		   	  String chassisProps2Oid = req.getParameter("ChassisProps2Oid");
		   	  req.getParameter("SystemInfoOid");
		   	  // Used only to build the redirect path at the end.
		   	  String id = req.getParameter("oid");
		   	  
		   	  // 		sending the hipda command
		   	  String [] cmdLst = new String[3]; 
		   	  cmdLst[0] = "omacmd=setassettag";
		   	  cmdLst[1] = new StringBuffer("AssetTag=").append(assetTag).toString();
		   	  cmdLst[2] = new StringBuffer("oid=").append(chassisProps2Oid).toString();
		   	  // Sent unconditionally, and its reply starts status; a missing AssetTag is sent as
		   	  // the text null.
		   	  status    = sendCmdToDA("hipda", cmdLst);

		   	  
		   	  
		   	  // Yellowstone PMMs,DSMs and IOMs
		   	  String chassType     = req.getParameter("chassistype");
		   	  // The null check comes first, so a missing chassistype skips the whole module block
		   	  // instead of throwing.
		   	  if (chassType!=null && chassType.compareTo("yellowstone")==0)
		   	  {
		   		// Presence of pmmoid, not of pmmassettag, decides whether the tag is sent; the
		   		// assignment keeps the oid for the command.
		   		if ((oid1 = req.getParameter("pmmoid")) != null)
		   		{
		   			String assetTagPMM = req.getParameter("pmmassettag");
		   			cmdLst[0] = "omacmd=setassettag";
		   			cmdLst[1] = new StringBuffer("AssetTag=").append(assetTagPMM).toString();
		   			cmdLst[2] = new StringBuffer("oid=").append(oid1).toString();
		   			status    += sendCmdToDA("hipda", cmdLst);
		   			OMALogging.getInstance().write(9,"SetChassisWebPlugin.pmmassettag: retuned XML Status:"+assetTagPMM);
		   		}
		   		if ((oid2 = req.getParameter("iomoid")) != null)
		   		{
		   			String assetTagIOM = req.getParameter("iomassettag");
		   			cmdLst[0] = "omacmd=setassettag";
		   			cmdLst[1] = new StringBuffer("AssetTag=").append(assetTagIOM).toString();
		   			cmdLst[2] = new StringBuffer("oid=").append(oid2).toString();
		   			status    += sendCmdToDA("hipda", cmdLst);
		   			OMALogging.getInstance().write(9,"SetChassisWebPlugin.iomassettag: retuned XML Status:"+assetTagIOM);
		   		}
		   		String dsmCt = req.getParameter("dsmcount");
		   		// dsmcount is required for this chassis type, since a missing or non-numeric value
		   		// makes parseInt throw NumberFormatException. Indexes start at 1: dsmcount 2 reads
		   		// dsmoid1/dsmassettag1 and dsmoid2/dsmassettag2, skipping any index whose oid is
		   		// absent. A count of 0 or less sends nothing.
		   		int dsmCount = Integer.parseInt(dsmCt);
		   		for(int i=1; i<=dsmCount;i++)
		   		{
		   			if ((oid2 = req.getParameter("dsmoid"+i)) != null)
		   			{
		   				String assetTagDSM = req.getParameter("dsmassettag"+i);
		   				cmdLst[0] = "omacmd=setassettag";
		   				cmdLst[1] = new StringBuffer("AssetTag=").append(assetTagDSM).toString();
		   				cmdLst[2] = new StringBuffer("oid=").append(oid2).toString();
		   				status += sendCmdToDA("hipda", cmdLst);
		   			}
		   			
		   		}
		   	  }
		   	 	
		   	  // Check if the chassis supports identify 
		   	  // And send the command
		   	  if (identifyMod == null)
		   		  identifyMod = "0";
		   	  
		   	  // identifyMod falls back to "0" above when absent. The identify and timeout commands
		   	  // carry the chassis oid (ChassisProps2Oid) in slot 2, whatever the module commands left
		   	  // there. The hard-drive LED command is sent with slots 0 and 1 alone, so no oid that
		   	  // an earlier command left in slot 2 goes with it.
		   	  if(identifySupported!=null && identifySupported.equalsIgnoreCase("true")) {
		   	  cmdLst[0] = "omacmd=setchassidentify";
			  cmdLst[1] = new StringBuffer("ChassIdentify=").append(identifyMod).toString();
			  cmdLst[2] = new StringBuffer("oid=").append(chassisProps2Oid).toString();
			  status += sendCmdToDA("hipda", cmdLst);
			  
			  if (timeOut != null)
			  	{
				  cmdLst[0] = "omacmd=setchassidentify";
				  cmdLst[1] = new StringBuffer("ChassIdentifyTimeout=").append(timeOut).toString();
				  status += sendCmdToDA("hipda", cmdLst);
			  	}
		   	  }
		   	  
		   	  
		   	  if (chassisName != null)
		   	  {
		   	  	cmdLst[0] = "omacmd=setchassname";
		   	  	cmdLst[1] = new StringBuffer("ChassName=").append(chassisName).toString();
				cmdLst[2] = new StringBuffer("oid=").append(chassisProps1Oid).toString();
				status += sendCmdToDA("hipda", cmdLst);
		   	  }
		   	  
		   	  // Only the presence of hdfault matters; its value is never sent.
		   	  if (hdFault != null)
		   	  {
		   	  	cmdLst[0] = "omacmd=clrhdfaultled";
		   	  	cmdLst[1] = new StringBuffer("oid=").append(chassisProps2Oid).toString();
				status += sendCmdToDA("hipda", new String[] {cmdLst[0], cmdLst[1]});
		   	  }
		   	  
		   	  if (fLedControl != null)
		   	  {
		   	  	cmdLst[0] = "omacmd=setfaultledctrl";
		   	  	cmdLst[1] = new StringBuffer("FaultLEDControl=").append(fLedControl).toString();
		   	  	cmdLst[2] = new StringBuffer("oid=").append(chassisProps2Oid).toString();
				status += sendCmdToDA("hipda", cmdLst);
		   	  }
		   	  
		   	  OMALogging.getInstance().write(9,"SetChassisWebPlugin.getXMLStringFromWebPlugin: retuned XML Status:"+status);
		   	  // The view is addressed by the oid parameter, not by either properties oid, and the
		   	  // value is appended without URL encoding.
		   	  StringBuffer gotoUrl = new StringBuffer("/servlet/DataArea?plugin=com.selnenia.hip.webplugins.ChassisWebPlugin&");
		   	  gotoUrl.append("oid=");
		   	  gotoUrl.append(id);
		   
		   return gotoUrl.toString();
	}
}
