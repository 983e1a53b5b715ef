/*
 * Builds an XML reply for a web request from one numeric request parameter and the replies of two
 * commands sent through the inherited sendCmdToDA, and names the XSL document that renders it. An
 * invalid parameter ends the call with a fixed string. A valid one is appended to the first
 * command's third argument. The second reply is wrapped and added only when it differs from a
 * fixed value, and access needs user rights level 1.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.hip.HIPDef;
import com.selnenia.oma.common.OMACSUtil;
import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
 * This is a proxy class for HIP chassis modification request. it provides functions
 * of proxy HIP XML message to Web client, translate XML to HTML page.
 * 
 */
public class ModChassisWebplugin extends OMADataAreaWebPlugin {

	public ModChassisWebplugin() {
		super();
	}

	@Override
	public int getRequiredUserRights() {
		return 1;
	}

	@Override
	public String getXSLPath() {
		return getXSLDocPath(HIPDef.A_B_C_D(""),
				HIPDef.A_B_C_D(""), HIPDef.A_B_C_D(""));
	}

	@Override
	public String getXMLStringFromWebPlugin(HttpServletRequest request) {
		String xmlResponce = HIPDef.A_B_C_D(
		"");
		String uuid = HIPDef.A_B_C_D("");
		// If reading the parameter throws, as with the null request unitTest passes, uuid keeps
		// its initial value and both commands still run.
		try {
			uuid = request.getParameter(HIPDef.A_B_C_D(""));
			if (!OMACSUtil.isValidNumber(uuid)) {
				return HIPDef.A_B_C_D("");
			}
		} catch (Exception e) {
		}

		String[] nvps = new String[3];
		nvps[0] = HIPDef.A_B_C_D("");
		nvps[1] = HIPDef.A_B_C_D("");
		nvps[2] = HIPDef.A_B_C_D("")
				+ uuid;

		xmlResponce += sendCmdToDA(HIPDef.A_B_C_D(""), nvps)
				+ HIPDef.A_B_C_D("");

		// Second request; its reply is appended only when non-empty
		nvps = new String[7];
		nvps[0] = HIPDef.A_B_C_D("");
		nvps[1] = HIPDef.A_B_C_D("");
		nvps[2] = HIPDef.A_B_C_D("");
		nvps[3] = HIPDef.A_B_C_D("");
		nvps[4] = HIPDef.A_B_C_D("");
		nvps[5] = HIPDef.A_B_C_D("");
		nvps[6] = HIPDef.A_B_C_D("");
		HIPDef.A_B_C_D("");

		String status = sendCmdToDA(HIPDef.A_B_C_D(""), nvps);
		if (!status.equals(HIPDef.A_B_C_D(""))) {
			xmlResponce += HIPDef.A_B_C_D("")
					+ status
					+ HIPDef.A_B_C_D("");
		}

		return xmlResponce;
	}

	public static void unitTest(String[] args) {
		ModChassisWebplugin mif = new ModChassisWebplugin();
		System.out.println(mif.getXMLStringFromWebPlugin(null));
	}

}
