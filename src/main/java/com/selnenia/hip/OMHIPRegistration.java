/*
 * Registers this application with a service monitor and supplies its name, version, data bridge
 * and component inventory to the registration framework it extends. A background thread created in
 * the constructor sleeps, calls registerOMA, and picks its next sleep from the result: one minute
 * after a failure, five minutes after a status of 0. Server start and shutdown events from
 * OMARegistrationEngine either restart that thread and register at once, or stop the thread, wait
 * for it and unregister. getComponentList merges several command outputs into one XML string,
 * transforms it with a stylesheet chosen by locale and parses the result into components.
 * registerOMA, unRegisterOMA and getServerIPAddrMask share this object's monitor, so the timer and
 * event threads run them one at a time.
 */
package com.selnenia.hip;

import com.selnenia.oma.common.GenericXMLParser;
import com.selnenia.oma.common.InitializationException;
import com.selnenia.oma.common.InvalidRequestException;
import com.selnenia.oma.common.OMACSUtil;
import com.selnenia.oma.common.OMAComponent;
import com.selnenia.oma.common.OMAComponentListCreationException;
import com.selnenia.oma.common.OMADiscovery;
import com.selnenia.oma.common.OMALogging;
import com.selnenia.oma.common.OMAStylesheetLoader;
import com.selnenia.oma.db.DataBridgeBroker;
import com.selnenia.oma.db.IOMADataBridge;
import com.selnenia.oma.registration.IOMAServerListener;
import com.selnenia.oma.registration.OMAApplicationRegistration;
import com.selnenia.oma.registration.OMARegistrationEngine;
import com.selnenia.oma.registration.OMAServerEvent;

import java.io.StringReader;
import java.io.StringWriter;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import org.xml.sax.InputSource;

/**
 * Acts as a server listener and as the Runnable body of its own registration thread;
 * m_registrationThread is replaced by serverStart once it has died and is stopped by
 * serverShutdown.
 */
public class OMHIPRegistration extends OMAApplicationRegistration implements IOMAServerListener, Runnable
{
    // Class Fields
    private Thread       m_registrationThread  = null;

    // Class Constants
    private static final int TIMOUT_ONE_SEC = 1000;
    /**
     * Milliseconds despite the name: 1 * 60 * 1000 = 60000, one minute, used for the first sleep
     * and after any failed registration.
     */
    private static final int OMA_DISCOVERY_INIT_TIMOUT_SECS = 1 * 60 * TIMOUT_ONE_SEC;
    /**
     * 5 * 60 * 1000 = 300000 milliseconds, five minutes, used between registrations after a status
     * of 0.
     */
    private static final int OMA_DISCOVERY_POLL_TIMOUT_SECS = 5 * 60 * TIMOUT_ONE_SEC;

    /**
     * Constructor
     *
     */
    public OMHIPRegistration()
    {
        // The thread sleeps before its first attempt, so the first timed registration happens
        // about one minute after construction.
        m_registrationThread = new Thread(this, HIPDef.A_B_C_D(""));
        m_registrationThread.start();
        // Listening to server events lets serverStart register straight away instead of waiting
        // for the timer.
        OMARegistrationEngine.getInstance().addServerListener(this);
    }

    /**
     * @see com.selnenia.oma.registration.OMAApplicationRegistration#getDataBridge()
     */
    public IOMADataBridge getDataBridge()
    {
        IOMADataBridge bridge = null;

        OMALogging.getInstance().write(9, HIPDef.A_B_C_D(""));
        try
        {
            // Callers get null when the broker fails to initialise, because the exception is
            // logged here and not rethrown.
            bridge = DataBridgeBroker.getInstance().getDataBridge(HIPDef.A_B_C_D(""));
        }
        catch (InitializationException e)
        {
            OMALogging.getInstance().write(1, HIPDef.A_B_C_D(""));
        }

        return (bridge);
    }

    /**
     * @see com.selnenia.oma.registration.OMAApplicationRegistration#getName()
     */
    @Override
    public String getName()
    {
        return (HIPDef.A_B_C_D(""));
    }

    /**
     * @see com.selnenia.oma.registration.OMAApplicationRegistration#getDisplayName()
     */
    public String getDisplayName()
    {
        return (HIPDef.A_B_C_D(""));
    }

    /**
     * @see com.selnenia.oma.registration.OMAApplicationRegistration#getVersion()
     */
    public String getVersion()
    {
        OMACSUtil util = new OMACSUtil();
        String arrArgs[] = new String[ 1 ];
        arrArgs[0] = HIPDef.A_B_C_D("");
        // The command output is passed whole to GenericXMLParser; the version returned is whatever
        // get_astring extracts from it, and the concatenated string built on the next line is
        // replaced by it.
        String strDACsOut = util.OMACSSendCmdToDA(HIPDef.A_B_C_D(""), arrArgs);
        String strApplicationVersion = HIPDef.A_B_C_D("") + strDACsOut + HIPDef.A_B_C_D("");

        GenericXMLParser genParser = new GenericXMLParser(HIPDef.A_B_C_D(""), strDACsOut, HIPDef.A_B_C_D(""));

        strApplicationVersion = genParser.get_astring();
        return (strApplicationVersion);
    }
    
    /**
     * @see com.selnenia.oma.registration.OMAApplicationRegistration#getComponentList(java.util.Locale)
     */
    public Vector getComponentList(Locale useLocale) throws OMAComponentListCreationException
    {
        Vector componentList = null;
        IOMADataBridge dbBuild = null;
        IOMADataBridge dbHIPBridge = null;
        try
        {
            OMALogging.getInstance().write(9, HIPDef.A_B_C_D(""));

            OMACSUtil cmdUtil = new OMACSUtil();
            // The stylesheet path depends on useLocale, so the same component data is transformed
            // differently for each locale.
            String strXSLDocument = cmdUtil.getXSLDocPath(useLocale, HIPDef.A_B_C_D(""), HIPDef.A_B_C_D(""), HIPDef.A_B_C_D(""));
            OMALogging.getInstance().write(9, HIPDef.A_B_C_D("") + strXSLDocument);

            StringWriter writer = new StringWriter();

            // Two bridges are used: dbBuild answers the system, BIOS and timer queries and
            // dbHIPBridge the chassis query. A null bridge would raise NullPointerException on
            // sendCmd, which the generic catch below wraps.
            dbBuild = DataBridgeBroker.getInstance().getDataBridge(HIPDef.A_B_C_D(""));
            dbHIPBridge = DataBridgeBroker.getInstance().getDataBridge(HIPDef.A_B_C_D(""));

            //Get the System Component Information
            String arrBuildArgs[] = new String[3];
            arrBuildArgs[0] = HIPDef.A_B_C_D("");
            arrBuildArgs[1] = HIPDef.A_B_C_D("");
            arrBuildArgs[2] = HIPDef.A_B_C_D("");
            // The system information is needed twice, first to extract the up-time value and then
            // as part of the combined XML.
            String strSystemInfo = dbBuild.sendCmd(arrBuildArgs);
			
			
            // These arguments are only built here; the BIOS query runs inside the concatenation
            // below.
            String arrBIOSBuildArgs[] = new String[ 3 ];
            arrBIOSBuildArgs[0] = HIPDef.A_B_C_D("");
            arrBIOSBuildArgs[1] = HIPDef.A_B_C_D("");
            arrBIOSBuildArgs[2] = HIPDef.A_B_C_D("");

            //Get the chassis information
            String arrChassisBuildArgs[] = new String[ 20 ];
            arrChassisBuildArgs[0] = HIPDef.A_B_C_D("");
            arrChassisBuildArgs[1] = HIPDef.A_B_C_D("");
            arrChassisBuildArgs[2] = HIPDef.A_B_C_D("");
            arrChassisBuildArgs[3] = HIPDef.A_B_C_D("");
            arrChassisBuildArgs[4] = HIPDef.A_B_C_D("");
            arrChassisBuildArgs[5] = HIPDef.A_B_C_D("");
            arrChassisBuildArgs[6] = HIPDef.A_B_C_D("");
            arrChassisBuildArgs[7] = HIPDef.A_B_C_D("");
            arrChassisBuildArgs[8] = HIPDef.A_B_C_D("");
            arrChassisBuildArgs[9] = HIPDef.A_B_C_D("");
            arrChassisBuildArgs[10] = HIPDef.A_B_C_D("");
            arrChassisBuildArgs[11] = HIPDef.A_B_C_D("");
            arrChassisBuildArgs[12] = HIPDef.A_B_C_D("");
            arrChassisBuildArgs[13] = HIPDef.A_B_C_D("");
            arrChassisBuildArgs[14] = HIPDef.A_B_C_D("");
            arrChassisBuildArgs[15] = HIPDef.A_B_C_D("");
            arrChassisBuildArgs[16] = HIPDef.A_B_C_D("");
            arrChassisBuildArgs[17] = HIPDef.A_B_C_D("");
            arrChassisBuildArgs[18] = HIPDef.A_B_C_D("");
            arrChassisBuildArgs[19] = HIPDef.A_B_C_D("");

            String arrCBCStateBuildArgs[] = new String[1];
            arrCBCStateBuildArgs[0] = HIPDef.A_B_C_D("");
            // Unlike the other queries, the CBC status goes through OMACSUtil rather than a data
            // bridge.
            String strCBCStatusInfo = new OMACSUtil().OMACSSendCmdToDA(HIPDef.A_B_C_D(""), arrCBCStateBuildArgs);
                    
            //Get the Start time of last up time
            String strUpTimeCompInfo = HIPDef.A_B_C_D("");
            // Failure to read the up time is logged and ignored, so the timer query below still
            // runs with the default value set just above.
            try
            {
                // The system output is wrapped in extra text before parsing, so the parser sees it
                // inside an enclosing element.
                GenericXMLParser xmlParserUpTime = new GenericXMLParser(HIPDef.A_B_C_D(""), HIPDef.A_B_C_D("") + strSystemInfo + HIPDef.A_B_C_D(""), HIPDef.A_B_C_D(""), HIPDef.A_B_C_D(""));

                strUpTimeCompInfo = xmlParserUpTime.get_ustring();
                if (strUpTimeCompInfo.equals(HIPDef.A_B_C_D("")))
                {
                    OMALogging.getInstance().write(9, HIPDef.A_B_C_D(""));
                }
            }
            catch (Exception e)
            {
                OMALogging.getInstance().write(9, HIPDef.A_B_C_D("") + e.toString());
            }

            //Now need to build the timers to be processed.
            String strTimerTableNames = HIPDef.A_B_C_D("");

            String arrDBArgs[] = new String[5];
            arrDBArgs[0] = HIPDef.A_B_C_D("");
            arrDBArgs[1] = HIPDef.A_B_C_D("") + strUpTimeCompInfo;
            arrDBArgs[2] = HIPDef.A_B_C_D("");
            arrDBArgs[3] = HIPDef.A_B_C_D("");
            arrDBArgs[4] = HIPDef.A_B_C_D("");
            // The timer query depends on the up-time value, so it must run after the up-time parse
            // above.
            String strTimerInfo = dbBuild.sendCmd(arrDBArgs);

            // Java evaluates this concatenation left to right, so the chassis command runs before
            // the BIOS command, and both run after the CBC and timer queries, whose results were
            // fetched earlier.
            String strAllCompInfo = HIPDef.A_B_C_D("") + OMAComponent.getChassisString() + strSystemInfo + HIPDef.A_B_C_D("") +
                dbHIPBridge.sendCmd(arrChassisBuildArgs) + HIPDef.A_B_C_D("") +
                HIPDef.A_B_C_D("") + strCBCStatusInfo + HIPDef.A_B_C_D("") +
                HIPDef.A_B_C_D("") + dbBuild.sendCmd(arrBIOSBuildArgs) + HIPDef.A_B_C_D("") +
                HIPDef.A_B_C_D("") + strTimerInfo + HIPDef.A_B_C_D("") + HIPDef.A_B_C_D("");
            OMALogging.getInstance().write(9, HIPDef.A_B_C_D("") + strAllCompInfo);

            OMAStylesheetLoader xsltProc = new OMAStylesheetLoader(strXSLDocument);
            StringReader stringIn = new StringReader(strAllCompInfo);

            // The transformed XML is collected in writer and then reparsed as a SAX InputSource to
            // build the component list.
            xsltProc.process(stringIn, writer);

            InputSource inputSource = new InputSource(new StringReader(writer.toString()));
            // Passing this lets each component refer back to the registration that created it.
            componentList = OMAComponent.buildComponentList(inputSource, this);
        }
        catch (InvalidRequestException e)
        {
            // Each failure is logged at level 1 and rethrown as OMAComponentListCreationException,
            // the only checked exception the method declares; the generic catch comes last so the
            // two specific ones take precedence.
            OMALogging.getInstance().write(1, HIPDef.A_B_C_D("") + e);
            throw new OMAComponentListCreationException(HIPDef.A_B_C_D("") + e);
        }
        catch (InitializationException e)
        {
            OMALogging.getInstance().write(1, HIPDef.A_B_C_D("") + e);
            throw new OMAComponentListCreationException(HIPDef.A_B_C_D("") + e);
        }
        catch (Exception e)
        {
            OMALogging.getInstance().write(1, HIPDef.A_B_C_D("") + e.toString());
            throw new OMAComponentListCreationException(HIPDef.A_B_C_D("") + e);
        }
        // Only reached on success, so a null return would come from buildComponentList itself.
        return (componentList);
    }

    /**
     * Timer thread that periodically registers with the service monitor: every minute
     * while registration fails, every 5 minutes once it succeeds.
     * 
     * @see java.lang.Runnable#run()
     */
    @Override
    public void run() 
    {
        // The formatter is made once per thread run and only used to time-stamp log lines.
        DateFormat sdf = DateFormat.getTimeInstance(DateFormat.MEDIUM);
        
        boolean fContinue = true;
        int nTimerTimeout = OMA_DISCOVERY_INIT_TIMOUT_SECS; // 1st time check more rapidly.

        // The loop ends only through InterruptedException, raised when serverShutdown interrupts
        // the thread. If the interrupt arrives while registerOMA is running, the flag stays set
        // and the next sleep throws at once.
        while (fContinue == true) {
            try {
                Thread.sleep(nTimerTimeout); // sleep till timeout
                OMALogging.getInstance().write(9, HIPDef.A_B_C_D(""));
                int nStatus = registerOMA();
                // Status 0 is treated as success; any other value, including -1 for no or
                // unparsable output, keeps the one-minute retry.
                if (nStatus == 0) {
                    nTimerTimeout = OMA_DISCOVERY_POLL_TIMOUT_SECS;
                    OMALogging.getInstance().write(9, HIPDef.A_B_C_D("") + sdf.format(new Date()));
                }
                else {
                    nTimerTimeout = OMA_DISCOVERY_INIT_TIMOUT_SECS;
                    OMALogging.getInstance().write(9, HIPDef.A_B_C_D("") + sdf.format(new Date()));
                }
            }
            catch (InterruptedException e1) {
                fContinue = false;
            }
        }
    }

    /**
     * @see com.selnenia.oma.registration.IOMAServerListener#serverStart(com.selnenia.oma.registration.OMAServerEvent)
     * 
     * Implement interface in order to register with the service monitor, and start the timer
     * thread again when a shutdown has stopped it.
     */
    public void serverStart(OMAServerEvent evtSrvStart) 
    {
        // A thread cannot be restarted after it ends, so a fresh one is created when a shutdown
        // has stopped the old one.
        if (!m_registrationThread.isAlive())
        {
            m_registrationThread = new Thread(this, HIPDef.A_B_C_D(""));
            m_registrationThread.start();
        }
        // Registers at once on server start rather than waiting out the thread's first sleep.
        registerOMA();
    }
    
    /**
     * @see com.selnenia.oma.registration.IOMAServerListener#serverShutdown(com.selnenia.oma.registration.OMAServerEvent)
     * 
     * Implement interface in order to un-register with the service monitor, once the timer
     * thread has stopped, so that it registers no more.
     */
    public void serverShutdown(OMAServerEvent evtSrvShutdown)
    {
        // Interrupting ends the sleep, and join waits for run to leave its loop, so no timed
        // registration can follow the unregister call below.
        m_registrationThread.interrupt();
        try
        {
            m_registrationThread.join();
        }
        catch (InterruptedException e)
        {
            // Restores the caller's interrupt flag; unregistering still goes ahead even if the
            // wait was cut short.
            Thread.currentThread().interrupt();
        }
        unRegisterOMA();
    }

    /**
     * Register with the service monitor.
     * 
     * @return SM function result of the operation
     */
    private synchronized int registerOMA()
    {
        // Stays -1 when the command gives no output.
        int nStatus = -1;

        OMADiscovery oDiscover = new OMADiscovery();
        String strServerAddr = oDiscover.getServerIPAddr();
        String strServerPort = oDiscover.getServerPort();
        // getServerIPAddrMask is also synchronized; the call succeeds because Java monitors are
        // reentrant and this thread already holds the lock.
        String strServerMask = getServerIPAddrMask();
        // A null global version is replaced by a default string so the argument below never
        // contains the text null from string concatenation.
        String strGlobalVersion = (oDiscover.getGlobalVersion() == null) ? HIPDef.A_B_C_D("") : oDiscover.getGlobalVersion();
    
        OMALogging.getInstance().write(9, HIPDef.A_B_C_D("") + strServerAddr + 
            HIPDef.A_B_C_D("") + strServerMask + HIPDef.A_B_C_D("") + strServerPort + HIPDef.A_B_C_D("") +
            strGlobalVersion + HIPDef.A_B_C_D(""));
        
        // Build the arguments to the function to s/m.register.
        String arrArgs[] = new String[ 5 ];
        arrArgs[0] = HIPDef.A_B_C_D("");
        arrArgs[1] = HIPDef.A_B_C_D("") + strServerAddr;
        arrArgs[2] = HIPDef.A_B_C_D("") + strServerMask;
        arrArgs[3] = HIPDef.A_B_C_D("") + strServerPort;
        arrArgs[4] = HIPDef.A_B_C_D("") + strGlobalVersion;

        // Register the server with the S/M.
        OMACSUtil cmdUtil = new OMACSUtil();
        String strOut = cmdUtil.OMACSSendCmdToDA(HIPDef.A_B_C_D(""), arrArgs);

        OMALogging.getInstance().write(9, HIPDef.A_B_C_D("") + strOut + HIPDef.A_B_C_D(""));

        if (strOut != null)
        {
            // The status is read from the last qualifier in the output, see extractSMStatus.
            nStatus = extractSMStatus(strOut);
        }
        
        return (nStatus);
    }

    /**
     * Un-Register with the service monitor.
     */
    private synchronized void unRegisterOMA()
    {
        // Build the arguments for the S/M un-register call.
        String arrArgs[] = new String[ 4 ];
        arrArgs[0] = HIPDef.A_B_C_D("");
        arrArgs[1] = HIPDef.A_B_C_D("");
        arrArgs[2] = HIPDef.A_B_C_D("");
        arrArgs[3] = HIPDef.A_B_C_D("");

        // Un-register the server with the S/M.
        OMACSUtil cmdUtil = new OMACSUtil();
        // The output is only logged; no status is read, so a failed unregister is not reported to
        // serverShutdown.
        String strOut = cmdUtil.OMACSSendCmdToDA(HIPDef.A_B_C_D(""), arrArgs);

        OMALogging.getInstance().write(9, HIPDef.A_B_C_D("") + strOut + HIPDef.A_B_C_D(""));
    }

    /**
     * Extract the server IP address mask from the DA response. 
     * 
     * @return the Server IP mask 
     */
    public synchronized String getServerIPAddrMask() 
    {
        // An empty buffer means a null DA response yields an empty mask rather than null.
        StringBuffer strIPMaskAddr = new StringBuffer();

        // Query the DA for the server IP address mask
        String arrDBArgs[] = new String[1];
        
        arrDBArgs[0] = HIPDef.A_B_C_D("");
        OMACSUtil oMACS = new OMACSUtil();
        String strTemp = oMACS.OMACSSendCmdToDA(HIPDef.A_B_C_D(""), arrDBArgs);
    
        OMALogging.getInstance().write(9, HIPDef.A_B_C_D("") + strTemp + HIPDef.A_B_C_D(""));

        if (strTemp != null)
        {
            // The raw response is wrapped in extra text before extraction, as in getComponentList.
            strTemp = oMACS.getAstrFromXML(HIPDef.A_B_C_D("") + strTemp + HIPDef.A_B_C_D(""), HIPDef.A_B_C_D(""));

            OMALogging.getInstance().write(9, HIPDef.A_B_C_D("") + strTemp + HIPDef.A_B_C_D(""));
            strIPMaskAddr.append(strTemp);
        }
 
        return (strIPMaskAddr.toString());
    }
    
    /**
     * Extract the S/M status code from the command output. 
     * 
     * @return the status, or -1 if it cannot be parsed
     */
    private int extractSMStatus(String srcString)
    {
        int nStatus = -1;
        
        if (srcString != null)
        {
            String strStatusQual = HIPDef.A_B_C_D("");
            // lastIndexOf means a response with several qualifiers yields the value of the last
            // one.
            int nIdx = srcString.lastIndexOf(strStatusQual);
            if (nIdx >= 0)
            {
                // Now find the <
                int nEndIdx = srcString.indexOf('<', nIdx + 1);
                if (nEndIdx >= 0) {
                    try
                    {
                        // The value starts 10 characters past the qualifier
                        String strStatus = srcString.substring(nIdx + 10, nEndIdx);
                        strStatus = strStatus.trim();
                        // Non-numeric text makes parseInt throw; the empty catch keeps -1.
                        nStatus = Integer.parseInt(strStatus);
                    }
                    catch (Exception e)
                    {
                    }
                }
             }
        }

        // The result is logged on every call, including the -1 cases.
        OMALogging.getInstance().write(9, HIPDef.A_B_C_D("") + nStatus + HIPDef.A_B_C_D(""));
        return (nStatus);
    }
 
    /**
     * Unit Test function for the class
     * 
     * @param args unused
     */
    public static void unitTest(String args[]) 
    {
        // Prints one fixed line and exercises no other member of the class.
        System.out.println(HIPDef.A_B_C_D(""));
    }
}
