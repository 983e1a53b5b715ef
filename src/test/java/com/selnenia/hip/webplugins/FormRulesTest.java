/*
 * Posts straight to the submit plugins, often with field sets no form would send, and checks which
 * settings each one passes on. The results are read back as heading and value rows, either from
 * the page the post leads to or from pages opened later. Several tests first post a known value,
 * so that a later post whose new value equals its old one can be seen not to resend it.
 */
package com.selnenia.hip.webplugins;

import static com.selnenia.hip.WebHost.shows;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selnenia.hip.WebHost;

import org.junit.jupiter.api.Test;

/** The rules of the forms: what each submit plugin sends, or leaves unsent, for what is posted. */
class FormRulesTest
{
    /**
     * JUnit builds a new instance for each test method, so each test opens its own session with
     * the default rights.
     */
    private final WebHost host = new WebHost();

    private String temperature(String... fields)
    {
        return host.post("SetTemperatureWebPlugin", fields).body();
    }

    @Test
    void thresholdsAreTheEnteredOnesTheDefaultOrUnchangedWithoutASetting()
    {
        // With threshsetting custom, both entered thresholds are sent and no default flag.
        String entered = temperature("oid", "15", "poid", "2", "threshsetting", "custom", "LNCVal", "5", "UNCVal", "45");
        shows(entered, "Pair name=UNCThreshold", "45");
        assertFalse(entered.contains("Pair name=default"));
        // With threshsetting default, only the default flag is sent.
        shows(temperature("oid", "15", "poid", "2", "threshsetting", "default"), "Pair name=default", "true");
        // Without a threshsetting, the posted 99 is ignored and the page still shows 45 from the
        // first post.
        shows(temperature("oid", "15", "poid", "2", "UNCVal", "99"), "Pair name=UNCThreshold", "45");
    }

    @Test
    void snmpTrapSeveritiesAreSentOnlyWhenChanged()
    {
        // Sets the system severity to warning first, so the next post has a known stored value.
        host.post("SetSNMPTrapsWebPlugin", "commandtype", "bysystem", "sysselection", "warning");
        // The new severity equals oldsystemseverity, so nothing is sent and the page still shows
        // warning.
        String unchanged = host.post("SetSNMPTrapsWebPlugin", "commandtype", "bysystem", "sysselection", "informational",
            "oldsystemseverity", "informational").body();
        shows(unchanged, "Pair name=logtype", "warning");
        // Row 1 changes type 35 from none to critical and is sent, while row 2 stays none and is
        // not sent; the system severity equals its old value, so warning remains.
        String row = host.post("SetSNMPTrapsWebPlugin", "commandtype", "bysystem", "sysselection", "warning",
            "oldsystemseverity", "warning", "objtypecount", "2",
            "objtypechildindex1", "objtype35", "objtypechildindex1type", "35", "objtypechildindex1oldvalue", "none", "objtype35", "critical",
            "objtypechildindex2", "objtype22", "objtypechildindex2type", "22", "objtypechildindex2oldvalue", "none", "objtype22", "none").body();
        shows(row, "Pair name=logtype", "warning");
        shows(host.page("SNMPTrapsByObjTypeWebPlugin", "objtype=35"), "Pair name=logtype", "critical");
        assertFalse(host.page("SNMPTrapsByObjTypeWebPlugin", "objtype=22").contains("Pair name=logtype"));
        // The byobjtype form sends one severity per object id named by oidvalue1, here object 70
        // set to critical, which the temperature page for oid 70 then shows.
        String byOid = host.post("SetSNMPTrapsWebPlugin", "commandtype", "byobjtype", "comgroupobjtype", "22", "objectcount", "1",
            "oidvalue1", "70", "selection70", "critical").body();
        shows(byOid, "CommandType type=objtype value=22", "");
        shows(host.page("TemperatureWebPlugin", "oid=70"), "Pair name=logtype", "critical");
    }

    @Test
    void aNonNumericRowCountSendsTheSystemSeverityAlone()
    {
        host.post("SetSNMPTrapsWebPlugin", "commandtype", "bysystem", "sysselection", "warning");
        // objtypecount x is not a number, so the rows are skipped and only the changed system
        // severity, none, is sent; type 37 gets no logtype.
        String page = host.post("SetSNMPTrapsWebPlugin", "commandtype", "bysystem", "sysselection", "none",
            "oldsystemseverity", "warning", "objtypecount", "x",
            "objtypechildindex1", "objtype37", "objtypechildindex1type", "37", "objtype37", "critical").body();
        shows(page, "Pair name=logtype", "none");
        assertFalse(host.page("SNMPTrapsByObjTypeWebPlugin", "objtype=37").contains("Pair name=logtype"));
    }

    @Test
    void eachKindOfSettingKeepsItsOwnObject()
    {
        // Warranty and extended warranty are stored apart: the warranty end date must survive the
        // later extended warranty submit.
        host.submit(host.page("AssetInfoWebPlugin", "cmd=warranty"), "wedate", "2027-12-31", "wcost", "99");
        host.submit(host.page("AssetInfoWebPlugin", "cmd=extwarranty"), "extwedate", "2029-01-01", "extwcost", "300");
        shows(host.page("AssetInfoWebPlugin", "cmd=warranty"), "Pair name=EndDate", "2027-12-31");
        // A watchdog setting sent with an empty oid must not appear as ExpiryTime on the about
        // page.
        host.post("SetWatchdogWebPlugin", "oid", "", "action1", "2", "timer", "480");
        assertFalse(host.page("AboutWebPlugin", "").contains("ExpiryTime"));
        // The page returned after the submit must select the stored severity, not an empty first
        // option.
        String system = host.submit(host.page("SNMPTrapsWebPlugin", ""), "sysselection", "warning", "objtype21", "critical");
        shows(system, "Pair name=logtype", "warning");
        assertFalse(system.contains("<select name=\"sysselection\"><option value=\"\">"), system);
        // Clearing the alert log first makes the logged command found below come from the
        // resubmit.
        host.post("ClearAlertLogWebPlugin");
        // Resubmitting the returned page changes only type 21; the system severity stays warning,
        // and the log records an objtype command with the new logtype.
        system = host.submit(system, "objtype21", "informational");
        shows(system, "Pair name=logtype", "warning");
        assertTrue(host.page("AlertLogWebPlugin", "").contains("<td>seteventsbyobjtype objtype=21 logtype=informational"));
    }

    @Test
    void snmpConfigurationWithoutBothPasswordsShowsTheFailurePage()
    {
        // Without newpwd the plugin shows the failure page, and the ampersands of caller come back
        // as semicolons.
        String page = host.post("SetSNMPconfgWebPlugin", "oldpwd", "old", "caller", "/a?b=1&c=2").body();
        assertTrue(page.contains("<h1>Failure</h1>"), page);
        shows(page, "mode", "snmp");
        shows(page, "msg", "-1");
        shows(page, "caller", "/a?b=1;c=2");
        // A caller of none comes back as the text null.
        shows(host.post("SetSNMPconfgWebPlugin", "caller", "none").body(), "caller", "null");
    }

    @Test
    void shutdownActionTitles()
    {
        // Action codes 1 and 4 are both titled Reboot, while 3 leaves the title empty; the os
        // field does not change the title for 1.
        assertTrue(host.post("shtdwnWebPlugin", "action1", "1", "os", "").body().contains("Action: Reboot</p>"));
        assertTrue(host.post("shtdwnWebPlugin", "action1", "4").body().contains("Action: Reboot</p>"));
        assertTrue(host.post("shtdwnWebPlugin", "action1", "3").body().contains("Action: </p>"));
    }

    @Test
    void ownerInformationIsSentOnlyWhereItChanged()
    {
        // Owned differs from the old type, so it is stored on object 81.
        host.post("SetAssetInfoWebPlugin", "cmd", "owner", "ownershipoid", "81", "ownershiptype", "Owned", "oldownershiptype", "Leased");
        // Rented equals its old value, so the type is not resent and Owned remains; the owner name
        // differs, so it is sent to the same object 81.
        String page = host.post("SetAssetInfoWebPlugin", "cmd", "owner", "ownershipoid", "81", "ownershiptype", "Rented",
            "oldownershiptype", "Rented", "corpowneroid", "81", "corpownername", "Acme", "oldcorpownername", "Old").body();
        assertTrue(page.contains("<h1>Asset Information Owner Information</h1>"));
        shows(host.page("TemperatureWebPlugin", "oid=81"), "Pair name=Type", "Owned");
        shows(host.page("TemperatureWebPlugin", "oid=81"), "Pair name=OwnerName", "Acme");
    }

    @Test
    void defaultAlertActionsWinOverClearingThem()
    {
        // With both setDef and setClearAll posted, only default is sent.
        String page = host.post("SetLRAWebPlugin", "oid", "41", "type", "fan", "setDef", "true", "setClearAll", "true").body();
        shows(page, "Pair name=default", "true");
        assertFalse(page.contains("Pair name=clear"));
        shows(host.post("SetLRAWebPlugin", "oid", "42", "type", "fan", "setClearAll", "true").body(), "Pair name=clear", "true");
    }

    @Test
    void everyAssetSectionOpensWithItsOwnForm()
    {
        // Each section's form carries its cmd as a hidden field; summary has no form and only asks
        // the agent for the asset information.
        for (String cmd : "acquisition extwarranty warranty outsource owner depreciation servicecontract lease maintenance support system".split(" "))
        {
            String page = host.page("AssetInfoWebPlugin", "cmd=" + cmd);
            assertTrue(page.contains("<input type=\"hidden\" name=\"cmd\" value=\"" + cmd + "\">"), page);
        }
        String summary = host.page("AssetInfoWebPlugin", "cmd=summary");
        shows(summary, "DAReply agent=hipda cmd=getassetinfo", "");
        assertFalse(summary.contains("<form"));
    }

    @Test
    void modularChassisSetsEachModulesAssetTagAndIdentifiesTheChassis()
    {
        String page = host.page("ChassisWebPlugin", "oid=200");
        // With the yellowstone chassis type, the submit sets the asset tags of modules 201 and
        // 203, and the identify settings stay on the chassis object only.
        String chassis = host.submit(page, "chassistype", "yellowstone", "pmmoid", "201", "pmmassettag", "P-1",
            "dsmoid1", "203", "dsmassettag1", "D-3", "indentify", "1", "timeout", "15");
        shows(chassis, "Pair name=ChassIdentify", "1");
        shows(chassis, "Pair name=ChassIdentifyTimeout", "15");
        shows(host.page("ChassisWebPlugin", "oid=201"), "Pair name=AssetTag", "P-1");
        String dsm = host.page("ChassisWebPlugin", "oid=203");
        shows(dsm, "Pair name=AssetTag", "D-3");
        assertFalse(dsm.contains("ChassIdentify"), dsm);
        // The original page, resubmitted without the chassistype change, must not store the module
        // tag under 204.
        host.submit(page, "pmmoid", "204", "pmmassettag", "P-4");
        assertFalse(host.page("ChassisWebPlugin", "oid=204").contains("P-4"));
    }

    @Test
    void acSwitchSendsWhatItsCapabilitiesAllow()
    {
        // capabilities true sends the configuration as Settings, but with redundancy false no
        // expected redundancy is sent.
        String page = host.post("SetACSwitchWebPlugin", "oid", "29", "poid", "29", "capabilities", "true", "redundancy", "false",
            "select_redunconfig", "1", "select_redunmode", "2").body();
        shows(page, "Pair name=Settings", "1");
        assertFalse(page.contains("RedundancyExpected"));
        // Settings still shows 1, so configuration 3 was not sent when capabilities is false;
        // redundancy true sends mode 4.
        page = host.post("SetACSwitchWebPlugin", "oid", "29", "poid", "29", "capabilities", "false", "redundancy", "true",
            "select_redunconfig", "3", "select_redunmode", "4").body();
        shows(page, "Pair name=Settings", "1");
        shows(page, "Pair name=RedundancyExpected", "4");
    }

    @Test
    void aFormAboveTheUserRightsIsRefused()
    {
        // A rights 3 session gets 403 from the power button form, which the default session
        // submits in FormsTest.
        assertEquals(403, new WebHost(3).post("SetPwrButtonWebPlugin", "oid", "2", "PowerButtonControl", "1").statusCode());
    }
}
