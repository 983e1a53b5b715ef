/*
 * Turns one asset-information form submission into data-area commands, then returns a redirect
 * path. The cmd request parameter picks a branch, and that branch reads its own form fields, packs
 * them as Name=value strings behind an omacmd entry, and passes the array to sendCmdToDA with
 * target hipda. The redirect path is then built from cmd and a help name chosen by the branch. The
 * results of sendCmdToDA are discarded, so the same path comes back whatever the commands
 * returned. An unrecognised cmd sends nothing and keeps the default help name.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMASubmitWebPlugin;

import javax.servlet.http.HttpServletRequest;

public class SetAssetInfoWebPlugin extends OMASubmitWebPlugin
{
	/**
	 * Fixed rights value reported to the base class; the chassis and current plugins below return
	 * the same value.
	 */
	public int getRequiredUserRights() { return 3; }

	/**
	 * At most one branch runs, chosen by a chain of case-sensitive comparisons on cmd. Every field
	 * is appended with StringBuffer.append, so a parameter missing from the request is sent as the
	 * text null rather than skipped; only the owner branch checks for null before sending.
	 */
	public String getXMLStringFromWebPlugin(HttpServletRequest req)
	{
		// Kept when cmd matches none of the branches below, so the redirect still carries a help
		// name.
		String hlpName = "AssetInfo";
        String cmd = req.getParameter("cmd");
        // cmd is required: if the parameter is absent, compareTo is called on null and throws
        // NullPointerException before any command is sent.
        if (cmd.compareTo("acquisition") == 0)
        {
        	hlpName = "Acquisition";
            String oid = req.getParameter("acqoid");
            String pcost = req.getParameter("acqpcost");
            String wbillnum = req.getParameter("acqwbillnum");
            String dinstall = req.getParameter("acqinstalldate");
            String dpurchase = req.getParameter("acqprchsedate");
            String ponum = req.getParameter("acqponum");
            String signauth = req.getParameter("acqsignauth");
            String moid = req.getParameter("omcnfgoid");
            String mexpensed = req.getParameter("omcnfgexpnsd");
            
            String coid = req.getParameter("cstctroid");
            String costcenter = req.getParameter("cstctr");
            
            // Slot 0 names the command and each later slot is one Name=value pair; the array is
            // sized to exactly the eight entries filled.
            String [] cmdLst = new String[8];
            cmdLst[0] = "omacmd=setacquisition";
            cmdLst[1] = new StringBuffer("oid=").append(oid).toString();
            cmdLst[2] = new StringBuffer("PurchaseCost=").append(pcost).toString();
            cmdLst[3] = new StringBuffer("WayBillNum=").append(wbillnum).toString();
            cmdLst[4] = new StringBuffer("DateOfInstallation=").append(dinstall).toString();
            cmdLst[5] = new StringBuffer("DateOfPurchase=").append(dpurchase).toString();
            cmdLst[6] = new StringBuffer("PONum=").append(ponum).toString();
            cmdLst[7] = new StringBuffer("SignAuthority=").append(signauth).toString();
            // The acquisition form updates three objects, each with its own oid: acquisition data
            // here, then the expensed flag, then the cost center. Return values are not checked,
            // so the later commands are sent whatever the earlier ones returned.
            sendCmdToDA("hipda", cmdLst);
            
            // The expensed flag is addressed by omcnfgoid, not by acqoid.
            String [] cmdLst1 = new String[3];
            cmdLst1[0] = "omacmd=setomconfig";
            cmdLst1[1] = new StringBuffer("oid=").append(moid).toString();
            cmdLst1[2] = new StringBuffer("Expensed=").append(mexpensed).toString();
            sendCmdToDA("hipda", cmdLst1);
            
            // The cost center is likewise addressed by its own oid, taken from cstctroid.
            String [] cmdLst2 = new String[3];
            cmdLst2[0] = "omacmd=setcostcenter";
            cmdLst2[1] = new StringBuffer("oid=").append(coid).toString();
            cmdLst2[2] = new StringBuffer("CostCenter=").append(costcenter).toString();
            sendCmdToDA("hipda", cmdLst2);
            
        }
        else if (cmd.compareTo("extwarranty") == 0)
        {
        	// One command carries start date, end date, cost and provider for the object in
        	// extwoid.
        	hlpName = "ExtWarranty";
            String oid = req.getParameter("extwoid");
            String startdate = req.getParameter("extwsdate");
            String enddate = req.getParameter("extwedate");
            String cost = req.getParameter("extwcost");
            String provider = req.getParameter("extwprovider");
            
            String [] cmdLst = new String[6];
            cmdLst[0] = "omacmd=setextwarranty";
            cmdLst[1] = new StringBuffer("oid=").append(oid).toString();
            cmdLst[2] = new StringBuffer("StartDate=").append(startdate).toString();
            cmdLst[3] = new StringBuffer("EndDate=").append(enddate).toString();
            cmdLst[4] = new StringBuffer("Cost=").append(cost).toString();
            cmdLst[5] = new StringBuffer("Provider=").append(provider).toString();
            sendCmdToDA("hipda", cmdLst);
            
        }
        else if (cmd.compareTo("warranty") == 0)
        {
        	// Unlike the extended warranty, this command carries a duration and its unit type
        	// beside the end date, with no start date or provider.
        	hlpName = "Warranty";
            String oid = req.getParameter("woid");
            String duration = req.getParameter("wduration");
            String unitType = req.getParameter("wunittype");
            String enddate = req.getParameter("wedate");
            String cost = req.getParameter("wcost");
            
            String [] cmdLst = new String[6];
            cmdLst[0] = "omacmd=setwarranty";
            cmdLst[1] = new StringBuffer("oid=").append(oid).toString();
            cmdLst[2] = new StringBuffer("Duration=").append(duration).toString();
            cmdLst[3] = new StringBuffer("UnitType=").append(unitType).toString();
            cmdLst[4] = new StringBuffer("EndDate=").append(enddate).toString();
            cmdLst[5] = new StringBuffer("Cost=").append(cost).toString();
            sendCmdToDA("hipda", cmdLst);
            
        }
        else if (cmd.compareTo("outsource") == 0)
        {
        	// Six outsourcing fields go out in one seven-slot command; the SLA levels field is
        	// sent under the name Levels.
        	hlpName = "OutSource";
            String oid = req.getParameter("outsoid");
            String syscomponent = req.getParameter("outsprobcomp");
            String servicefee = req.getParameter("outsservfee");
            String signauth = req.getParameter("outssigna");
            String providerfee = req.getParameter("outsprovfee");
            String slalevels = req.getParameter("outsslalvl");
            
            String [] cmdLst = new String[7];
            cmdLst[0] = "omacmd=setoutsource";
            cmdLst[1] = new StringBuffer("oid=").append(oid).toString();
            cmdLst[2] = new StringBuffer("SysComponent=").append(syscomponent).toString();
            cmdLst[3] = new StringBuffer("ServiceFee=").append(servicefee).toString();
            cmdLst[4] = new StringBuffer("SignAuthority=").append(signauth).toString();
            cmdLst[5] = new StringBuffer("ProviderFee=").append(providerfee).toString();
            cmdLst[6] = new StringBuffer("Levels=").append(slalevels).toString();
            sendCmdToDA("hipda", cmdLst);
            
        }
        else if (cmd.compareTo("owner") == 0)
        {
        	// The form posts the previous ownership type, corporate owner name and insurance
        	// company beside the new ones. Each of the three updates is sent only when both values
        	// are present and differ, so an unchanged field sends nothing.
        	hlpName = "Owner";
            String oldType = req.getParameter("oldownershiptype");
            String oldCorpOwnerName = req.getParameter("oldcorpownername");
            String oldInsuranceCompany = req.getParameter("oldinsurancecomp");
            
            String ooid = req.getParameter("ownershipoid");
            String type = req.getParameter("ownershiptype");
            String coid = req.getParameter("corpowneroid");
            String ownername = req.getParameter("corpownername");
            String ioid = req.getParameter("insuranceoid");
            String company = req.getParameter("insurancecomp");
            // hidden inputs
            req.getParameter("chassisprops1oid");
            req.getParameter("chassisprops1sclass");
            req.getParameter("chassisprops1cmodel");
            req.getParameter("chassisprops2oid");
            req.getParameter("chassisprops2atag");
            req.getParameter("chassisprops2stag");
            // One three-slot array is reused; each update rewrites all three slots before sending,
            // so nothing from an earlier update carries into a later one.
            String [] cmdLst = new String[3];
            // Example: oldownershiptype Owned and ownershiptype Leased differ, so
            // setownershipcodes is sent with Type=Leased. If either parameter is missing, or both
            // are equal, the command is skipped. compareTo is case-sensitive, so owned versus
            // Owned counts as a change.
            if ((type != null)&&(oldType != null)&&(type.compareTo(oldType) != 0))
            {
                cmdLst[0] = "omacmd=setownershipcodes";
                cmdLst[1] = new StringBuffer("oid=").append(ooid).toString();
                cmdLst[2] = new StringBuffer("Type=").append(type).toString();
                sendCmdToDA("hipda", cmdLst);
            }
            // The names decide whether to send, but the oid comes from corpowneroid, which is not
            // checked and goes out as null if absent.
            if ((ownername != null)&&(oldCorpOwnerName != null)&&(ownername.compareTo(oldCorpOwnerName) != 0))
            {
                cmdLst[0] = "omacmd=setcorpowner";
                cmdLst[1] = new StringBuffer("oid=").append(coid).toString();
                cmdLst[2] = new StringBuffer("OwnerName=").append(ownername).toString();
                sendCmdToDA("hipda", cmdLst);
            }
            // Same rule for the insurance company; its oid is taken from insuranceoid without a
            // check.
            if ((company != null)&&(oldInsuranceCompany != null)&&(company.compareTo(oldInsuranceCompany) != 0))
            {
                cmdLst[0] = "omacmd=setinsurance";
                cmdLst[1] = new StringBuffer("oid=").append(ioid).toString();
                cmdLst[2] = new StringBuffer("InsuranceCompany=").append(company).toString();
                sendCmdToDA("hipda", cmdLst);
            }
        }
        else if (cmd.compareTo("depreciation") == 0)
        {
        	hlpName = "Depreciation";
            String oid = req.getParameter("deproid");
            String method = req.getParameter("deprmethod");
            String duration = req.getParameter("deprduration");

            // The unit type is read from depcdutype, not a depr-prefixed name like the other
            // depreciation fields, so the form must post exactly that name.
            String unitType = req.getParameter("depcdutype");
            String percent = req.getParameter("deprpercent");
            
            String [] cmdLst = new String[6];
            cmdLst[0] = "omacmd=setdepreciation";
            cmdLst[1] = new StringBuffer("oid=").append(oid).toString();
            cmdLst[2] = new StringBuffer("Method=").append(method).toString();
            cmdLst[3] = new StringBuffer("Duration=").append(duration).toString();
            cmdLst[4] = new StringBuffer("Unit=").append(unitType).toString();
            cmdLst[5] = new StringBuffer("Percentage=").append(percent).toString();
            sendCmdToDA("hipda", cmdLst);
            
        }
        else if (cmd.compareTo("servicecontract") == 0)
        {
        	// The help name Service differs from the cmd value servicecontract, so the redirect
        	// carries help=Service.
        	hlpName = "Service";
            String oid = req.getParameter("servcroid");
            String renewed = req.getParameter("srvcntrenewed");
            String stype = req.getParameter("srvcnttype");

            String vendor = req.getParameter("srvcntvendor");
            
            String [] cmdLst = new String[5];
            cmdLst[0] = "omacmd=setsvccontract";
            cmdLst[1] = new StringBuffer("oid=").append(oid).toString();
            cmdLst[2] = new StringBuffer("Renewed=").append(renewed).toString();
            cmdLst[3] = new StringBuffer("Type=").append(stype).toString();
            cmdLst[4] = new StringBuffer("Vendor=").append(vendor).toString();
            sendCmdToDA("hipda", cmdLst);
            
        }
        else if (cmd.compareTo("lease") == 0)
        {
        	// Seven lease fields for the object in leaseoid go out in one eight-slot command.
        	hlpName = "Lease";
            String oid = req.getParameter("leaseoid");
            String multischedules = req.getParameter("leasemschd");
            String buyoutamt = req.getParameter("leasebyoamt");

            String ratefactor = req.getParameter("leasertfact");
            String enddate = req.getParameter("leaseedate");
            String fairmarket = req.getParameter("leasefrmrktval");
            String lessor = req.getParameter("leaselessor");
            
            String [] cmdLst = new String[8];
            cmdLst[0] = "omacmd=setleaseinfo";
            cmdLst[1] = new StringBuffer("oid=").append(oid).toString();
            cmdLst[2] = new StringBuffer("IsMultiSchedules=").append(multischedules).toString();
            cmdLst[3] = new StringBuffer("BuyoutAmt=").append(buyoutamt).toString();
            cmdLst[4] = new StringBuffer("RateFactor=").append(ratefactor).toString();
            cmdLst[5] = new StringBuffer("EndDate=").append(enddate).toString();
            cmdLst[6] = new StringBuffer("FairMarketVal=").append(fairmarket).toString();
            cmdLst[7] = new StringBuffer("Lessor=").append(lessor).toString();
            sendCmdToDA("hipda", cmdLst);
            
        }
        else if (cmd.compareTo("maintenance") == 0)
        {
        	// Start and end dates, provider and restrictions go out in one command for the object
        	// in maintoid.
        	hlpName = "Maintenance";
            String oid = req.getParameter("maintoid");
            String startdate = req.getParameter("maintsdate");
            String enddate = req.getParameter("maintedate");

            String provider = req.getParameter("maintprovider");
            String restrictions = req.getParameter("maintrest");
            
            String [] cmdLst = new String[6];
            cmdLst[0] = "omacmd=setmaintinfo";
            cmdLst[1] = new StringBuffer("oid=").append(oid).toString();
            cmdLst[2] = new StringBuffer("StartDate=").append(startdate).toString();
            cmdLst[3] = new StringBuffer("EndDate=").append(enddate).toString();
            cmdLst[4] = new StringBuffer("Provider=").append(provider).toString();
            cmdLst[5] = new StringBuffer("Restrictions=").append(restrictions).toString();
            sendCmdToDA("hipda", cmdLst);
            
        }
        else if (cmd.compareTo("support") == 0)
        {
        	// Outsourced flag, type, help desk and automatic-fix values go out in one command for
        	// the object in supoid.
        	hlpName = "Support";
            String oid = req.getParameter("supoid");
            String outsourced = req.getParameter("supoutsrc");
            String type = req.getParameter("suptype");
            
            String helpdesk = req.getParameter("suphlpdesk");
            String autofix = req.getParameter("supautofix");
            
            String [] cmdLst = new String[6];
            cmdLst[0] = "omacmd=setsupportinfo";
            cmdLst[1] = new StringBuffer("oid=").append(oid).toString();
            cmdLst[2] = new StringBuffer("Outsourced=").append(outsourced).toString();
            cmdLst[3] = new StringBuffer("Type=").append(type).toString();
            cmdLst[4] = new StringBuffer("HelpDesk=").append(helpdesk).toString();
            cmdLst[5] = new StringBuffer("AutomaticFix=").append(autofix).toString();
            sendCmdToDA("hipda", cmdLst);
            
        }
        else if (cmd.compareTo("system") == 0)
        {
        	// Three separate commands are sent for the same oid: location first, then primary user
        	// name, then primary user phone.
        	hlpName = "SystemInfo";
            String oid = req.getParameter("sysoid");
            req.getParameter("sysname");
            String syslocation = req.getParameter("syslocation");
            
            String pusername = req.getParameter("syspusername");
            String puserphone = req.getParameter("syspuserphone");
            
            // The array is reused for all three commands, and every send rewrites all three slots,
            // including the unchanged oid.
            String [] cmdLst = new String[3];
            cmdLst[0] = "omacmd=setsyslocation";
            cmdLst[1] = new StringBuffer("oid=").append(oid).toString();
            
            cmdLst[2] = new StringBuffer("SystemLocation=").append(syslocation).toString();
            sendCmdToDA("hipda", cmdLst);
            
            cmdLst[0] = "omacmd=setpriusername";
            cmdLst[1] = new StringBuffer("oid=").append(oid).toString();
            cmdLst[2] = new StringBuffer("PrimaryUserName=").append(pusername).toString();
            sendCmdToDA("hipda", cmdLst);
            
            cmdLst[0] = "omacmd=setpriuserphone";
            cmdLst[1] = new StringBuffer("oid=").append(oid).toString();
            cmdLst[2] = new StringBuffer("PrimaryUserPhone=").append(puserphone).toString();
            sendCmdToDA("hipda", cmdLst);
            
        }
        // Example: cmd=warranty gives
        // "/servlet/DataArea?plugin=com.selnenia.hip.webplugins.AssetInfoWebPlugin&cmd=warranty&help=Warranty&app=hip".
        // cmd and hlpName are appended without URL encoding.
        StringBuffer gotoUrl = new StringBuffer("/servlet/DataArea?plugin=com.selnenia.hip.webplugins.AssetInfoWebPlugin&cmd=");
        gotoUrl.append(cmd);
        gotoUrl.append("&help=");
        gotoUrl.append(hlpName);
        gotoUrl.append("&app=hip");
        return gotoUrl.toString();
	}

	/**
	 * Delegates, so a form submission and a direct call to getXMLStringFromWebPlugin send the same
	 * commands and return the same redirect path.
	 */
	public String setDataFromForm(HttpServletRequest req)
	{
		return getXMLStringFromWebPlugin(req);
	}
}
