/*
 * Applies the alert-action form for one oid. It turns checkbox parameters into "true"/"false"
 * strings, then sends hipda one of three things: a restore-defaults command, a clear-all command,
 * or a pair of commands for the alert flags and the application to run. Reading the request and
 * sending commands sit in separate try blocks, so an exception while reading still lets a command
 * go out with whatever values were set by then. The returned path leads back to the LRA page for
 * the same oid and type.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.oma.common.CharConverter;
import com.selnenia.oma.common.OMALogging;
import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class SetLRAWebPlugin extends OMASubmitWebPlugin
{
    /**
     * Shared logger; each caught exception is written at level 1 with its toString text.
     */
    private final static OMALogging _log
        = OMALogging.getInstance();

    public SetLRAWebPlugin()
    {
    }

    public int getRequiredUserRights()
    {
        return 3;
    } // end getRequiredUserRights

    public String setDataFromForm( HttpServletRequest request )
    {

        String result  = "";
        String oid     = "";
        String type    = "";
        String setDef  = null;
        String setClearAll = null;
        // These flags start as "false" and become "true" only when the matching checkbox parameter
        // is present. Its value is not examined, so BeepSpkr present with any value gives
        // BeepSpkr=true.
        String beepSpkr  = "false";
        String consAlert = "false";
        String bcastMssg = "false";
        String execApp   = "false";
        // Stays the text "false" when ExecApp is not checked, and that text is what the
        // setlraexecapp command then carries as EPFName.
        String epfName   = "false";

        try
        {
            type    = request.getParameter("type");
            oid     = request.getParameter("oid");
            setDef  = request.getParameter("setDef");
            setClearAll = request.getParameter("setClearAll");

            if ( request.getParameter("BeepSpkr") != null)
                beepSpkr = "true";

            if ( request.getParameter("ConsAlert") != null)
                consAlert = "true";

            if (request.getParameter("BcastMssg") != null)
                bcastMssg = "true";

            if (request.getParameter("ExecApp") != null)
                execApp = "true";

            if (execApp.equals("true"))
            {
                epfName = request.getParameter ("EPFName");
                // The submitted path is passed through CharConverter with the default character
                // set before it goes into the command.
                epfName = CharConverter.toEscapeString(0, epfName,
                                                    CharConverter.getDefaultCharSet());
            }
        }
        catch(Exception e)
        {
            _log.write(1,e.toString());
        }
  
        try
        {
            // setDef takes priority over setClearAll, and either one skips the individual flags.
            // Each must equal "true" exactly to be chosen.
            if (setDef != null && setDef.equals("true") )
             {
                 String[] cmd =
                 {  
                     "omacmd=setlrasettings",
                     "oid="+ oid,
                     "default=true"
                 };
                 
                 result = sendCmdToDA("hipda",cmd);
             }
             else if (setClearAll != null && setClearAll.equals("true"))
             {
                 String[] cmd =
                 {  
                     "omacmd=setlrasettings",
                     "oid="+ oid,
                     "clear=true"
                 };
                 
                 result = sendCmdToDA("hipda",cmd);
             }
            else
            {
                String[] cmdLraSettings =
                {
                    "omacmd=setlrasettings",
                    "oid=" + oid,
                    "BeepSpkr="+ beepSpkr,
                    "ConsAlert="+ consAlert,
                    "BcastMssg="+ bcastMssg                    
                };

                // Two commands are sent in order, the alert flags first and then the
                // execute-application setting, and their replies are joined in result.
                result = sendCmdToDA("hipda",cmdLraSettings);

                String[] cmdLraExecApp =
                {
                    "omacmd=setlraexecapp",
                    "oid=" + oid,
                    "ExecApp="+ execApp,
                    "EPFName="+ epfName
                };

                result = result + sendCmdToDA("hipda",cmdLraExecApp);
            }
         }
         catch (Exception e)
         {
             _log.write(1,e.toString());
         }
 
         // The redirect is built whichever branch ran and whether or not a command threw; a
         // command that threw is logged.
         result = "/servlet/DataArea?" +
                  "plugin=com.selnenia.hip.webplugins.LRAWebPlugin"+
                  "&oid="+oid+"&type="+type;

        return ( result );
    }

    public String getXMLStringFromWebPlugin( HttpServletRequest request )
    {
        return null;
    }
}
