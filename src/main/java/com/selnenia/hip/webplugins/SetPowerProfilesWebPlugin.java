/*
 * Handles a form submission that sends one or more commands through sendCmdToDA and reports the
 * outcome as a message string. A count parameter must parse to a positive integer before anything
 * is sent. When it equals 8, up to three further parameters each send one more command if
 * positive, and their replies are concatenated. The combined reply is wrapped and parsed as XML,
 * and its first u32 value selects the returned message.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.hip.HIPDef;
import com.selnenia.oma.common.GenericXMLParser;
import com.selnenia.oma.common.OMALogging;
import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class SetPowerProfilesWebPlugin extends OMASubmitWebPlugin {
	public int getRequiredUserRights() {
		return 7;
	}

	public String setDataFromForm(HttpServletRequest input) {
		HIPDef.A_B_C_D("");

		HIPDef.A_B_C_D("");

		HIPDef.A_B_C_D("");

		String resMsg = null;
		try {
			String pCapOrCount = input.getParameter(HIPDef.A_B_C_D(""));

			// parseInt throws on null or non-numeric text; the outer catch then runs with resMsg
			// still null.
			int inum = Integer.parseInt(pCapOrCount);

			if (inum <= 0) {
				OMALogging.getInstance()
						.write(1,
								HIPDef.A_B_C_D(""));
				return HIPDef.A_B_C_D("");
			}

			String[] cmdAry = new String[4];
			cmdAry[0] = HIPDef.A_B_C_D("");
			cmdAry[1] = HIPDef.A_B_C_D("");
			cmdAry[2] = HIPDef.A_B_C_D("");
			// The raw parameter text is appended, not the parsed int, so "08" is sent as "08".
			cmdAry[3] = HIPDef.A_B_C_D("") + pCapOrCount;
			resMsg = sendCmdToDA(HIPDef.A_B_C_D(""), cmdAry);

			// Profile 8 carries three additional values of its own
			if (inum == 8) {
				String pCapOrCount1 = input.getParameter(HIPDef.A_B_C_D(""));
				String pCapOrCount2 = input.getParameter(HIPDef.A_B_C_D(""));
				String pCapOrCount3 = input.getParameter(HIPDef.A_B_C_D(""));
				// One array serves all three sends: element 0 stays fixed and elements 1 to 3 are
				// overwritten each time.
				String[] paramAry = new String[4];
				paramAry[0] = HIPDef.A_B_C_D("");

				// If this parse throws, resMsg already holds earlier replies, so control falls
				// through to parsing them.
				if (Integer.parseInt(pCapOrCount1) > 0) {
					paramAry[1] = HIPDef.A_B_C_D("");
					paramAry[2] = HIPDef.A_B_C_D("");
					paramAry[3] = HIPDef.A_B_C_D("") + pCapOrCount1;
					// Replies are joined in send order and parsed once below.
					resMsg = resMsg + sendCmdToDA(HIPDef.A_B_C_D(""), paramAry);
				}

				if (Integer.parseInt(pCapOrCount2) > 0) {
					paramAry[1] = HIPDef.A_B_C_D("");
					paramAry[2] = HIPDef.A_B_C_D("");
					paramAry[3] = HIPDef.A_B_C_D("") + pCapOrCount2;
					resMsg = resMsg + sendCmdToDA(HIPDef.A_B_C_D(""), paramAry);
				}

				if (Integer.parseInt(pCapOrCount3) > 0) {
					paramAry[1] = HIPDef.A_B_C_D("");
					paramAry[2] = HIPDef.A_B_C_D("");
					paramAry[3] = HIPDef.A_B_C_D("") + pCapOrCount3;
					resMsg = resMsg + sendCmdToDA(HIPDef.A_B_C_D(""), paramAry);
				}
			}
		} catch (Exception e) {
			OMALogging.getInstance()
					.write(1,
							HIPDef.A_B_C_D("") + e.toString());
			// No command was sent: the profile is refused as one that is not positive.
			if (resMsg == null) {
				return HIPDef.A_B_C_D("");
			}
		}

		try {
			GenericXMLParser parser = new GenericXMLParser(HIPDef.A_B_C_D(""), HIPDef.A_B_C_D("") + resMsg
					+ HIPDef.A_B_C_D(""), HIPDef.A_B_C_D(""));

			long sockerr1 = parser.get_u32();

			// When the first value is nonzero, a second get_u32 call supplies the number appended
			// to the message.
			if (0L != sockerr1) {
				return HIPDef.A_B_C_D("")
						+ parser.get_u32();
			}
		} catch (Exception e) {
			OMALogging.getInstance()
					.write(1, HIPDef.A_B_C_D("")
							+ e.toString());
		}
		// Reached when the first value is zero or when parsing threw.
		return HIPDef.A_B_C_D("");
	}

	public String getXMLStringFromWebPlugin(HttpServletRequest input) {
		return null;
	}
}
