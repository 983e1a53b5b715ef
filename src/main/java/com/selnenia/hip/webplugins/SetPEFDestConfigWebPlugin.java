/*
 * Handles a form submission by reading three request parameters and appending the second to the
 * fourth command argument. The command is sent through sendCmdToDA, and a string built from the
 * other two parameters is returned.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.hip.HIPDef;
import com.selnenia.oma.common.OMALogging;
import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class SetPEFDestConfigWebPlugin extends OMASubmitWebPlugin
{

	private static final OMALogging _log = OMALogging.getInstance();

	public SetPEFDestConfigWebPlugin()
	{
	}

	public int getRequiredUserRights()
	{
		return 3;
	}

	public String getXMLStringFromWebPlugin(HttpServletRequest request)
	{
		return null;
	}

	public String setDataFromForm(HttpServletRequest request)
	{
		String s = HIPDef.A_B_C_D("");
		String s1 = HIPDef.A_B_C_D("");
		String s2 = HIPDef.A_B_C_D("");
		int i = 0;
		String cmdArgs[] = new String[4];
		try
		{
			s1 = request.getParameter(HIPDef.A_B_C_D(""));
			// The raw parameter text is used here, so an absent parameter leaves s null and the
			// fourth argument ends in the text null.
			s = request.getParameter(HIPDef.A_B_C_D(""));
			s2 = request.getParameter(HIPDef.A_B_C_D(""));
		}
		catch(Exception e)
		{
			_log.write(1, e.toString());
		}
		// Exceptions in this block are discarded, so a failed send still produces the normal
		// return string.
		try
		{
			cmdArgs[i++] = HIPDef.A_B_C_D("");
			cmdArgs[i++] = HIPDef.A_B_C_D("");
			cmdArgs[i++] = HIPDef.A_B_C_D("");
			cmdArgs[i++] = HIPDef.A_B_C_D("") + s;
			// The fourth argument is logged at level 9 before sending, so it appears in the log
			// even if sendCmdToDA then throws.
			_log.write(9, HIPDef.A_B_C_D("") + cmdArgs[3]);
			sendCmdToDA(HIPDef.A_B_C_D(""), cmdArgs);
		}
		catch(Exception e) { }
		return HIPDef.A_B_C_D("") + s2 + HIPDef.A_B_C_D("") + s1;
	}
}
