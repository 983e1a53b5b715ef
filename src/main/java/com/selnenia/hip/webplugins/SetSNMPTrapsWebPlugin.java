/*
 * Applies SNMP trap severity choices from a form in one of two modes chosen by commandtype. In
 * "bysystem" mode it may set the system-wide severity and then walks numbered per-object-type
 * fields. In "byobjtype" mode it may set one component group's severity and then walks numbered
 * per-oid fields. Each setting is sent to hipda only when the new severity, ranked by
 * mapSeverityToInteger, differs from the submitted old value or there is no usable old value, so
 * unchanged rows cost no command. The method returns a redirect path for the chosen mode, or an
 * empty string when commandtype is missing or unknown.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.oma.common.OMALogging;
import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class SetSNMPTrapsWebPlugin extends OMASubmitWebPlugin
{
    public SetSNMPTrapsWebPlugin()
        {}

    public int getRequiredUserRights()
    {
        return 3;
    } // end getRequiredUserRights

    public String setDataFromForm( HttpServletRequest request )
    {
        String result = "";
        // Every command built in this class carries settings=snmptrap.
        String settings = "snmptrap";
        String commandtype = request.getParameter("commandtype");
        boolean performSet = false;

        // With no commandtype, or one other than the two handled below, nothing is sent and the
        // empty result is returned.
        if (commandtype != null)
        {
           if (commandtype.compareTo("bysystem") == 0)
           {
                String sysSelection = request.getParameter("sysselection");
                String oldSystemSeverity = request.getParameter("oldsystemseverity");
                String objTypeCountStr = request.getParameter("objtypecount");

                // An unrecognized or missing system selection skips both the system-wide set and
                // the per-object-type loop that follows, though the redirect is still built.
                if ((sysSelection!= null) && (mapSeverityToInteger(sysSelection) != 0))
                {
                    // When the old value is recognized, the set happens only on a change of rank.
                    // For example, "warning" (2) over an old "critical" (3) sends, while "warning"
                    // over "warning" does not. A missing or unrecognized old value always sends.
                    if ((oldSystemSeverity != null) && (mapSeverityToInteger(oldSystemSeverity) != 0))
                    {
                       if ((mapSeverityToInteger(sysSelection) != mapSeverityToInteger(oldSystemSeverity)))
                       {
                           performSet = true;
                       }
                    }
                    else
                    {
                        performSet = true;
                    }

                    if (performSet == true)
                    {
                        String[] cmd =
                        {
                            "omacmd=seteventsbysystem",
                            "logtype="+sysSelection,
                            "settings="+settings
                        };

                        result = sendCmdToDA("hipda",cmd);
                    }  // if performSet



                    // Per-type rows are numbered from 1 to objtypecount inclusive; a count of 0 or
                    // less runs no iteration.
                    if (objTypeCountStr != null)
                    {
                        try
                        {
                            int objTypeIndex = 1;
                            // A non-numeric count jumps to the outer catch, so no per-type row is
                            // processed at all.
                            int objTypeCount = Integer.parseInt(objTypeCountStr);

                            while(objTypeIndex <= objTypeCount)
                            {
                                boolean objTypePerformSet = false;
                                // This parameter holds the name of another parameter that carries
                                // the row's new severity. For index 2 the fields read are
                                // objtypechildindex2, objtypechildindex2type,
                                // objtypechildindex2oldvalue and the parameter named by the first.
                                String objTypeChildName = request.getParameter("objtypechildindex" + objTypeIndex);

                                if (objTypeChildName != null)
                                {
                                    String objTypeChildTypeStr = request.getParameter("objtypechildindex" + objTypeIndex + "type");
                                    String objTypeChildValue = request.getParameter(objTypeChildName);
                                    String oldObjTypeChildValue = request.getParameter("objtypechildindex" + objTypeIndex + "oldvalue");

                                    // Same change test as the system-wide setting: a recognized
                                    // new value is sent when the old one is missing, unrecognized,
                                    // or of a different rank.
                                    if ((objTypeChildTypeStr != null) && (objTypeChildValue != null) && (mapSeverityToInteger(objTypeChildValue) != 0))
                                    {
                                       if ((oldObjTypeChildValue != null) && (mapSeverityToInteger(oldObjTypeChildValue) != 0))
                                       {
                                           if ((mapSeverityToInteger(objTypeChildValue) != mapSeverityToInteger(oldObjTypeChildValue)))
                                           {
                                               objTypePerformSet = true;
                                           }
                                       }
                                       else
                                       {
                                           objTypePerformSet = true;
                                       }
                                       OMALogging.getInstance().write(9, "objTypePerformSet is : " + objTypePerformSet);
                                       if (objTypePerformSet == true)
                                       {
                                           try
                                           {
                                               // A bad type number skips only this row; the loop
                                               // carries on with the next index.
                                               int objType = Integer.parseInt(objTypeChildTypeStr);

                                               String[] cmd =
                                               {
                                                   "omacmd=seteventsbyobjtype",
                                                   "objtype="+objType,
                                                   "logtype="+objTypeChildValue,
                                                   "settings="+settings
                                               };

                                               // Replies are appended here, but result is replaced
                                               // by the redirect path further down.
                                               result += sendCmdToDA("hipda",cmd);

                                           }
                                           catch (NumberFormatException ne)
                                           {
                                               OMALogging.getInstance().write(9, "SetSNMPTrapsWebPlugin.setDataFromForm: NumberFormatException: variable objType is bad\n");
                                           }
                                       }   // if (objTypePerformSet == true)
                                    }    // if ((objTypeChildTypeStr != null) && (objTypeChildValue != null) && (mapSeverityToInteger(objTypeChildValue) != 0))
                                }    // if (objTypeChildName != null)

                                objTypeIndex = objTypeIndex + 1;
                            }   // while(objTypeIndex <= objTypeCount)
                        }    // try
                        catch (NumberFormatException ne)
                        {
                            OMALogging.getInstance().write(9, "SetSNMPTrapsWebPlugin.setDataFromForm: NumberFormatException: variable objTypeCountStr is bad\n");
                        }
                    }  // if (objTypeCountStr != null)
                }    // if ((sysSelection!= null) && (mapSeverityToInteger(sysSelection) != 0))

                // The redirect is built whether or not any command was sent or any number failed
                // to parse.
                result = "/servlet/DataArea?plugin=com.selnenia.hip.webplugins.SNMPTrapsWebPlugin&"
                      + "trapsby=system&help=snmptraps&app=hip";
            }   // if (commandtype.compareTo("bysystem") == 0)
            else if (commandtype.compareTo("byobjtype") == 0)
            {
                String groupObjTypeStr = request.getParameter("comgroupobjtype");
                String groupObjCountStr = request.getParameter("objectcount");

                // Stays 0 if the group type is missing or fails to parse, and the redirect then
                // carries objtype=0.
                int groupObjType = 0;
                if ((groupObjTypeStr != null) && (groupObjCountStr != null))
                {
                    try
                    {
                        groupObjType = Integer.parseInt(groupObjTypeStr);

                        try
                        {
                            int currentIndex = 1;
                            // If this count fails to parse, the group setting and all per-oid rows
                            // are skipped. groupObjType keeps its already parsed value for the
                            // redirect.
                            int groupobjCount = Integer.parseInt(groupObjCountStr);


                            // The group's selection field is named after its type; for example,
                            // type 5 reads compgroupselection5.
                            String compgroupSelectionStr = request.getParameter("compgroupselection" + groupObjType);

                            if (compgroupSelectionStr != null)
                            {
                                boolean groupObjPerformSet = false;
                                String oldCompGroupVal = request.getParameter("compgroupoldvalue");
                                // With a recognized old group value, any change of rank sends the
                                // new value. Only when there is no recognized old value must the
                                // new value itself be recognized.
                                if ((oldCompGroupVal != null) && (mapSeverityToInteger(oldCompGroupVal) != 0))
                                {
                                   if ((mapSeverityToInteger(compgroupSelectionStr) != mapSeverityToInteger(oldCompGroupVal)))
                                   {
                                       groupObjPerformSet = true;
                                   }
                                }
                                else
                                {
                                    if (mapSeverityToInteger(compgroupSelectionStr) != 0)
                                    {
                                        groupObjPerformSet = true;
                                    }
                                }

                                if (groupObjPerformSet == true)
                                {
                                    String[] cmd =
                                    {
                                        "omacmd=seteventsbyobjtype",
                                        "objtype="+groupObjType,
                                        "logtype="+compgroupSelectionStr,
                                        "settings="+settings
                                    };
                                    result += sendCmdToDA("hipda",cmd);

                                }   // if (groupObjPerformSet == true)
                            }   // if (compgroupSelectionStr != null)

                            performSet = false;
                            String oidValueStr = "";
                            // One array is reused for every oid row; all four slots are
                            // overwritten before each send.
                            String[] cmd = new String[4];

                            while (currentIndex <= groupobjCount)
                            {
                                // oidvalueN holds the row's oid number. For example, oidvalue3 =
                                // "12" reads selection12 for the new severity and 12oldvalue for
                                // the old one.
                                oidValueStr = request.getParameter("oidvalue"+currentIndex);
                                if (oidValueStr != null)
                                {
                                    try
                                    {
                                        int tempOID = Integer.parseInt(oidValueStr);
                                        String oidSelection = request.getParameter("selection" + tempOID);

                                        if (oidSelection != null)
                                        {
                                            performSet = false;
                                            // The old-value name is built from the unparsed oid
                                            // text, while the selection name uses the parsed
                                            // integer.
                                            String oldOIDValue = request.getParameter(oidValueStr+"oldvalue");

                                            // An old value is compared by rank even if it is
                                            // unrecognized. A recognized new value against an
                                            // unrecognized old one (0) sends, while two
                                            // unrecognized values both map to 0 and do not.
                                            // Without an old value, only a recognized new value
                                            // sends.
                                            if (oldOIDValue != null)
                                            {
                                                if ((mapSeverityToInteger(oidSelection) != mapSeverityToInteger(oldOIDValue)))
                                                {
                                                    performSet = true;
                                                }
                                            }
                                            else
                                            {
                                                if (mapSeverityToInteger(oidSelection) != 0)
                                                    performSet = true;
                                            }

                                            if (performSet == true)
                                            {
                                                cmd[0] = "omacmd=seteventsbyoid";
                                                cmd[1] = "oid="+tempOID;
                                                cmd[2] = "logtype="+oidSelection;
                                                cmd[3] = "settings="+settings;

                                                result += sendCmdToDA("hipda",cmd);
                                            }
                                        }
                                    }  // try
                                    catch (NumberFormatException ne)
                                    {
                                        // A non-numeric oid skips only this row; later rows are
                                        // still read.
                                        OMALogging.getInstance().write(9, "SetSNMPTrapsWebPlugin.setDataFromForm: NumberFormatException: variable tempOIDStr is bad\n");
                                    }
                                }  // if (oidValueStr != null)

                                currentIndex = currentIndex + 1;
                            }  // while loop

                        }   // try
                        catch (NumberFormatException ne)
                        {
                            OMALogging.getInstance().write(9, "SetSNMPTrapsWebPlugin.setDataFromForm: NumberFormatException: variable groupobjCount is bad\n");
                        }
                    }   // try
                    catch (NumberFormatException ne)
                    {
                        OMALogging.getInstance().write(9, "SetSNMPTrapsWebPlugin.setDataFromForm: NumberFormatException: variable groupObjType is bad\n");
                    }
                }    // if ((groupObjTypeStr != null) && (groupObjCountStr != null))

                // Reached whether or not parsing succeeded, so the page reopens on the group type
                // as far as it was parsed.
                result = "/servlet/DataArea?plugin=com.selnenia.hip.webplugins.SNMPTrapsByObjTypeWebPlugin&objtype=" + groupObjType + "&help=snmptraps&app=hip";
            }   // if (commandtype.compareTo("byobjtype") == 0)
        }  // if (commandtype != null)

        return ( result );
    }


    /**
     * Returns false only when compareValue ranks strictly below baseValue under
     * mapSeverityToInteger. For example, base "critical" (3) against "warning" (2) gives false,
     * while equal ranks give true. Both arguments must be non-null.
     */
    private boolean computeSeverityFactor(String baseValue, String compareValue)
    {
        boolean returnValue = true;

        if (mapSeverityToInteger(compareValue) < mapSeverityToInteger(baseValue))
        {
            returnValue = false;
        }
        return returnValue;
    }


    /**
     * Ranks severity names as informational 1, warning 2, critical 3 and none 4. Any other text,
     * including a different letter case, returns 0, which the callers in setDataFromForm treat as
     * not a valid choice. A null argument throws NullPointerException from compareTo, so those
     * callers check for null first.
     */
    private int mapSeverityToInteger(String compareValue)
    {
        int returnValue = 0;

        if ((compareValue.compareTo("informational") == 0))
        {
            returnValue = 1;
        }
        else if ((compareValue.compareTo("warning") == 0))
        {
            returnValue = 2;
        }
        else if ((compareValue.compareTo("critical") == 0))
        {
            returnValue = 3;
        }
        else if ((compareValue.compareTo("none") == 0))
        {
            returnValue = 4;
        }
        return returnValue;
    }

    @Override
	public String getXMLStringFromWebPlugin( HttpServletRequest request)
    {
        return "";
    }

    public static void main(String str[])
    {
        // Builds an instance and calls the inherited setWebPlugin.
        SetSNMPTrapsWebPlugin pSetSNMPTrapsWP = new SetSNMPTrapsWebPlugin();
        pSetSNMPTrapsWP.setWebPlugin();
    }

} // end class SetSNMPTrapsWebPlugin
