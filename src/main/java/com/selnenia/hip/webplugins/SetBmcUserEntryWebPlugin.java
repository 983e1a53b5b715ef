/*
 * Applies a submitted user-entry form by reading request parameters and sending a fixed order of
 * commands through sendCmdToDA, all under the same SET_BMC_USER_ENTRY value. Every argument array
 * starts with ACTION, and most keep ALL_ACTION in slot 1 and the user id in slot 3. The name step
 * runs only for some user ids, and its parsed reply becomes Status. The rights and privilege steps
 * depend on other parameters. Exceptions are logged, not rethrown, so the returned string is built
 * from the user id and whatever Status holds by then.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.hip.HIPDef;
import com.selnenia.oma.common.GenericXMLParser;
import com.selnenia.oma.common.OMALogging;
import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class SetBmcUserEntryWebPlugin extends OMASubmitWebPlugin {
	private static final OMALogging _log = OMALogging.getInstance();
	
	public int getRequiredUserRights() {
		return 3;
	}

	public String setDataFromForm(HttpServletRequest req) {
		// Status keeps this initial value unless the name step runs and its reply parses.
		final String ACTION = HIPDef.A_B_C_D( "" );
		final String ALL_ACTION = HIPDef.A_B_C_D( "" );
		String Status  = HIPDef.A_B_C_D( "" );

		try {
			String UserId       = req.getParameter(HIPDef.A_B_C_D( "" ));
			String UserName     = req.getParameter(HIPDef.A_B_C_D( "" ));
			String RequestedAction = req.getParameter(HIPDef.A_B_C_D( "" ));
			// The parameter's text is discarded; only whether it was sent decides which value
			// RequestedAction holds for the test further down.
			if (RequestedAction == null)
				RequestedAction = HIPDef.A_B_C_D( "" );
			else
				RequestedAction = HIPDef.A_B_C_D( "" );
			
			String UserRights   = req.getParameter(HIPDef.A_B_C_D( "" ));
			String Privilege    = req.getParameter(HIPDef.A_B_C_D( "" ));
			String UserPassword = req.getParameter(HIPDef.A_B_C_D( "" ));
			String UserEnabled  = req.getParameter(HIPDef.A_B_C_D( "" ));
			String UserEnableStatus = req.getParameter(HIPDef.A_B_C_D( "" ));
			String UserEnableFlag;
			// As with RequestedAction, only presence of the parameter matters here.
			if (UserEnableStatus == null)
				UserEnableFlag = HIPDef.A_B_C_D( "" );
			else
				UserEnableFlag = HIPDef.A_B_C_D( "" );
			
			final String SET_BMC_USER_ENTRY = HIPDef.A_B_C_D( "" );
			try {
				// The array is reused by the next two commands; slots 1 to 4 are overwritten each
				// time while slot 0 stays ACTION.
				String [] AString = new String [5];
				AString[0] = ACTION;
				AString[1] = ALL_ACTION;
				AString[2] = HIPDef.A_B_C_D( "" );
				AString[3] = HIPDef.A_B_C_D( "" )+UserId;
				AString[4] = HIPDef.A_B_C_D( "" )+UserEnableFlag;
				sendCmdToDA(SET_BMC_USER_ENTRY, AString);
				// A null UserId throws here, so the inner catch logs it: the enable-flag command
				// is already sent and all later commands are skipped.
				if (!UserId.equals(HIPDef.A_B_C_D( "" ))) {
					AString[1] = HIPDef.A_B_C_D( "" );
					AString[2] = HIPDef.A_B_C_D( "" );
					AString[3] = HIPDef.A_B_C_D( "" )+UserId;
					AString[4] = HIPDef.A_B_C_D( "" )+UserName;
					Status = sendCmdToDA(SET_BMC_USER_ENTRY, AString);
					// The name command's reply is parsed and its extracted string becomes the
					// Status returned to the caller.
					GenericXMLParser xml = new GenericXMLParser(HIPDef.A_B_C_D( "" ), Status, HIPDef.A_B_C_D( "" ));
					Status = xml.get_ustring();
				}

				if (RequestedAction.equals(HIPDef.A_B_C_D( "" ))) {
					AString[1] = HIPDef.A_B_C_D( "" );
					AString[2] = HIPDef.A_B_C_D( "" );
					AString[3] = HIPDef.A_B_C_D( "" )+UserId;
					AString[4] = HIPDef.A_B_C_D( "" )+UserRights;
					sendCmdToDA(SET_BMC_USER_ENTRY, AString);
				}
				// One six-slot array serves the password and enabled commands; only slots 4 and 5
				// change between them.
				String [] EString = new String [6];
				EString[0] = ACTION;
				EString[1] = ALL_ACTION;
				EString[2] = HIPDef.A_B_C_D( "" );
				EString[3] = HIPDef.A_B_C_D( "" )+UserId;
				EString[4] = HIPDef.A_B_C_D( "" );
				EString[5] = HIPDef.A_B_C_D( "" )+UserPassword;
				sendCmdToDA(SET_BMC_USER_ENTRY, EString);

				EString[4] = HIPDef.A_B_C_D( "" );
				EString[5] = HIPDef.A_B_C_D( "" )+UserEnabled;
				sendCmdToDA(SET_BMC_USER_ENTRY, EString);

				// The parameter must be present and equal a set value before the single privilege
				// command is sent.
				if ( req.getParameter( HIPDef.A_B_C_D( "" ) ) != null &&
					 req.getParameter( HIPDef.A_B_C_D( "" ) ).equals( HIPDef.A_B_C_D( "" ) ) ) {
					Privilege = getCheckBoxValue(req, HIPDef.A_B_C_D( "" ));
					String [] PString = new String [6];
					PString[0] = ACTION;
					PString[1] = ALL_ACTION;
					PString[2] = HIPDef.A_B_C_D( "" );
					PString[3] = HIPDef.A_B_C_D( "" )+UserId;
					PString[4] = HIPDef.A_B_C_D( "" );
					PString[5] = HIPDef.A_B_C_D( "" )+Privilege;
					sendCmdToDA(SET_BMC_USER_ENTRY, PString);
				}

				// Presence alone triggers this command. Its 13 slots are the four leading ones
				// plus nine checkbox results, so unchecked boxes still send a value.
				if ( req.getParameter( HIPDef.A_B_C_D( "" ) ) != null ) {
					String LAN_CallbackPrivilege     = getCheckBoxValue(req, HIPDef.A_B_C_D( "" ));
					String LAN_UserPrivilege         = getCheckBoxValue(req, HIPDef.A_B_C_D( "" ));
					String LAN_OperatorPrivilege     = getCheckBoxValue(req, HIPDef.A_B_C_D( "" ));
					String LAN_AdministratorPrivilege= getCheckBoxValue(req, HIPDef.A_B_C_D( "" ));
					String SERIAL_CallbackPrivilege  = getCheckBoxValue(req, HIPDef.A_B_C_D( "" ));
					String SERIAL_UserPrivilege      = getCheckBoxValue(req, HIPDef.A_B_C_D( "" ));
					String SERIAL_OperatorPrivilege  = getCheckBoxValue(req, HIPDef.A_B_C_D( "" ));
					String SERIAL_AdministratorPrivilege = getCheckBoxValue(req, HIPDef.A_B_C_D( "" ));
					String SEL_Privilege             = getCheckBoxValue(req, HIPDef.A_B_C_D( "" ));
					
					String [] RString = new String [13];
					RString[0]  = ACTION;
					RString[1]  = ALL_ACTION;
					RString[2]  = HIPDef.A_B_C_D( "" );
					RString[3]  = HIPDef.A_B_C_D( "" )+UserId;
					RString[4]  = HIPDef.A_B_C_D( "" )+LAN_CallbackPrivilege;
					RString[5]  = HIPDef.A_B_C_D( "" )+LAN_UserPrivilege;
					RString[6]  = HIPDef.A_B_C_D( "" )+LAN_OperatorPrivilege;
					RString[7]  = HIPDef.A_B_C_D( "" )+LAN_AdministratorPrivilege;
					RString[8]  = HIPDef.A_B_C_D( "" )+SERIAL_CallbackPrivilege;
					RString[9]  = HIPDef.A_B_C_D( "" )+SERIAL_UserPrivilege;
					RString[10] = HIPDef.A_B_C_D( "" )+SERIAL_OperatorPrivilege;
					RString[11] = HIPDef.A_B_C_D( "" )+SERIAL_AdministratorPrivilege;
					RString[12] = HIPDef.A_B_C_D( "" )+SEL_Privilege;
					sendCmdToDA(SET_BMC_USER_ENTRY, RString);
				}
			} catch(Exception ex ) {
				_log.write( 1, ex.toString() );
			}
		} catch( Exception e ) {
			_log.write( 1, e.toString() );
		}
		
		// Read again because the earlier UserId is scoped to the try block; a missing parameter
		// joins the string as "null".
		String UserId = req.getParameter( HIPDef.A_B_C_D( "" ) );
		String gut =
			HIPDef.A_B_C_D( "" )        + UserId +
			HIPDef.A_B_C_D( "" )          + Status;
		
		return gut;		
	}

	/**
	 * No XML string is produced for any request.
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest req) {
		return null;
	}
	/**
	 * A box counts as checked only when its parameter's value equals its own name: a box named X
	 * sent with value X yields the first value, and absent or any other value yields the second.
	 */
	protected String getCheckBoxValue( HttpServletRequest req, String elementName )
    {
		return ( ( ( req.getParameter( elementName ) != null ) &&
				   ( req.getParameter( elementName ).equals(elementName) ) ) ? HIPDef.A_B_C_D( "" ) : HIPDef.A_B_C_D( "" ) );
	}
}
