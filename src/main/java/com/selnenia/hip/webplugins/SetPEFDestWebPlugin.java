/*
 * Handles a form submission by sending two five-argument commands through sendCmdToDA, one after
 * the other, then returns a string built from three request parameters. Both commands put s3 in
 * their fourth argument and differ in their fifth: the first carries s4, and the second carries a
 * fixed value chosen by whether a parameter is present. One array is reused for both sends.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.hip.HIPDef;
import com.selnenia.oma.common.OMALogging;
import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class SetPEFDestWebPlugin extends OMASubmitWebPlugin
{

	private static final OMALogging _log = OMALogging.getInstance();

	public SetPEFDestWebPlugin()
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
		HIPDef.A_B_C_D("");
		String s3 = HIPDef.A_B_C_D("");
		String s4 = HIPDef.A_B_C_D("");
		String s5 = HIPDef.A_B_C_D("");
		int i = 0;
		String cmdArgs[] = new String[5];
		try
		{
			s1 = request.getParameter(HIPDef.A_B_C_D(""));
			s4 = request.getParameter(HIPDef.A_B_C_D(""));
			s3 = request.getParameter(HIPDef.A_B_C_D(""));
			// s5 depends only on whether this parameter is present, not on its text.
			s5 = request.getParameter(HIPDef.A_B_C_D("")) == null ? HIPDef.A_B_C_D("") : HIPDef.A_B_C_D("");
			s = request.getParameter(HIPDef.A_B_C_D(""));
		}
		catch(Exception e)
		{
			_log.write(1, e.toString());
		}
		try
		{
			cmdArgs[i++] = HIPDef.A_B_C_D("");
			cmdArgs[i++] = HIPDef.A_B_C_D("");
			cmdArgs[i++] = HIPDef.A_B_C_D("");
			cmdArgs[i++] = HIPDef.A_B_C_D("") + s3;
			cmdArgs[i++] = HIPDef.A_B_C_D("") + s4;
			sendCmdToDA(HIPDef.A_B_C_D(""), cmdArgs);
			// Resetting i makes the second command overwrite all five slots of the reused array;
			// without it the next write would go past index 4 and throw
			// ArrayIndexOutOfBoundsException, which the empty catch would hide.
			i = 0;
			cmdArgs[i++] = HIPDef.A_B_C_D("");
			cmdArgs[i++] = HIPDef.A_B_C_D("");
			cmdArgs[i++] = HIPDef.A_B_C_D("");
			cmdArgs[i++] = HIPDef.A_B_C_D("") + s3;
			cmdArgs[i++] = HIPDef.A_B_C_D("") + s5;
			// Runs only if the first send did not throw; an exception there skips this command
			// entirely.
			sendCmdToDA(HIPDef.A_B_C_D(""), cmdArgs);
		}
		catch(Exception e) { }
		// Absent parameters appear here as the text null, since getParameter returns null for
		// them.
		return HIPDef.A_B_C_D("") + s + HIPDef.A_B_C_D("") + s1 + HIPDef.A_B_C_D("") + s3;
	}
}
